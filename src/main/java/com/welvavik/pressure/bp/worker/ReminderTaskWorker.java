/*
 * Schedules and posts daily health reminder notifications through WorkManager. scheduleAlarm turns
 * an open AlarmModel into input Data and enqueues, for each reminder type, a one-time request and
 * a one-day periodic request, both delayed until the alarm's next hour and minute. Each run of
 * doWork reads that Data back, skips days whose repeat flag is not set, picks text, title and icon
 * by type, and passes them to showAlarmNotification, which creates the channel, fills the custom
 * layouts and posts. Notification ids and request codes both come from the type plus TYPE_OFFSET,
 * so a later alarm of the same type replaces the one on screen. cancelAll removes every request
 * carrying the shared tag.
 */
package com.welvavik.pressure.bp.worker;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.welvavik.pressure.bp.SplashActivity;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bptracker.R;

import java.util.concurrent.TimeUnit;

public class ReminderTaskWorker extends Worker {

    /**
     * Id of the channel created in createNotificationChannel; the notification builder must use
     * the same id or the post has no channel on Android O and later.
     */
    private static final String channelId = StringDecoder.decode("", "");

    /**
     * Prefix of the unique periodic work name; scheduleAlarm appends the type, so each reminder
     * type keeps its own periodic request.
     */
    private static final String periodicWorkName = StringDecoder.decode("", "");

    /**
     * Prefix of the unique one-time work name, also suffixed with the type in scheduleAlarm.
     */
    private static final String uniqueWorkPrefix = StringDecoder.decode("", "");

    /**
     * Tag added to both requests built in scheduleAlarm, which lets cancelAll stop all of them
     * with one call.
     */
    private static final String workTag = StringDecoder.decode("", "");

    /**
     * Input-data keys written by scheduleAlarm and read back in doWork; both sides must use these
     * same constants or doWork sees defaults and nulls.
     */
    private static final String keyAlarmType = StringDecoder.decode("", "");

    private static final String keyAlarmTime = StringDecoder.decode("", "");

    private static final String keyRepeatDays = StringDecoder.decode("", "");

    private static final String keyAlarmTags = StringDecoder.decode("", "");

    /**
     * Added to the type to get the notification id and, times 100 plus 2, the PendingIntent
     * request code; for a type value of 1 that gives id 14 and request code 1402.
     */
    private static final int TYPE_OFFSET = 13;

    public ReminderTaskWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    public static void cancelAll(Context context) {
        // Cancels the one-time and the periodic requests alike, because scheduleAlarm tags both
        // with workTag.
        WorkManager.getInstance(context).cancelAllWorkByTag(workTag);
    }

