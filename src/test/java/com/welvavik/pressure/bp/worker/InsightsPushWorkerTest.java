/*
 * The first test calls InsightsPushWorker.doWork directly in a time zone where it is noon and
 * checks the notification it posts. That notification carries the day's featured article title and
 * a tap intent for SplashActivity. The second test initialises WorkManager with a synchronous
 * executor and checks that WorkScheduler enqueues one unique work under the worker's class name.
 * tearDown restores the default time zone and clears the WorkManager delegate, so each test starts
 * unchanged.
 */
package com.welvavik.pressure.bp.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.ui.info.InfoCategoryRepository;
import com.welvavik.pressure.bptracker.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class InsightsPushWorkerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The default zone is saved when the test instance is created and restored in tearDown.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
        WorkManagerImpl.setDelegate(null);
    }

    @Test
    public void pushesTheFeaturedArticleOfTheDayOpeningIt() {
        // a zone where it is now noon, inside the push hours
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // The offset is (12 − UTC hour) hours; at 15:00 UTC, for example, it is −3 h, which makes
        // local time 12:00.
        TimeZone.setDefault(new SimpleTimeZone((int) TimeUnit.HOURS.toMillis(12 - utcHour), "noon"));
        // Runnable::run executors run the worker's tasks on the test thread.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, Runnable::run, new WorkManagerTaskExecutor(Runnable::run),
                WorkerFactory.getDefaultWorkerFactory(), null, null);
        new InsightsPushWorker(app, params).doWork();

        List<InfoCateModel> featured = InfoCategoryRepository.getFeaturedInfo();
        // The article is picked by whole days since the epoch modulo the list size: day 20000 with
        // 7 articles gives 20000 % 7 = 1.
        InfoCateModel expected = featured.get((int) (TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis()) % featured.size()));
        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(400);
        assertNotNull(notification);
        // The notification uses custom RemoteViews, so they are inflated into a layout to read the
        // text shown.
        TextView desc = notification.contentView.apply(app, new FrameLayout(app)).findViewById(R.id.tv_desc);
        assertEquals(app.getString(expected.getInfoTitle()), desc.getText().toString());
        // The PendingIntent's saved intent shows which activity a tap would open.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals("com.welvavik.pressure.bp.SplashActivity", tap.getComponent().getClassName());
    }

    @Test
    public void workSchedulerEnqueuesThePeriodicPushes() throws Exception {
        // A synchronous executor lets enqueued work be recorded before the query below runs.
        WorkManager.initialize(app, new Configuration.Builder().setExecutor(Runnable::run).build());
        WorkScheduler.schedule();
        // get() blocks on the query's future and returns the work under the unique name.
        List<WorkInfo> infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork(InsightsPushWorker.class.getName()).get();
        assertEquals(1, infos.size());
        assertEquals(WorkInfo.State.ENQUEUED, infos.get(0).getState());
    }
}
