/*
 * Keeps a silent, ongoing notification showing the latest blood pressure, heart rate and blood
 * sugar readings. refresh loads the newest record of each kind from the repository and zips the
 * three results into a HealthChartBuilder. onDataReady then hands it to showNotification, which
 * fills two RemoteViews layouts and posts them under NOTIFICATION_ID. The static subscription
 * field is shared by refresh, onDataReady and cancel, so only one load is in flight and a
 * cancelled load cannot post afterwards. startReminder and stopReminder delegate to
 * NotificationService, and stopReminder also removes the notification.
 */
package com.welvavik.pressure.bp.worker;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.SplashActivity;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.BloodSugarUnit;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.notification.NotificationService;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bptracker.R;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import rx.RxSchedulers;

import java.util.Locale;

import operators.ResumeWithEmpty;

public class BpNotification {
    /**
     * Holds the pending or finished refresh load; it is disposed before each new load, when data
     * arrives and on cancel.
     */
    public static Disposable subscription;
    public static final String CHANNEL_ID = StringDecoder.decode("", "");
    /**
     * The same id is used for every notify and cancel, so each refresh replaces the previous
     * notification instead of adding another.
     */
    public static final int NOTIFICATION_ID = 12;

    public static void cancel() {
        // Disposing first stops a load still in flight from reposting the notification through
        // onDataReady after it has been removed.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
        NotificationManagerCompat notiManager = NotificationManagerCompat.from(App.context());
        notiManager.cancel(NOTIFICATION_ID);
    }