    /**
     * Builds a high-importance channel on Android O and later; earlier versions have no channels,
     * so nothing is done there. Creating an existing channel again is allowed by the platform,
     * which is why this can run before every post.
     */
    private void createNotificationChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    channelId,
                    StringDecoder.decode("", ""),
                    NotificationManager.IMPORTANCE_HIGH);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                channel.setAllowBubbles(true);
            }
            channel.setDescription(StringDecoder.decode("", ""));
            channel.enableVibration(true);
            channel.setVibrationPattern(null);
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Catches every exception and only prints it, so a failure while building or posting never
     * reaches doWork.
     */
    private void showAlarmNotification(Context context, @MainFunctionID int type, int resId, String time, String messageTitle, String title) {
        try {
            String extra = "";
            // extra is chosen by type and used both as the launch intent's payload and as the
            // analytics value; a type not listed leaves it empty.
            switch (type) {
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

            RemoteViews notificationLayout = new RemoteViews(context.getPackageName(), R.layout.notification_alarm_push);
            RemoteViews notificationLayoutExpanded = new RemoteViews(context.getPackageName(), R.layout.notification_alarm_push_big);

            // Only the compact layout gets the icon; the expanded layout receives text alone.
            notificationLayout.setImageViewResource(R.id.iv_icon, resId);
            notificationLayout.setTextViewText(R.id.tv_time, time);
            notificationLayout.setTextViewText(R.id.tv_desc, messageTitle);
            notificationLayout.setTextViewText(R.id.tv_action, title);

            notificationLayoutExpanded.setTextViewText(R.id.tv_time, time);
            notificationLayoutExpanded.setTextViewText(R.id.tv_desc, messageTitle);
            notificationLayoutExpanded.setTextViewText(R.id.tv_action, title);

            // From API 31 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is added
            // there; FLAG_UPDATE_CURRENT lets a repeated post for the same type refresh the extras
            // of the existing intent.
            int pendingIntentFlag = android.os.Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_UPDATE_CURRENT |
                    PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;
            PendingIntent pendingIntent = PendingIntent.getActivity(context, (type + TYPE_OFFSET) * 100 + 2,
                    SplashActivity.createActionIntent(context, StringDecoder.decode("", ""), extra) , pendingIntentFlag);

            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, channelId);
            mBuilder.setSmallIcon(R.drawable.icon_small_noti)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setCategory(StringDecoder.decode("", ""))
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setContentIntent(pendingIntent)
                    .setContentTitle(context.getString(R.string.app_name))
                    .setAutoCancel(true)
                    .setWhen(System.currentTimeMillis());

            // On Android S and later the compact and expanded layouts are set separately; on older
            // versions the expanded layout is used for both the content and the heads-up view.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                mBuilder.setCustomContentView(notificationLayout)
                        .setCustomHeadsUpContentView(notificationLayout)
                        .setCustomBigContentView(notificationLayoutExpanded);
            } else {
                mBuilder.setCustomContentView(notificationLayoutExpanded)
                        .setCustomHeadsUpContentView(notificationLayoutExpanded);
            }
            // Posting with the same type-based id as a previous reminder replaces that
            // notification instead of adding a second one.
            NotificationManagerCompat.from(context).notify(type + TYPE_OFFSET, mBuilder.build());
            AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""), extra);
            AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Maps a period tag to its reminder text by position: the string array and values must stay in
     * the same order, since index i of one selects index i of the other. An empty tag or a tag
     * that matches none, compared ignoring case, falls back to the before-breakfast text.
     */
    private String getWaterReminderText(Context context, String period) {
        String text = context.getString(R.string.water_reminder_before_breakfast);
        if (TextUtils.isEmpty(period)) {
            return text;
        }
        String[] periods = context.getResources().getStringArray(R.array.water_reminder_peroid);
        String[] values = new String[]{
                context.getString(R.string.water_reminder_after_wakeup),
                context.getString(R.string.water_reminder_before_breakfast),
                context.getString(R.string.water_reminder_after_breakfast),
                context.getString(R.string.water_reminder_before_lunch),
                context.getString(R.string.water_reminder_after_lunch),
                context.getString(R.string.water_reminder_before_dinner),
                context.getString(R.string.water_reminder_after_dinner),
                context.getString(R.string.water_reminder_go_to_bed),
        };
        for (int i = 0; i < periods.length; ++i) {
            if (period.equalsIgnoreCase(periods[i])) {
                return values[i];
            }
        }
        return text;
    }

    /**
     * Used only for water reminders; plays the sound, then vibrates with six entries of 200 ms.
     */
    private void vibrateAlarm() {
        SystemUtils.playPourSound();
        SystemUtils.vibratePattern(new long[]{200, 200, 200, 200, 200, 200});
    }

    /**
     * Does nothing when the model is null or switched off. A failure while building or enqueueing
     * is caught and printed, so callers get no error.
     */
    public static void scheduleAlarm(Context context, AlarmModel alarmModel, int type) {
        if (alarmModel != null && alarmModel.isOpen()) {
            try {
                // Empty builder: the requests run without any constraints.
                Constraints constraints = new Constraints.Builder()
                        .build();

                long current = System.currentTimeMillis();
                int[] nowMDY = DateUtils.toDateFields(current);
                int[] alarmMDY = DateUtils.toDateFields(alarmModel.getAlarmTime());
                long delay = 0;
                // Delay until today's alarm hour and minute, or the same time tomorrow if it has passed.
                if (alarmMDY.length >= 5) {
                    long nowTime = DateUtils.toEpochMillis(nowMDY[0], nowMDY[1], nowMDY[2], alarmMDY[3], alarmMDY[4]);
                    if (current > nowTime) {
                        delay = AlarmManager.INTERVAL_DAY - (current - nowTime);
                    } else {
                        delay = nowTime - current;
                    }
                }

                Data data = new Data.Builder()
                        .putInt(keyAlarmType, alarmModel.getAlarmType())
                        .putString(keyAlarmTime, alarmModel.getAlarmTimeStr())
                        .putString(keyRepeatDays, alarmModel.getRepeatDays())
                        .putString(keyAlarmTags, alarmModel.getAlarmTags())
                        .build();


                OneTimeWorkRequest initialRequest = new OneTimeWorkRequest.Builder(ReminderTaskWorker.class)
                                                    .setConstraints(constraints)
                                                    .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                                                    .addTag(workTag)
                                                    .setInputData(data)
                                                    .build();
                // REPLACE drops any pending one-time request of this type, so rescheduling an
                // alarm does not leave the old time queued.
                WorkManager.getInstance(context).beginUniqueWork(uniqueWorkPrefix + type, ExistingWorkPolicy.REPLACE, initialRequest).enqueue();

                // Repeats every day with a flex window of 300000 ms (five minutes) at the end of
                // each period, and starts after the same delay as the one-time request.
                PeriodicWorkRequest periodicRequest = new PeriodicWorkRequest.Builder(ReminderTaskWorker.class,
                        AlarmManager.INTERVAL_DAY, TimeUnit.MILLISECONDS, 300000, TimeUnit.MILLISECONDS)
                        .setConstraints(constraints)
                        .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                        .addTag(workTag)
                        .setInputData(data)
                        .build();
                // REPLACE likewise swaps out the previous periodic request for this type, so the
                // new time and data take effect.
                WorkManager.getInstance(context).enqueueUniquePeriodicWork(periodicWorkName + type, ExistingPeriodicWorkPolicy.REPLACE, periodicRequest);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            // An alarm type missing from the data reads as 0, and missing strings read as null.
            int alarmType = getInputData().getInt(keyAlarmType, 0);
            String alarmTime = getInputData().getString(keyAlarmTime);
            String repeatDays = getInputData().getString(keyRepeatDays);
            String alarmTags = getInputData().getString(keyAlarmTags);
            // With no repeat days set, the run ends without a notification.
            if (TextUtils.isEmpty(repeatDays)) {
                return Result.success();
            }
            // repeatDays holds one flag character per day; '1' means the alarm fires on that day.
            int dayOfWeek = DateUtils.getDayOfWeek(System.currentTimeMillis(), null);
            // The flag read is at index dayOfWeek - 1, so a day value of 1 reads the first
            // character.
            if (repeatDays != null && repeatDays.charAt(dayOfWeek - 1) == '1') {
                Context context = getApplicationContext();
                // The blood-pressure text, icon and the record title are defaults; a type not
                // matched by the switch keeps them.
                String desc = context.getResources().getString(R.string.alarm_text_bp);
                // Resource id passed on as the icon of the compact layout in
                // showAlarmNotification; each case below sets its own value.
                int resId = 2131231252;
                String title = context.getResources().getString(R.string.record);
                switch (alarmType) {
                    case MainFunctionID.BLOOD_PRESSURE:
                        desc = context.getResources().getString(R.string.alarm_text_bp);
                        resId = 2131231252;
                        break;
                    case MainFunctionID.BLOOD_SUGAR:
                        desc = context.getResources().getString(R.string.alarm_text_bs);
                        resId = 2131231253;
                        break;
                    case MainFunctionID.HEART_RATE:
                        desc = context.getResources().getString(R.string.alarm_text_hr);
                        resId = 2131231254;
                        break;
                    case MainFunctionID.WEIGHT_BMI:
                        desc = context.getResources().getString(R.string.alarm_text_weight);
                        resId = 2131231255;
                        break;
                    // Water reminders differ in three ways: the text comes from the stored tags,
                    // the title is the drink string, and sound plus vibration play before the
                    // post.
                    case MainFunctionID.WATER_TRACKER:
                        desc = getWaterReminderText(context, alarmTags);
                        title = context.getResources().getString(R.string.drink);
                        resId = 2131231256;
                        vibrateAlarm();
                        break;
                }
                showAlarmNotification(context, alarmType, resId, alarmTime, desc, title);
            }
        } catch (Exception e) {
            // Errors are only printed and the run still reports success, so WorkManager never
            // retries a failed reminder.
            e.printStackTrace();
        }
        return Result.success();
    }
}
