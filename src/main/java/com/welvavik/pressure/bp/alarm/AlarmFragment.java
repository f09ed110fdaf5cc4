/*
 * Lists every stored reminder and lets the user add one, using the alarm type passed in the
 * arguments. On view creation it gets an AlarmViewModel, observes its alarm list and starts
 * loading; each delivered list replaces the adapter's items and records, per type, whether any
 * alarm exists. The add button opens the new-alarm dialog directly for WATER_TRACKER and otherwise
 * goes through a type picker first, and a save plays a finish animation over the list. On resume,
 * users without membership get nativeView refreshed after a short delay.
 */
package com.welvavik.pressure.bp.alarm;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.FragmentReminderBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.dialog.SetAlarmDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.TypeDialogPicker;
import com.welvavik.pressure.bptracker.R;

import io.reactivex.disposables.Disposable;

import java.util.Iterator;
import java.util.List;

public class AlarmFragment extends BaseFragment {
    private final String TAG = AlarmFragment.class.getSimpleName();
    private FragmentReminderBinding binding;
    private Disposable disposable;
    private AlarmViewModel viewModel;
    private AlarmAdapter adapter;
    private static final String ARG_ALARM_TYPE = "alarm_type";
    /**
     * Preselected type for the picker and the branch in onFabClick. It is read from the arguments
     * in onCreateView, so the fragment must be built through newInstance.
     */
    private int alarmType = 0;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentReminderBinding.inflate(inflater, container, false);
        // requireArguments throws if arguments were never set.
        alarmType = requireArguments().getInt(ARG_ALARM_TYPE);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (binding != null && !AppSettings.hasMembership(getContext())) {
                // Waits 300 ms before nativeView.refresh; stopRefreshing checks binding again
                // because the view may be gone by then.
                ThreadUtils.postDelayed(() -> stopRefreshing(), 300L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(AlarmViewModel.class);
        // Observing before setupViews is fine even though onAlarmsLoaded needs the adapter: the
        // view lifecycle is not started yet, so LiveData delivers nothing until setupViews has
        // run.
        observeViewModel();
        setupViews();
    }

    private void showTypePicker() {
        // The current alarmType is passed as the picker's initial choice; the picked type goes to
        // onTypePicked and from there to the new-alarm dialog.
        TypeDialogPicker.showTypePicker(getString(R.string.remind_me_to_record), alarmType, getChildFragmentManager(), this::onTypePicked);

    }

    private void observeViewModel() {
        viewModel.getAlarms().observe(getViewLifecycleOwner(), this::onAlarmsLoaded);
        viewModel.loadAlarms();
    }

    private void setupViews() {
        // nativeView consults this predicate, which is true only while the fragment is RESUMED.
        binding.nativeView.setPredicate(() -> isResumedState());
        binding.btnBack.setOnClickListener(this::onBackClick);
        adapter = new AlarmAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.viewGradient.setVisibility(View.VISIBLE);
        binding.btnAddReminder.setVisibility(View.VISIBLE);
        binding.btnAddReminder.setOnClickListener(this::onFabClick);
    }

    private void onTypePicked(int type) {
        showAlarmDialog(type);
    }

    private void onAlarmsLoaded(List<AlarmModel> alarmModels) {
        adapter.replaceItems(alarmModels);
        // Slot i counts alarms whose type is i, and slots 0 to 3 are then paired with
        // BLOOD_PRESSURE, BLOOD_SUGAR, HEART_RATE and WEIGHT_BMI.
        int[] countList = new int[]{0, 0, 0, 0};
        for (AlarmModel alarm : alarmModels) {
            countList[alarm.getAlarmType()]++;
        }
        // Example: alarms of types 0, 0 and 2 give counts {2, 0, 1, 0}, storing true for blood
        // pressure and heart rate and false for the other two.
        AppSettings.ReminderStore.setTypeAlarm(getContext(), MainFunctionID.BLOOD_PRESSURE, (countList[0] != 0));
        AppSettings.ReminderStore.setTypeAlarm(getContext(), MainFunctionID.BLOOD_SUGAR, (countList[1] != 0));
        AppSettings.ReminderStore.setTypeAlarm(getContext(), MainFunctionID.HEART_RATE, (countList[2] != 0));
        AppSettings.ReminderStore.setTypeAlarm(getContext(), MainFunctionID.WEIGHT_BMI, (countList[3] != 0));
    }

    private boolean isResumedState() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void onBackClick(View v) {
        goBack();
    }

    private void onFabClick(View v) {
        // Water reminders skip the type picker because their type is already fixed.
        if (alarmType == MainFunctionID.WATER_TRACKER) {
            showAlarmDialog(MainFunctionID.WATER_TRACKER);
            return;
        }
        showTypePicker();
    }

    private void stopRefreshing() {
        if (binding == null) {
            return;
        }
        binding.nativeView.refresh();
    }

    /**
     * The supported way to create this fragment, since onCreateView reads the type from these
     * arguments.
     */
    public static AlarmFragment newInstance(int alarmType) {
        AlarmFragment alarmFragment = new AlarmFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_ALARM_TYPE, alarmType);
        alarmFragment.setArguments(args);
        return alarmFragment;
    }

    private void showAlarmDialog(int alarmType) {
        // Only onSaved has a body, and it plays the finish animation.
        SetAlarmDialogFragment.showNewAlarm(alarmType, getChildFragmentManager(), new SetAlarmDialogFragment.Callback() {
            @Override
            public void onSaved(AlarmModel alarmModel) {
                showSavedAnimation();
            }

            @Override
            public void onDeleted() {

            }

            @Override
            public void onDismiss() {

            }
        });
    }

    private void showSavedAnimation() {
        binding.lyFinishView.setVisibility(View.VISIBLE);
        // The listener hides the overlay once the animation ends, bringing the list back into
        // view.
        binding.lottieFinish.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.lyFinishView.setVisibility(View.GONE);
            }
        });
        binding.lottieFinish.setAnimation(StringDecoder.decode("", ""));
        binding.lottieFinish.playAnimation();
    }


}
