/*
 * Periodic WorkManager job that may post one notification for a featured article. schedule
 * enqueues a unique periodic request named after the class, with timing taken from PushScheduler.
 * On each run doWork asks PushScheduler whether this push kind may be sent, picks one featured
 * article by the current day number, shows it and then records the push. A tap on the notification
 * opens SplashActivity with the article id and dismisses the notification.
 */
package com.welvavik.pressure.bp.worker;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.welvavik.pressure.bp.SplashActivity;
import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.ui.info.InfoCategoryRepository;
import com.welvavik.pressure.bptracker.R;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Daily push of one featured health article; a tap opens the article through the splash screen.
 */
public class InsightsPushWorker extends Worker {
    private static final String channelId = "insights_push";

    private static final String workName = InsightsPushWorker.class.getName();

    /**
     * Identifies this push to PushScheduler in both canPush and markPushed.
     */
    private static final int PUSH_KIND = 4;

    /**
     * A fixed id, so a new article notification replaces an earlier one still shown; it also
     * serves as the PendingIntent request code.
     */
    private static final int NOTIFICATION_ID = 400;

    public InsightsPushWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    private void createNotificationChannel(Context context) {
        // Channels exist only from Android O; creating an existing channel again is allowed, so
        // this can run before every notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
            context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
    }

    private void showInsightNotification(Context context, InfoCateModel info) {
        createNotificationChannel(context);
        String title = context.getString(info.getInfoTitle());

        RemoteViews notificationLayout = new RemoteViews(context.getPackageName(), R.layout.notification_insights_push);
        RemoteViews bigNotificationLayout = new RemoteViews(context.getPackageName(), R.layout.notification_insights_push_big);
        notificationLayout.setImageViewResource(R.id.iv_icon, info.getInfoCover());
        notificationLayout.setTextViewText(R.id.tv_desc, title);
        bigNotificationLayout.setImageViewResource(R.id.iv_icon, info.getInfoCover());
        bigNotificationLayout.setTextViewText(R.id.tv_title, context.getString(R.string.app_name));
        bigNotificationLayout.setTextViewText(R.id.tv_desc, title);
        bigNotificationLayout.setTextViewText(R.id.tv_info, context.getString(R.string.check));

        // From API 31 a PendingIntent must state its mutability, so FLAG_IMMUTABLE is added there;
        // FLAG_UPDATE_CURRENT refreshes the extras of a matching pending intent with this request
        // code.
        int pendingIntentFlag = Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;
        PendingIntent pendingIntent = PendingIntent.getActivity(context, NOTIFICATION_ID,
                SplashActivity.createInfoIntent(context, info.getInfoId()), pendingIntentFlag);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.icon_small_noti)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setDefaults(Notification.DEFAULT_ALL)
                .setContentIntent(pendingIntent)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(title)
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis());
        // From Android 12 both the collapsed and the expanded custom layouts are set; before it
        // the larger layout is the only content view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            mBuilder.setCustomContentView(notificationLayout)
                    .setCustomBigContentView(bigNotificationLayout);
        } else {
            mBuilder.setCustomContentView(bigNotificationLayout);
        }
        NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, mBuilder.build());
    }

    public static void schedule(Context context) {
        // The retry value from PushScheduler is passed as the flex interval, the window at the end
        // of each period in which the run may happen; all values are in milliseconds.
        PeriodicWorkRequest periodicRequest = new PeriodicWorkRequest.Builder(InsightsPushWorker.class,
                PushScheduler.getInstance().getRepeatInterval30Min(), TimeUnit.MILLISECONDS, PushScheduler.getInstance().getRetryInterval30Min(), TimeUnit.MILLISECONDS)
                .setInitialDelay(PushScheduler.getInstance().getRest30Min(), TimeUnit.MILLISECONDS)
                .build();
        // KEEP leaves an already enqueued request with this name untouched, so repeated calls do
        // not restart its timing.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(workName, ExistingPeriodicWorkPolicy.KEEP, periodicRequest);
    }

    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        // At most one article push per day, inside the push hours; the featured articles take turns by day.
        if (!PushScheduler.getInstance().canPush(context, PUSH_KIND)) {
            // Declining still counts as success, so WorkManager waits for the next period instead
            // of retrying.
            return Result.success();
        }
        List<InfoCateModel> featured = InfoCategoryRepository.getFeaturedInfo();
        // With no featured article nothing is shown and the push is not marked, so a later run the
        // same day can still send one.
        if (featured.isEmpty()) {
            return Result.success();
        }
        // Days since the epoch in UTC; e.g. day 20000 with 3 featured articles picks index 20000 %
        // 3 = 2, and the next day index 0.
        int day = (int) TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis());
        showInsightNotification(context, featured.get(day % featured.size()));
        // Marked only after notify returns, so an exception while showing leaves the push
        // unmarked.
        PushScheduler.getInstance().markPushed(context, PUSH_KIND);
        return Result.success();
    }
}
