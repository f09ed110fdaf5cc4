/*
 * Shows the water reminders and seeds a default set when none exist. On view creation it observes
 * the view model's water alarm list and starts loading. A non-empty list replaces the adapter's
 * items and marks WATER_TRACKER as having alarms. An empty or null list triggers
 * insertDefaultReminders, which builds one open AlarmModel per entry of the water_reminder_peroid
 * string array and saves them in one asynchronous call. The add button and gradient are hidden
 * here, a save from the new-alarm dialog plays a finish animation, and on resume users without
 * membership get nativeView refreshed after 300 ms.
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
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.FragmentReminderBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.dialog.SetAlarmDialogFragment;
import com.welvavik.pressure.bptracker.R;

import java.util.List;

public class WaterAlarmFragment extends BaseFragment {
    private final String TAG = WaterAlarmFragment.class.getSimpleName();
    private FragmentReminderBinding binding;
    private AlarmViewModel viewModel;
    private AlarmAdapter adapter;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentReminderBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (binding != null && !AppSettings.hasMembership(getContext())) {
                // stopRefreshing rechecks binding because the view may be destroyed before the
                // delay runs.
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
        // Observing before setupViews creates the adapter is fine: the view lifecycle is not
        // started yet, so no list reaches onAlarmsLoaded until after setup.
        observeViewModel();
        setupViews();
    }


    private void observeViewModel() {
        viewModel.getWaterAlarms().observe(getViewLifecycleOwner(), this::onAlarmsLoaded);
        viewModel.loadWaterAlarms();
    }

    private void insertDefaultReminders() {
        // The array's length sets how many default reminders are made; each entry becomes that
        // reminder's tags, and so its title in the list.
        String[] reminderArray = getResources().getStringArray(R.array.water_reminder_peroid);
        AlarmModel[] alarmModels = new AlarmModel[reminderArray.length];
        for (int index = 0; index < reminderArray.length; index++) {
            AlarmModel model = new AlarmModel();
            // Each reminder gets a record time 10 minutes earlier than the previous one. For
            // example, index 3 is 3 * 10 * 60 * 1000 = 1,800,000 ms before now, so the record
            // times follow the array's order.
            long recordTime = System.currentTimeMillis() - index * 10 * 60 * 1000L;
            model.setRecordTime(recordTime);
            model.setAlarmType(MainFunctionID.WATER_TRACKER);
            model.setOpen(true);
            // Every default reminder gets the same repeat-day string.
            String repeatDays = StringDecoder.decode("", "");
            model.setRepeatDays(repeatDays);

            // Indices 0 through 7 each get a fixed clock time; an entry past index 7 gets no alarm
            // time set here.
            if (index == 0) {
                model.setAlarmTime(DateUtils.toEpochMillis(2023, 4, 13, 8, 30));
            } else if (index == 1) {
                model.setAlarmTime(DateUtils.toEpochMillis(2023, 4, 13, 8, 50));
            } else if (index == 2) {
                model.setAlarmTime(DateUtils.toEpochMillis(2023, 4, 13, 9, 50));
            } else if (index == 3) {
                model.setAlarmTime(DateUtils.toEpochMillis(2023, 4, 13, 11, 30));
            } else if (index == 4) {
                model.setAlarmTime(DateUtils.toEpochMillis(2023, 4, 13, 13, 30));
            } else if (index == 5) {
                model.setAlarmTime(DateUtils.toEpochMillis(2023, 4, 13, 18, 30));
            } else if (index == 6) {
                model.setAlarmTime(DateUtils.toEpochMillis(2023, 4, 13, 20, 30));
            } else if (index == 7) {
                model.setAlarmTime(DateUtils.toEpochMillis(2023, 4, 13, 22, 30));
            }
            model.setAlarmTags(reminderArray[index]);
            alarmModels[index] = model;
        }
        // All models are handed to the repository in one asynchronous save, and nothing here waits
        // for it to finish.
        BpRecordRepository.getInstance().saveAlarmsAsync(alarmModels);
    }

    private void setupViews() {
        binding.nativeView.setPredicate(() -> isResumedState());
        binding.btnBack.setOnClickListener(this::onBackClick);
        adapter = new AlarmAdapter();
        // INVISIBLE rather than GONE hides these views while keeping their layout space.
        binding.viewGradient.setVisibility(View.INVISIBLE);
        binding.btnAddReminder.setVisibility(View.INVISIBLE);
        binding.recyclerView.setAdapter(adapter);
        binding.btnAddReminder.setOnClickListener(this::onFabClick);
    }


    private void onAlarmsLoaded(List<AlarmModel> alarmModels) {
        // Only a non-empty list replaces the adapter's items; an empty or null one seeds defaults
        // and leaves the shown list unchanged.
        if (alarmModels != null && alarmModels.size() > 0) {
            adapter.replaceItems(alarmModels);
            // The flag is always true here, since the size was just checked to be above zero.
            AppSettings.ReminderStore.setTypeAlarm(getContext(), MainFunctionID.WATER_TRACKER, (alarmModels.size() != 0));
        } else {
            // insert default reminders
            insertDefaultReminders();
        }

    }

    private boolean isResumedState() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void onBackClick(View v) {
        goBack();
    }

    private void onFabClick(View v) {
        // Always a water reminder, as this screen has no type picker.
        showAlarmDialog(MainFunctionID.WATER_TRACKER);
    }

    private void stopRefreshing() {
        if (binding == null) {
            return;
        }
        binding.nativeView.refresh();
    }

    public static WaterAlarmFragment newInstance() {
        return new WaterAlarmFragment();
    }

    private void showAlarmDialog(int alarmType) {
        // Only onSaved has a body, and it shows the finish animation.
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
        // The overlay stays visible until this listener hides it at the end of the animation.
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
