/*
 * Runs as a periodic background job that reads the latest blood pressure, heart rate and blood
 * sugar records, picks at most one reminder notification to post, and schedules itself with
 * WorkManager. doWork zips the three record streams into one HealthChartBuilder and hands it to
 * sendDueReminders. sendDueReminders walks a fixed order of checks and returns after the first
 * record reminder it posts, so the credits reminder is reached only when no record reminder went
 * out. Per-slot gating is shared through PushScheduler's canPush and markPushed, while per-type
 * counters and alarm flags live in AppSettings.ReminderStore. Both show methods make sure the
 * channel exists before building custom-layout notifications.
 */
package com.welvavik.pressure.bp.worker;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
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
import com.welvavik.pressure.bp.beans.BloodSugarUnit;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bptracker.R;

import rx.RxSchedulers;
import operators.ResumeWithEmpty;

import io.reactivex.Observable;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class LocalPushWorker extends Worker {
    /**
     * Used by createChannel as both the channel id and its user-visible name, and by every
     * notification built here as its channel.
     */
    private static final String CHANNEL_ID = StringDecoder.decode("", "");
    private static final String CATEGORY = StringDecoder.decode("", "");
    /**
     * Unique work name: schedule enqueues under it with KEEP, so at most one periodic request of
     * this worker exists at a time.
     */
    private static final String WORK_NAME = StringDecoder.decode("", ""); // ID
    private static final String WORK_TAG = StringDecoder.decode("", ""); // Tag
    /**
     * Added to a MainFunctionID to give each reminder type its own notification id, so a new
     * reminder of a type replaces the earlier one of that type; for an id of 1 the notification id
     * is 36.
     */
    private static final int ID_OFFSET = 35;
    /**
     * Fixed id, so a new credits reminder replaces the one already shown instead of stacking.
     */
    private static final int CREDITS_NOTIFICATION_ID = 291;

    /**
     * WorkManager's default factory builds workers through this two-argument constructor, so its
     * signature must stay as it is.
     */
    public LocalPushWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    /**
     * Acts only on Android O and later, where notifications need a channel. Creating a channel
     * whose id already exists adds no duplicate, which is why it can be called before every
     * notification.
     */
    private void createChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_HIGH);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // setAllowBubbles exists only from Q, hence the nested version check.
                channel.setAllowBubbles(true);
            }
            // On O and later the channel's settings, not the builder's setDefaults, decide sound
            // and vibration, so vibration is switched off here.
            channel.setVibrationPattern(null);
            channel.enableVibration(false);
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    @Override
    @NonNull
    public Result doWork() {
        final Context context = getApplicationContext();
        // Each DAO stream, and the zipped result, passes through the ResumeWithEmpty and scheduler
        // transformers. zip pairs the first item of all three sources into a HealthChartBuilder;
        // if any source completes without emitting, nothing is paired and no reminder is sent.
        // take(1) stops after that first combined value, and blockingSubscribe holds the worker
        // thread until the chain ends.
        Observable.zip(
                BpRecordRepository.getInstance().getBpRecordDao().fetchLatestBp().compose(ResumeWithEmpty.getInstance()).compose(RxSchedulers.applySchedulers()),
                BpRecordRepository.getInstance().getBpRecordDao().fetchLatestHr().compose(ResumeWithEmpty.getInstance()).compose(RxSchedulers.applySchedulers()),
                BpRecordRepository.getInstance().getBpRecordDao().fetchLatestBs().compose(ResumeWithEmpty.getInstance()).compose(RxSchedulers.applySchedulers()),
                HealthChartBuilder::new
        ).compose(ResumeWithEmpty.getInstance()).compose(RxSchedulers.applySchedulers())
                .take(1)
                .blockingSubscribe(records -> sendDueReminders(context, records));
        // Success is returned once the blocking subscription ends; no failure or retry result is
        // ever produced here.
        return Result.success();
    }

    /**
     * Checks run in a fixed order: first-time heart rate, then blood pressure, heart rate, blood
     * sugar, then credits. Each record reminder returns at once, so one run posts at most one
     * notification.
     */
    private void sendDueReminders(Context context, HealthChartBuilder records) throws Exception {
        int hrOpenCount = AppSettings.ReminderStore.getTypeCount(context, MainFunctionID.HEART_RATE);

        // First-time heart-rate prompt: with no heart-rate records and a stored type count below
        // 1, a generic heart-rate push is shown and the count raised. After one increment from 0
        // this branch stops firing. It uses the mipmap cover image and never consults
        // PushScheduler.
        if (records.hrRecords.isEmpty() && hrOpenCount < 1) {
            showRecordPush(context, MainFunctionID.HEART_RATE, R.drawable.ic_bell_hr, R.mipmap.img_knowcover_hr, context.getResources().getString(R.string.heart_rate), StringDecoder.decode("", ""), context.getString(R.string.bpm), StringDecoder.decode("", ""));
            AppSettings.ReminderStore.incrementTypeCount(context, MainFunctionID.HEART_RATE);
            return;
        }

        int bpDailyCount = AppSettings.ReminderStore.getTypeDailyCount(context, MainFunctionID.BLOOD_PRESSURE);
        int hrDailyCount = AppSettings.ReminderStore.getTypeDailyCount(context, MainFunctionID.HEART_RATE);
        int bsDailyCount = AppSettings.ReminderStore.getTypeDailyCount(context, MainFunctionID.BLOOD_SUGAR);
        // Only the type or types with the highest daily count are eligible below. On a tie, e.g.
        // BP 3, HR 3, BS 1, both BP and HR qualify, and BP is tried first.
        int maxDailyCount = Math.max(bpDailyCount, Math.max(hrDailyCount, bsDailyCount));

        boolean hasBpAlarm = AppSettings.ReminderStore.hasTypeAlarm(context, MainFunctionID.BLOOD_PRESSURE);
        // A type with its own alarm set gets no reminder from this worker. Slot 0 in PushScheduler
        // belongs to blood pressure for both canPush and markPushed.
        if (maxDailyCount == bpDailyCount && !hasBpAlarm) {
            if (!records.bpRecords.isEmpty() && PushScheduler.getInstance().canPush(context, 0)) {
                BpRecordModel model = records.bpRecords.get(0);
                // Elapsed milliseconds are truncated to whole days. A record 36 hours old gives 1
                // and the singular text, while 50 hours gives 2 and the plural text. Under 24
                // hours gives 0, which posts nothing and falls through to the heart-rate check.
                long diffDays = (System.currentTimeMillis() - model.getDataChangesTime()) / 1000 / 60 / 60 / 24;
                if (diffDays >= 2) {
                    showRecordPush(context, MainFunctionID.BLOOD_PRESSURE, R.drawable.ic_bell_bp, R.drawable.icon_big_bp, context.getResources().getString(R.string.blood_pressure), model.getSystolic() + StringDecoder.decode("", "") + model.getDiastolic(), context.getString(R.string.mmhg), context.getString(R.string.last_record_days_dth, (int)diffDays));
                    // Marked even if showRecordPush hit an exception, because that method catches
                    // and prints its failures rather than throwing.
                    PushScheduler.getInstance().markPushed(context, 0);
                    return;
                } else if (diffDays >= 1) {
                    showRecordPush(context, MainFunctionID.BLOOD_PRESSURE, R.drawable.ic_bell_bp, R.drawable.icon_big_bp, context.getResources().getString(R.string.blood_pressure), model.getSystolic() + StringDecoder.decode("", "") + model.getDiastolic(), context.getString(R.string.mmhg), context.getString(R.string.last_record_day_dth, (int)diffDays));
                    PushScheduler.getInstance().markPushed(context, 0);
                    return;
                }
            }
        }

        boolean hasHrAlarm = AppSettings.ReminderStore.hasTypeAlarm(context, MainFunctionID.HEART_RATE);
        if (maxDailyCount == hrDailyCount && !hasHrAlarm) {
            // Slot 2 is the heart-rate slot, passed to both canPush and markPushed.
            if (!records.hrRecords.isEmpty() && PushScheduler.getInstance().canPush(context, 2)) {
                HrRecordModel model = records.hrRecords.get(0);
                // Same whole-day truncation as for blood pressure; a record under one day old
                // falls through to the blood sugar check.
                long diffDays = (System.currentTimeMillis() - model.getDataChangesTime()) / 1000 / 60 / 60 / 24;
                if (diffDays >= 2) {
                    showRecordPush(context, MainFunctionID.HEART_RATE, R.drawable.ic_bell_hr, R.drawable.icon_big_hr, context.getResources().getString(R.string.heart_rate), String.valueOf(model.getBpm()), context.getString(R.string.bpm), context.getString(R.string.last_record_days_dth, (int)diffDays));
                    PushScheduler.getInstance().markPushed(context, 2);
                    return;
                } else if (diffDays >= 1) {
                    showRecordPush(context, MainFunctionID.HEART_RATE, R.drawable.ic_bell_hr, R.drawable.icon_big_hr, context.getResources().getString(R.string.heart_rate), String.valueOf(model.getBpm()), context.getString(R.string.bpm), context.getString(R.string.last_record_day_dth, (int)diffDays));
                    PushScheduler.getInstance().markPushed(context, 2);
                    return;
                }
            }
        }

        // Unit setting 0 shows the stored value as mg/dL, otherwise it is converted to mmol/L
        boolean isMgDl = AppSettings.getBloodSugarUnit(context) == BloodSugarUnit.M_G_DL;
        boolean hasBsAlarm = AppSettings.ReminderStore.hasTypeAlarm(context, MainFunctionID.BLOOD_SUGAR);
        if (maxDailyCount == bsDailyCount && !hasBsAlarm) {
            // Slot 1 is the blood sugar slot.
            if (!records.bsRecords.isEmpty() && PushScheduler.getInstance().canPush(context, 1)) {
                BsRecordModel model = records.bsRecords.get(0);
                long days = (System.currentTimeMillis() - model.getDataChangesTime()) / 1000 / 60 / 60 / 24;
                if (days >= 2) {
                    // In mg/dL mode the stored value is shown unchanged; otherwise it is divided
                    // by 18 before formatting, so a stored 126 is shown as 7 with the mmol/L unit.
                    showRecordPush(context, MainFunctionID.BLOOD_SUGAR, R.drawable.ic_bell_bs, R.drawable.icon_big_bs, context.getResources().getString(R.string.blood_suger), String.format(Locale.getDefault(),StringDecoder.decode("", ""), isMgDl ? model.getBloodSugar() : model.getBloodSugar()/18 ), context.getString(isMgDl ? R.string.mg_dl : R.string.m_mol_l), context.getString(R.string.last_record_days_dth, (int)days));
                    PushScheduler.getInstance().markPushed(context, 1);
                    return;
                } else if (days >= 1) {
                    showRecordPush(context, MainFunctionID.BLOOD_SUGAR, R.drawable.ic_bell_bs, R.drawable.icon_big_bs, context.getResources().getString(R.string.blood_suger), String.format(Locale.getDefault(),StringDecoder.decode("", ""), isMgDl ? model.getBloodSugar() : model.getBloodSugar()/18 ), context.getString(isMgDl ? R.string.mg_dl : R.string.m_mol_l), context.getString(R.string.last_record_day_dth, (int)days));
                    PushScheduler.getInstance().markPushed(context, 1);
                    return;
                }
            }
        }

        // Check free credits push
        long lastSync = AppSettings.getLastSyncTime(context);
        // Non-VIP users whose last sync is more than 86,400,000 ms (24 hours) old qualify, and the
        // product still fits in an int. PushScheduler slot 3 must also allow it.
        if (!AppSettings.isVip(context) && (System.currentTimeMillis() - lastSync) > 24 * 60 * 60 * 1000) {
            if (PushScheduler.getInstance().canPush(context, 3)) {
                showCreditsPush(context);
                PushScheduler.getInstance().markPushed(context, 3);
            }
        }
    }

    /**
     * Builds the credits reminder from a compact layout and a big one that also carries the action
     * text. Exceptions are printed and swallowed, so the caller marks slot 3 as pushed either way.
     */
    private void showCreditsPush(Context context) {
        try {
            createChannel(context);

            RemoteViews popupView = new RemoteViews(context.getPackageName(), R.layout.notification_credits_push);
            RemoteViews popupViewBig = new RemoteViews(context.getPackageName(), R.layout.notification_credits_push_big);

            String desc = context.getResources().getString(R.string.ai_doctor_free_credits_tips);
            String action = context.getResources().getString(R.string.ai_doctor_sign_in_collect);

            popupView.setImageViewResource(R.id.iv_icon, R.drawable.ic_sign_in_star);
            popupView.setTextViewText(R.id.tv_desc, desc);

            popupViewBig.setImageViewResource(R.id.iv_icon, R.drawable.ic_sign_in_star);
            popupViewBig.setTextViewText(R.id.tv_desc, desc);
            popupViewBig.setTextViewText(R.id.tv_action, action);

            // From Android S a PendingIntent must state its mutability, so IMMUTABLE is added
            // there. UPDATE_CURRENT refreshes an existing PendingIntent with the same request code
            // rather than keeping stale extras.
            int pendingFlag = PendingIntent.FLAG_UPDATE_CURRENT;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingFlag |= PendingIntent.FLAG_IMMUTABLE;
            }

            Intent intent = SplashActivity.createDefaultIntent(context);
            // Request code 293 is fixed, so every credits reminder reuses and updates the same
            // PendingIntent.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 293, intent, pendingFlag);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID);
            builder.setSmallIcon(R.drawable.icon_small_noti).setPriority(NotificationCompat.PRIORITY_HIGH).setCategory(StringDecoder.decode("", "")).setDefaults(Notification.DEFAULT_ALL).setContentIntent(pendingIntent).setContentTitle(context.getString(R.string.app_name)).setAutoCancel(true).setWhen(System.currentTimeMillis());

            // From S the compact layout fills the collapsed and heads-up slots and the big layout
            // the expanded one. Earlier versions get the big layout for collapsed and heads-up,
            // with no separate expanded view.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                builder.setCustomContentView(popupView).setCustomHeadsUpContentView(popupView).setCustomBigContentView(popupViewBig);
            } else {
                builder.setCustomContentView(popupViewBig).setCustomHeadsUpContentView(popupViewBig);
            }

            Notification notification = builder.build();
            NotificationManagerCompat.from(context).notify(CREDITS_NOTIFICATION_ID, notification);

            AnalyticsLogger.logEvent(StringDecoder.decode("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds every record reminder. num, unit and tvDesc go into both layouts, title and bigIcon
     * only into the big one, and smallIcon only into the compact one. pushTypeID chooses the type
     * string used in the intent and analytics, and also the notification id.
     */
    private void showRecordPush(Context context, @MainFunctionID int pushTypeID, int smallIcon, int bigIcon, String title, String num, String unit, String tvDesc) {
        try {
            String type = "";
            // Types not listed here keep the empty type string.
            switch (pushTypeID) {
                case MainFunctionID.BLOOD_PRESSURE: type = StringDecoder.decode("", ""); break;
                case MainFunctionID.BLOOD_SUGAR: type = StringDecoder.decode("", ""); break;
                case MainFunctionID.HEART_RATE: type = StringDecoder.decode("", ""); break;
                case MainFunctionID.WEIGHT_BMI: type = StringDecoder.decode("", ""); break;
                case MainFunctionID.WATER_TRACKER: type = StringDecoder.decode("", ""); break;
            }

            String record = context.getResources().getString(R.string.record);
            createChannel(context);

            RemoteViews popupText = new RemoteViews(context.getPackageName(), R.layout.notification_local_push);
            RemoteViews popupView = new RemoteViews(context.getPackageName(), R.layout.notification_local_push_big);

            popupText.setImageViewResource(R.id.iv_icon, smallIcon);
            popupText.setTextViewText(R.id.tv_num, num);
            popupText.setTextViewText(R.id.tv_unit, unit);
            popupText.setTextViewText(R.id.tv_desc, tvDesc);
            popupText.setTextViewText(R.id.tv_action, record);

            popupView.setImageViewResource(R.id.iv_img, bigIcon);
            popupView.setTextViewText(R.id.tv_title, title);
            popupView.setTextViewText(R.id.tv_num, num);
            popupView.setTextViewText(R.id.tv_unit, unit);
            popupView.setTextViewText(R.id.tv_desc, tvDesc);
            popupView.setTextViewText(R.id.tv_action, record);

            int pendingFlag = PendingIntent.FLAG_UPDATE_CURRENT;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingFlag |= PendingIntent.FLAG_IMMUTABLE;
            }

            // Each type gets its own notification id, and its request code is that id times 100
            // plus 2; id 36 gives 3602. Types therefore keep separate PendingIntents instead of
            // overwriting each other's extras.
            int notificationId = pushTypeID + ID_OFFSET;
            Intent intent = SplashActivity.createActionIntent(context, StringDecoder.decode("", ""), type);
            PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationId * 100 + 2, intent, pendingFlag);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID);
            builder.setSmallIcon(R.drawable.icon_small_noti).setPriority(NotificationCompat.PRIORITY_HIGH).setCategory(StringDecoder.decode("", "")).setDefaults(Notification.DEFAULT_ALL).setContentIntent(pendingIntent).setContentTitle(context.getString(R.string.app_name)).setAutoCancel(true).setWhen(System.currentTimeMillis());

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                builder.setCustomContentView(popupText).setCustomHeadsUpContentView(popupText).setCustomBigContentView(popupView);
            } else {
                builder.setCustomContentView(popupView).setCustomHeadsUpContentView(popupView);
            }

            Notification notification = builder.build();
            NotificationManagerCompat.from(context).notify(notificationId, notification);
            // Stored only after notify returns; an exception earlier in the block skips this
            // update and both analytics events.
            AppSettings.ReminderStore.updateLastCheckTime(context);

            AnalyticsLogger.logEventWithParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), type);
            AnalyticsLogger.logEvent(StringDecoder.decode("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Enqueues the periodic job with its repeat interval, flex window and first delay all taken
     * from PushScheduler in milliseconds. WorkManager raises intervals below its minimum of 15
     * minutes. Under KEEP, calling this again while the work is queued leaves the existing
     * schedule and timing untouched.
     */
    public static void schedule(Context context) {
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(LocalPushWorker.class, PushScheduler.getInstance().getDelay4Hours(), TimeUnit.MILLISECONDS, PushScheduler.getInstance().getDelay10Min(), TimeUnit.MILLISECONDS).addTag(WORK_TAG).setInitialDelay(PushScheduler.getInstance().getDelay5Min(), TimeUnit.MILLISECONDS).build();
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, request);
    }
}
