/*
 * Lists blood sugar records, filtered by measurement state, with an empty-state view, an add
 * button and a native ad strip. Records come from a HistoryViewModel scoped to the activity. The
 * state filter moves in a loop: the picker writes it to AppSettings, the AppSettings live data
 * calls updateStateFilter, and that passes it on to the view model. onCreateView builds the views
 * before it registers the observers, so the adapter and binding exist before any list or filter
 * arrives. onResume asks for an ad refresh 300 ms later, but only for users without a membership.
 */
package com.welvavik.pressure.bp.ui.bloodsugar;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.beans.BloodSugarState;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.common.utils.HealthLevelUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.FragmentBloodSugarHistoryBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.dialog.BsStateDialogPicker;
import com.welvavik.pressure.bp.ui.history.HistoryViewModel;
import com.welvavik.pressure.bptracker.R;
import com.vellaria.ad.view.NativeViewMulti;

import java.util.List;

public class BloodSugarHistoryFragment extends BaseFragment {
    private FragmentBloodSugarHistoryBinding binding;
    BsHistoryAdapter adapter;
    HistoryViewModel viewModel;
    /**
     * Holds the last filter value received from settings, with -1 meaning all states, and is
     * passed to the picker as its preselection.
     */
    @BloodSugarState
    private int state = BloodSugarState.DEFAULT;

    private void observeData() {
        // The provider is scoped to the hosting activity, so other fragments of that activity get
        // this same HistoryViewModel instance.
        viewModel = new ViewModelProvider(getActivity()).get(HistoryViewModel.class);
        viewModel.getBsRecords().observe(this, this::updateList);
        // viewModel is assigned on the line above before this observer is registered, because
        // updateStateFilter calls viewModel.setBsStateFilter.
        AppSettings.getInstance().liveData.getBloodSugarState().observe(this, this::updateStateFilter);
    }

    public static BloodSugarHistoryFragment newInstance(){
        return new BloodSugarHistoryFragment();
    }

    private void setupViews(){
        // Gives the ad view a check that is true only while this fragment is RESUMED.
        binding.nativeView.setPredicate(this::isResumedState);

        binding.btnBack.setOnClickListener(this::onBackClick);
        binding.btnSelectState.setOnClickListener(this::onStateFilterClick);

        adapter = new BsHistoryAdapter();
        binding.recycleView.setAdapter(adapter);
        int offset = SystemUtils.dpToPx(getContext(), 12.0F);
        binding.recycleView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only the bottom offset is set, so each row, including the last, gets a 12 dp gap
                // below it.
                outRect.set(0, 0, 0, offset);
            }
        });

        binding.btnAddRecord.setOnClickListener(this::onAddRecordClick);

        binding.nativeView.setCallback(new NativeViewMulti.NativeViewCallback() {
            // Adds bottom padding to the scroll view equal to the ad container's height, so the
            // end of the list can scroll clear of the ad area.
            private void updatePadding() {
                if (binding == null) {
                    return;
                }
                binding.scrollView.setPadding(0, 0, 0, binding.lyAdContainer.getHeight());
            }
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Ad callbacks arrive asynchronously, so binding is checked before it is used.
                if (binding == null) {
                    return;
                }
                binding.lyAdContainer.setVisibility(View.VISIBLE);
                // Posting waits until the now visible container has been laid out; reading
                // getHeight right away could still give the height from before the layout pass,
                // which may be 0.
                binding.lyAdContainer.post(this::updatePadding);
            }
        });
    }

    /**
     * A null list is ignored. An empty list shows noItemsView and hides the list container, with
     * INVISIBLE keeping its layout space. The adapter gets the new list either way.
     */
    private void updateList(List<BsRecordModel> list){
        if(list != null){
            binding.noItemsView.setVisibility(list.isEmpty() ? View.VISIBLE : View.INVISIBLE);
            binding.container.setVisibility(list.isEmpty() ? View.INVISIBLE : View.VISIBLE);
            adapter.replaceItems(list);
        }
    }

    private void updateStateFilter(Integer state){
        this.state = state;
        // A value of -1 shows the "all" label; any other state is turned into its name by
        // HealthLevelUtils.
        binding.tvState.setText(state == -1 ?
                getString(R.string.all) :
                HealthLevelUtils.getBloodSugarStateName(getContext(), state));
        viewModel.setBsStateFilter(this.state);
    }

    private boolean isResumedState() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void onBackClick(View v){
        goBack();
    }

    /**
     * Only writes the setting; the UI and the view model are updated through the live-data
     * observer registered in observeData.
     */
    private static void saveStateFilter(int state){
        AppSettings.getInstance().setBloodSugarState(state);
    }
    private void onStateFilterClick(View v){
        BsStateDialogPicker.showPickerWithAll(state, getChildFragmentManager(), BloodSugarHistoryFragment::saveStateFilter);
    }

    private void onAddRecordClick(View v){
        // Opens the editor with a fresh, empty record model.
        AddBloodSugarActivity.startNew(getActivity(), new BsRecordModel());
    }

    /**
     * Runs 300 ms after onResume, so it checks that the view still exists before it refreshes the
     * ad.
     */
    private void refreshView(){
        if(binding == null){
            return;
        }
        binding.nativeView.refreshAd();
    }
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBloodSugarHistoryBinding.inflate(inflater, container, false);
        setupViews();
        observeData();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Any exception here, including from the membership check, is caught and logged, so
            // onResume never fails.
            if (binding != null && !AppSettings.hasMembership(getContext())) {
                ThreadUtils.postDelayed(this::refreshView, 300L);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
