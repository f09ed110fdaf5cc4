package com.welvavik.pressure.bp.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.work.Data;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.welvavik.pressure.bp.alarm.AlarmAdapter;
import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.databinding.ItemViewAlarmBinding;
import com.welvavik.pressure.bp.databinding.ItemViewAlarmBindingImpl;
import com.welvavik.pressure.bp.ui.common.DataBoundViewHolder;
import com.welvavik.pressure.bptracker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class ReminderTaskWorkerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static String key(String name) throws Exception {
        Field f = ReminderTaskWorker.class.getDeclaredField(name);
        f.setAccessible(true);
        return (String) f.get(null);
    }

    // The input as ReminderTaskWorker.scheduleAlarm builds it; the repeat days are put last, so they are kept
    // even where the hidden data keys collide (the stop named in the report).
    private Notification runBloodPressureReminder(String repeatDays) throws Exception {
        Data data = new Data.Builder()
                .putInt(key("keyAlarmType"), 0)
                .putString(key("keyAlarmTime"), "08:30")
                .putString(key("keyAlarmTags"), null)
                .putString(key("keyRepeatDays"), repeatDays)
                .build();
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), data, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, Runnable::run, new WorkManagerTaskExecutor(Runnable::run),
                WorkerFactory.getDefaultWorkerFactory(), null, null);
        new ReminderTaskWorker(app, params).doWork();
        return shadowOf(app.getSystemService(NotificationManager.class)).getNotification(13);
    }

    @Test
    public void reminderOnARepeatDayPostsTheTypesNotification() throws Exception {
        Notification notification = runBloodPressureReminder("1111111");
        assertNotNull(notification);
        TextView desc = notification.contentView.apply(app, new FrameLayout(app)).findViewById(R.id.tv_desc);
        assertEquals(app.getString(R.string.alarm_text_bp), desc.getText().toString());
    }

    @Test
    public void reminderOffTodayPostsNothing() throws Exception {
        assertNull(runBloodPressureReminder("0000000"));
    }

    @Test
    public void aReminderRowReusedAfterAWaterReminderShowsItsIconAndDaysAgain() {
        AlarmAdapter adapter = new AlarmAdapter();
        adapter.setItems(Arrays.asList(new AlarmModel(MainFunctionID.WATER_TRACKER), new AlarmModel(MainFunctionID.BLOOD_PRESSURE)));
        // the row's data-binding tag is hidden; the test binds it as the mapper would, with the library's slot tag
        View item = LayoutInflater.from(app).inflate(R.layout.item_view_alarm, null);
        item.setTag("binding_0");
        ItemViewAlarmBinding row = new ItemViewAlarmBindingImpl(null, item);
        DataBoundViewHolder<ItemViewAlarmBinding> holder = new DataBoundViewHolder<>(row);
        adapter.onBindViewHolder(holder, 0);
        assertEquals(View.GONE, row.icon.getVisibility());
        adapter.onBindViewHolder(holder, 1);
        assertEquals(View.VISIBLE, row.icon.getVisibility());
        assertEquals(View.VISIBLE, row.repeatDays.getVisibility());
    }
}