    /**
     * Both layouts get the same texts and click targets. Each of the three rows shows the first
     * record of its list, or no_record with an empty unit when that kind has no records. A record
     * list is read only at index 0, and only after hasRecordsOfType reports records of that type.
     */
    private static void showNotification(Context context, HealthChartBuilder wrapData) {
        // Channels exist only from Android O; below that, the builder's own sound, vibration and
        // priority settings apply.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel(context);
        }

        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.notification_toggle);
        RemoteViews biggerView = new RemoteViews(context.getPackageName(), R.layout.notification_toggle_big);

        if (wrapData.hasRecordsOfType(MainFunctionID.BLOOD_PRESSURE)) {
            views.setTextViewText(R.id.tv_bp, String.format(Locale.getDefault(), StringDecoder.decode("",""),
                    wrapData.bpRecords.get(0).getSystolic(),
                    wrapData.bpRecords.get(0).getDiastolic()));
            views.setTextViewText(R.id.tv_bp_unit, context.getString(R.string.mmhg));

            biggerView.setTextViewText(R.id.tv_bp, String.format(Locale.getDefault(), StringDecoder.decode("",""),
                    wrapData.bpRecords.get(0).getSystolic(),
                    wrapData.bpRecords.get(0).getDiastolic()));
            biggerView.setTextViewText(R.id.tv_bp_unit, context.getString(R.string.mmhg));
        } else {
            views.setTextViewText(R.id.tv_bp, context.getString(R.string.no_record));
            views.setTextViewText(R.id.tv_bp_unit, "");
            biggerView.setTextViewText(R.id.tv_bp, context.getString(R.string.no_record));
            biggerView.setTextViewText(R.id.tv_bp_unit, "");
        }

        if (wrapData.hasRecordsOfType(MainFunctionID.HEART_RATE)) {
            views.setTextViewText(R.id.tv_hr, String.format(Locale.getDefault(), StringDecoder.decode("",""), wrapData.hrRecords.get(0).getBpm()));
            views.setTextViewText(R.id.tv_hr_unit, context.getString(R.string.bpm));

            biggerView.setTextViewText(R.id.tv_hr, String.format(Locale.getDefault(), StringDecoder.decode("",""), wrapData.hrRecords.get(0).getBpm()));
            biggerView.setTextViewText(R.id.tv_hr_unit, context.getString(R.string.bpm));
        } else {
            views.setTextViewText(R.id.tv_hr, context.getString(R.string.no_record));
            views.setTextViewText(R.id.tv_hr_unit, "");
            biggerView.setTextViewText(R.id.tv_hr, context.getString(R.string.no_record));
            biggerView.setTextViewText(R.id.tv_hr_unit, "");
        }

        if (wrapData.hasRecordsOfType(MainFunctionID.BLOOD_SUGAR)) {
            // Stored values are divided by 18 for mmol/L and by 1 for mg/dL. For example, a stored
            // 108 reaches the formatter as 6.0 when the setting is not M_G_DL.
            boolean isMgdl = AppSettings.getBloodSugarUnit(context) == BloodSugarUnit.M_G_DL;

            views.setTextViewText(R.id.tv_bs, String.format(Locale.getDefault(), isMgdl ? StringDecoder.decode("","") : StringDecoder.decode("",""),
                    wrapData.bsRecords.get(0).getBloodSugar() / (isMgdl ? 1f : 18f)));
            views.setTextViewText(R.id.tv_bs_unit, context.getString(isMgdl ? R.string.mg_dl : R.string.m_mol_l));

            biggerView.setTextViewText(R.id.tv_bs, String.format(Locale.getDefault(), isMgdl ? StringDecoder.decode("","") : StringDecoder.decode("",""),
                    wrapData.bsRecords.get(0).getBloodSugar() / (isMgdl ? 1f : 18f)));
            biggerView.setTextViewText(R.id.tv_bs_unit, context.getString(isMgdl ? R.string.mg_dl : R.string.m_mol_l));
        } else {
            views.setTextViewText(R.id.tv_bs, context.getString(R.string.no_record));
            views.setTextViewText(R.id.tv_bs_unit, "");
            biggerView.setTextViewText(R.id.tv_bs, context.getString(R.string.no_record));
            biggerView.setTextViewText(R.id.tv_bs_unit, "");
        }

        // From Android S a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is added
        // there. FLAG_UPDATE_CURRENT lets each refresh replace the extras of an existing matching
        // intent.
        int flag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                : PendingIntent.FLAG_UPDATE_CURRENT;

        // The distinct request codes 1200, 1201 and 1202 keep three separate PendingIntents even
        // when their intents are equal apart from extras, which intent matching ignores.
        PendingIntent bpIntent = PendingIntent.getActivity(context, 1200, SplashActivity.createActionIntent(context, StringDecoder.decode("",""), StringDecoder.decode("","")),
                flag);
        PendingIntent hrIntent = PendingIntent.getActivity(context, 1201, SplashActivity.createActionIntent(context, StringDecoder.decode("",""), StringDecoder.decode("","")),
                flag);
        PendingIntent bsIntent = PendingIntent.getActivity(context, 1202, SplashActivity.createActionIntent(context, StringDecoder.decode("",""), StringDecoder.decode("","")),
                flag);

        views.setOnClickPendingIntent(R.id.ly_bp, bpIntent);
        views.setOnClickPendingIntent(R.id.ly_hr, hrIntent);
        views.setOnClickPendingIntent(R.id.ly_bs, bsIntent);

        biggerView.setOnClickPendingIntent(R.id.ly_bp, bpIntent);
        biggerView.setOnClickPendingIntent(R.id.ly_hr, hrIntent);
        biggerView.setOnClickPendingIntent(R.id.ly_bs, bsIntent);


        // Ongoing keeps the notification from being swiped away. Null sound and vibration with no
        // defaults keep each refresh silent, and tapping outside the three rows opens the blood
        // pressure target.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.icon_small_noti)
                .setSound(null)
                .setVibrate(null)
                .setDefaults(0)
                .setOngoing(true)
                .setWhen(System.currentTimeMillis())
                .setContentIntent(bpIntent)
                .setPriority(NotificationCompat.PRIORITY_MAX);

        // From Android S the compact layout is the collapsed content and the larger one is shown
        // when expanded; earlier versions show only the larger layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder.setCustomContentView(views);
            builder.setCustomBigContentView(biggerView);
        } else {
            builder.setCustomContentView(biggerView);
        }

        NotificationManagerCompat notiManager = NotificationManagerCompat.from(context);
        notiManager.notify(NOTIFICATION_ID, builder.build());
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private static void createChannel(Context context) {
        try {
            NotificationManager mNotificationManager = context.getSystemService(NotificationManager.class);
            NotificationChannel mChannel = mNotificationManager.getNotificationChannel(CHANNEL_ID);

            if (mChannel == null) {
                mChannel = new NotificationChannel(CHANNEL_ID, StringDecoder.decode("",""), NotificationManager.IMPORTANCE_DEFAULT);
                mChannel.enableLights(false);
                mChannel.setLightColor(Color.GREEN);
                mChannel.setShowBadge(false);
                mChannel.setSound(null, null);
                mChannel.setVibrationPattern(null);
                mChannel.enableVibration(false);
                mChannel.enableLights(false);
                mChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            }
            // Called even for an existing channel; the system then keeps that channel's current
            // behaviour settings.
            mNotificationManager.createNotificationChannel(mChannel);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Disposes the stored load once its result arrives. It then rechecks the setting, because
     * notifications may have been turned off while the queries ran.
     */
    private static void onDataReady(HealthChartBuilder wrapData) throws Exception {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }

        if (!AppSettings.isNotifyEnabled(App.context())) {
            return;
        }

        showNotification(App.context(), wrapData);
    }

    public static void startReminder() {
        NotificationService.startIfEnabled(App.context());
    }

    public static void stopReminder() {
        NotificationService.stopNotificationService(App.context());
        cancel();
    }

    /**
     * Does nothing while notifications are disabled, which leaves an earlier load running;
     * otherwise it replaces any earlier load with a new one.
     */
    public static void refresh() {
        if (!AppSettings.isNotifyEnabled(App.context())) {
            return;
        }

        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }

        // zip pairs the first item from each of the three queries into a HealthChartBuilder. If
        // any query completes without emitting, zip completes too, no builder is made and the
        // notification stays as it was.
        subscription = Observable.zip(
                        BpRecordRepository.getInstance().getBpRecordDao().fetchLatestBp().compose(ResumeWithEmpty.getInstance()).compose(RxSchedulers.applySchedulers()),
                        BpRecordRepository.getInstance().getBpRecordDao().fetchLatestHr().compose(ResumeWithEmpty.getInstance()).compose(RxSchedulers.applySchedulers()),
                        BpRecordRepository.getInstance().getBpRecordDao().fetchLatestBs().compose(ResumeWithEmpty.getInstance()).compose(RxSchedulers.applySchedulers()),
                        HealthChartBuilder::new)
                .compose(ResumeWithEmpty.getInstance())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(BpNotification::onDataReady);
    }
}
