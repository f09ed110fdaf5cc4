/*
 * Posts at most one health trend report notification per day. schedule enqueues a unique periodic
 * request whose interval, flex and initial delay come from PushScheduler. Each doWork run exits
 * early outside push hours or when a report was already shown today. Otherwise it zips three
 * record queries into a HealthChartBuilder, and loadReport picks the report type and builds the
 * chart bitmap for showReportNotification. That method posts, then stores the display time that
 * the next run's same-day check compares against.
 */
package com.welvavik.pressure.bp.worker;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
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
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bptracker.R;

import operators.ResumeWithEmpty;
import rx.RxSchedulers;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class ReportPushWorker extends Worker {
    /**
     * Serves as both the channel id and the channel's visible name, and schedule also uses it as
     * the unique work name.
     */
    private static final String channelId = StringDecoder.decode("", "");

    private static final String settingsKey = StringDecoder.decode("", "");

    private static final String reportKey = StringDecoder.decode("", "");

    private static final String workTag = StringDecoder.decode("", "");

    /**
     * Added to the report type for the notification id and, times 100 plus 2, for the
     * PendingIntent request code; a type value of 1 gives id 15 and code 1502.
     */
    private static final int TYPE_OFFSET = 14;


    public ReportPushWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * Same channel setup as for reminders, but vibration is turned off on this channel.
     */
    private void createNotificationChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, channelId, android.app.NotificationManager.IMPORTANCE_HIGH);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                channel.setAllowBubbles(true);
            }
            channel.setVibrationPattern(null);
            channel.enableVibration(false);
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * reportTitle and reportDesc fill only the compact layout; the expanded layout shows the chart
     * bitmap and actionTitle instead.
     */
    private void showReportNotification(Context context, @MainFunctionID int infoType, int resId, String reportTitle
                                        , String reportDesc, String actionTitle, Bitmap reportBitmap) {
        try {
            String extra = "";
            // Chooses the intent extra and analytics value by type; an unlisted type leaves it
            // empty.
            switch (infoType) {
                case MainFunctionID.BLOOD_PRESSURE:
                    extra = StringDecoder.decode("", "");
                    break;
                case MainFunctionID.BLOOD_SUGAR:
                    extra = StringDecoder.decode("", "");
                    break;
                case MainFunctionID.HEART_RATE:
                    extra = StringDecoder.decode("", "");
                    break;
                case MainFunctionID.WEIGHT_BMI:
                    extra = StringDecoder.decode("", "");
                    break;
                case MainFunctionID.WATER_TRACKER:
                    extra = StringDecoder.decode("", "");
                    break;
            }

            createNotificationChannel(context);

            RemoteViews notificationLayout = new RemoteViews(context.getPackageName(), R.layout.notification_report_push);
            RemoteViews bigNotificationLayout = new RemoteViews(context.getPackageName(), R.layout.notification_report_push_big);

            notificationLayout.setImageViewResource(R.id.iv_icon, resId);
            notificationLayout.setTextViewText(R.id.tv_title, reportTitle);
            notificationLayout.setTextViewText(R.id.tv_desc, reportDesc);
            notificationLayout.setTextViewText(R.id.tv_action, context.getString(R.string.check));

            bigNotificationLayout.setImageViewBitmap(R.id.iv_report, reportBitmap);
            bigNotificationLayout.setTextViewText(R.id.tv_action, actionTitle);

            // FLAG_IMMUTABLE is added from API 31, where a mutability flag is required.
            int pendingIntentFlag = android.os.Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 100 * (infoType + TYPE_OFFSET) + 2
                    , SplashActivity.createActionIntent(context, StringDecoder.decode("", ""), extra), pendingIntentFlag);
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, channelId);
            mBuilder.setSmallIcon(R.drawable.icon_small_noti)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setCategory(StringDecoder.decode("", ""))
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setContentIntent(pendingIntent)
                    .setContentTitle(context.getString(R.string.app_name))
                    .setAutoCancel(true)
                    .setWhen(System.currentTimeMillis());

            // From Android S the compact and chart layouts are set separately; before S the chart
            // layout serves as both the content and the heads-up view.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                mBuilder.setCustomContentView(notificationLayout)
                        .setCustomHeadsUpContentView(notificationLayout)
                        .setCustomBigContentView(bigNotificationLayout);
            } else {
                mBuilder.setCustomContentView(bigNotificationLayout)
                        .setCustomHeadsUpContentView(bigNotificationLayout);
            }
            NotificationManagerCompat.from(context).notify(infoType + TYPE_OFFSET, mBuilder.build());
            // Saved only after the notify call succeeds; doWork compares this time with today to
            // allow one report per day. An exception before this line leaves it unchanged, so a
            // later run tries again.
            AppSettings.ReminderStore.updateLastDisplayTime(context);
            AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""), extra);
            AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns without posting when the chosen type has no records in the builder. Blood pressure
     * is also what the switch falls back to, since no other type can reach it.
     */
    private void loadReport(Context context, HealthChartBuilder builder) throws Exception {
        // Only blood sugar and heart rate replace the default blood pressure report.
        int type = MainFunctionID.BLOOD_PRESSURE;
        int resId = 2131231252;
        int setting = AppSettings.ReminderStore.getType(context);
        if (setting == MainFunctionID.BLOOD_SUGAR || setting == MainFunctionID.HEART_RATE) {
            type = setting;
        }
        if (!builder.hasRecordsOfType(type)) {
            return;
        }
        String monitor = context.getResources().getString(R.string.blood_pressure);
        switch (type) {
            case MainFunctionID.BLOOD_PRESSURE:
                resId = 2131231252;
                monitor = context.getResources().getString(R.string.blood_pressure);
                break;
            case MainFunctionID.BLOOD_SUGAR:
                resId = 2131231253;
                monitor = context.getResources().getString(R.string.blood_suger);
                break;
            case MainFunctionID.HEART_RATE:
                resId = 2131231254;
                monitor = context.getResources().getString(R.string.heart_rate);
                break;
        }
        String reportTitle = context.getString(R.string.sth_trends_report, monitor);
        String actionTitle = context.getString(R.string.check_sth_report, monitor);
        showReportNotification(context, type, resId, context.getString(R.string.health_trends_report), reportTitle, actionTitle, builder.createChartBitmap(context, type));
    }

    /**
     * KEEP leaves any request already enqueued under this name untouched, so calling this again
     * does not restart the schedule or its initial delay.
     */
    public static void schedule(Context context) {
        PeriodicWorkRequest periodicRequest = new PeriodicWorkRequest.Builder(ReportPushWorker.class,
                PushScheduler.getInstance().getRepeatInterval30Min(), TimeUnit.MILLISECONDS, PushScheduler.getInstance().getRetryInterval30Min(), TimeUnit.MILLISECONDS)
                .addTag(workTag)
                .setInitialDelay(PushScheduler.getInstance().getRest30Min(), TimeUnit.MILLISECONDS)
                .build();
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(channelId, ExistingPeriodicWorkPolicy.KEEP, periodicRequest);
    }

    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        // Outside the hours PushScheduler allows, the run just ends with success and waits for the
        // next period.
        if (!PushScheduler.getInstance().isWithinPushHours()) {
            return Result.success();
        }
        // At most one report notification per calendar day.
        int[] now = DateUtils.toDateFields(System.currentTimeMillis());
        long lastReport = AppSettings.ReminderStore.getLastDisplayTime(context);
        int[] lastReportData = DateUtils.toDateFields(lastReport);
        // Only the first three date fields are compared, so any earlier display on the same date,
        // at any hour, blocks this run.
        if (now[0] == lastReportData[0] && now[1] == lastReportData[1] && now[2] == lastReportData[2]) {
            return Result.success();
        }

        // Zip waits for one item from each of the three queries, the blood pressure, heart rate
        // and blood sugar records, each fetched with the argument 7, and combines them into one
        // HealthChartBuilder. take(1) keeps only the first combined builder, and blockingSubscribe
        // holds the worker thread until loadReport has run, so success is returned only afterward.
        Observable.zip(BpRecordRepository.getInstance().getBpRecordDao().fetchBpRecords(7)
                        .compose(ResumeWithEmpty.getInstance())
                        .compose(RxSchedulers.applySchedulers()), BpRecordRepository.getInstance().getBpRecordDao().fetchHrRecords(7)
                        .compose(ResumeWithEmpty.getInstance())
                        .compose(RxSchedulers.applySchedulers()), BpRecordRepository.getInstance().getBpRecordDao().fetchBsRecords(7)
                        .compose(ResumeWithEmpty.getInstance())
                        .compose(RxSchedulers.applySchedulers())
                , HealthChartBuilder::new).compose(ResumeWithEmpty.getInstance())
                .compose(RxSchedulers.applySchedulers())
                .take(1)
                .blockingSubscribe(builder -> loadReport(context, builder));
        return Result.success();
    }
}
