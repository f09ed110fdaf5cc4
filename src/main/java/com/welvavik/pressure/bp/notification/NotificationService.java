/*
 * Keeps an ongoing foreground notification that shows the latest blood pressure, heart rate and
 * blood sugar readings. onCreate makes sure the channel exists on API 26 and up, then posts a
 * placeholder notification through startForeground on the main thread. onStartCommand zips the
 * three latest-record streams from BpRecordRepository into a HealthChartBuilder, and onDataUpdated
 * redraws both custom layouts and re-posts them under the same id. The static subscription is
 * shared by every start, so each start and each delivered result dispose the one stored before.
 * startIfEnabled checks the system and in-app notification settings before starting the service,
 * stopNotificationService stops it, and onDestroy cancels the app's notifications.
 */
package com.welvavik.pressure.bp.notification;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.MainActivity;
import com.welvavik.pressure.bp.SplashActivity;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.BloodSugarUnit;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.worker.HealthChartBuilder;
import com.welvavik.pressure.bptracker.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.vellaria.ad.util.AdLogUtil;
import com.today.step.lib.OnStepCounterListener;
import com.today.step.lib.StepUtil;
import com.welvavik.pressure.bp.ui.step.StepSensorListener;
import com.today.step.lib.TodayStepDetector;

import rx.RxSchedulers;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import operators.ResumeWithEmpty;

import java.util.ArrayList;
import java.util.Locale;

public class NotificationService extends Service {

    private static final int DEFAULT_FLAGS = 0;
    private static final String logTag = StringDecoder.decode("", "");
    private static final String label = StringDecoder.decode("", "");
    /**
     * The placeholder posted by startForegroundCompat and every later update use this one id, so
     * each update replaces the foreground notification instead of adding a second one.
     */
    private static final int NOTIFICATION_ID = 888;
    /**
     * createChannel registers this id, and both notification builders post to it, so on API 26 and
     * up the channel must exist before anything is posted.
     */
    public static final String CHANNEL_ID = StringDecoder.decode("", "");

    /**
     * Static, so it outlives a single onStartCommand call and a single service instance; whoever
     * replaces it must dispose the old value first, as onStartCommand does.
     */
    public static Disposable subscription;
    /**
     * The last step count from whichever detector is active; static, so it is shared by all
     * instances and by the listener below.
     */
    private static int steps = 0;

    private SensorManager sensorManager;
    private StepSensorListener sensorListener;
    private TodayStepDetector stepCounter;
    private boolean trackingEnabled = false;
    private boolean autoStart = false;


    /**
     * Receives counts from either step detector. A changed count is stored only while
     * StepUtil.isUploadStep() returns true, but a clean always resets the stored count to zero.
     */
    private OnStepCounterListener stepListener = new OnStepCounterListener() {
        @Override
        public void onChangeStepCounter(int numberOfSteps) {
            if (StepUtil.isUploadStep()) {
                steps = numberOfSteps;
            }
        }

        @Override
        public void onStepCounterClean() {
            steps = 0;
        }
    };



    public NotificationService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Any failure during setup is printed and reported to Firebase Crashlytics instead of
        // being thrown out of onCreate.
        try {
            StringDecoder.decode("", "");

            // Channels exist only on API 26 and up, and a notification posted there must name a
            // registered channel, so the channel comes before the first post.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createChannel();
            }

            // Posts the placeholder at once; a service started through startForegroundService must
            // call startForeground soon after, or the system stops it.
            showToggleNotification();
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Reuses an existing accelerometer detector and only refreshes the count. Otherwise it returns
     * with no effect when the device has no accelerometer, or creates a TodayStepDetector and
     * registers it at the fastest sensor rate.
     */
    private void startAccelerometerStepping() {
        if (stepCounter != null) {
            steps = stepCounter.getCurrentStep();
            return;
        }

        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor == null) {
            return;
        }

        stepCounter = new TodayStepDetector(this, stepListener);
        steps = stepCounter.getCurrentStep();
        sensorManager.registerListener(stepCounter, sensor, SensorManager.SENSOR_DELAY_FASTEST);

        new StringBuilder().append(StringDecoder.decode("", "")).append(steps);
    }

    /**
     * Follows the same pattern for the hardware step counter: it reuses the existing listener's
     * count, or returns when no step counter sensor exists, or builds a StepSensorListener with
     * the current trackingEnabled and autoStart values and registers it.
     */
    private void startStepCounterSensor() {
        if (sensorListener != null) {
            steps = sensorListener.getStepCount();
            new StringBuilder().append(StringDecoder.decode("", "")).append(steps);
            return;
        }

        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        if (sensor == null) {
            return;
        }

        sensorListener = new StepSensorListener(getApplicationContext(), stepListener, trackingEnabled, autoStart);
        steps = sensorListener.getStepCount();
        sensorManager.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_FASTEST);

        new StringBuilder().append(StringDecoder.decode("", "")).append(steps);
    }

    /**
     * A failure here is only printed, so a later post to a missing channel is the first place the
     * problem shows.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void createChannel() {
        try {

            NotificationManager mNotificationManager =
                    getSystemService(NotificationManager.class);

            String channelId = CHANNEL_ID;
            // The user-visible name of the channel.
            CharSequence name = StringDecoder.decode("", "");
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            // Create a notification channel
            NotificationChannel mChannel = mNotificationManager.getNotificationChannel(channelId);
            // Only a missing channel is built, because Android keeps a channel's sound, vibration
            // and importance once it is created; these silent, badge-free, lock-screen-hidden
            // settings therefore apply only on first creation, and existing user changes are left
            // alone.
            if (mChannel == null) {
                mChannel = new NotificationChannel(channelId, name, importance);

                mChannel.enableLights(false);
                mChannel.setLightColor(Color.GREEN);
                mChannel.setShowBadge(false);
                mChannel.setSound(null, null);
                mChannel.setVibrationPattern(null);
                mChannel.enableVibration(false);
                mChannel.enableLights(false);
                mChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);

                mNotificationManager.createNotificationChannel(mChannel);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when the device exposes a hardware step counter sensor.
     */
    private boolean hasStepCounterSensor() {
        return sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER) != null;
    }


    /**
     * Builds the first foreground notification from the toggle layouts. Only the blood pressure
     * field gets placeholder text, and a tap opens MainActivity.
     */
    private void showToggleNotification() {

        RemoteViews smallRemoteViews = new RemoteViews(getPackageName(), R.layout.notification_toggle);
        RemoteViews bigRemoteViews = new RemoteViews(getPackageName(), R.layout.notification_toggle_big);
        smallRemoteViews.setTextViewText(R.id.tv_bp, StringDecoder.decode("", ""));

        // FLAG_UPDATE_CURRENT refreshes the extras of an existing PendingIntent with the same
        // request code; API 31 (S) and up requires a mutability flag, so FLAG_IMMUTABLE is added
        // there.
        int intentFlg = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            intentFlg |= PendingIntent.FLAG_IMMUTABLE;
        }

        Intent intent = new Intent(this, MainActivity.class);
        // SINGLE_TOP reuses MainActivity when it is already on top instead of stacking another
        // copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pi = PendingIntent.getActivity(this, 0, intent, intentFlg);

        // Sound, vibration, defaults and priority matter below API 26, where there is no channel.
        // Ongoing keeps the user from swiping the notification away.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.icon_small_noti)
                .setSound(null)
                .setVibrate(null)
                .setDefaults(0)
                .setOngoing(true)
                .setWhen(System.currentTimeMillis())
                .setContentIntent(pi)
                .setPriority(NotificationCompat.PRIORITY_MAX);

        // On API 31 and up the small layout is the collapsed view and the big layout the expanded
        // one; below that the big layout alone is used as the content view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            mBuilder.setCustomContentView(smallRemoteViews).setCustomBigContentView(bigRemoteViews);
        } else {
            mBuilder.setCustomContentView(bigRemoteViews);
        }
        // scheduleDirect posts startForeground to the main thread, so it runs after onCreate
        // returns rather than inside it.
        AndroidSchedulers.mainThread()
                .scheduleDirect(() -> {
                    startForegroundCompat(mBuilder);
                });
    }

    /**
     * Any exception from startForeground is printed and reported to Crashlytics instead of being
     * thrown; the service then keeps running without a foreground notification.
     */
    private void startForegroundCompat(NotificationCompat.Builder mBuilder) {
        try {
            startForeground(NOTIFICATION_ID, mBuilder.build());
            return;
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Scans at most 30 entries from ActivityManager.getRunningServices for this class name. It
     * returns false when the manager is null, when a call throws, or when nothing matches.
     */
    private static boolean isServiceRunning(Context context) {
        try {
            ActivityManager manager = context.getSystemService(ActivityManager.class);
            ArrayList<ActivityManager.RunningServiceInfo> runningServices = manager != null
                    ? (ArrayList<ActivityManager.RunningServiceInfo>) manager.getRunningServices(30) : null;
            if (runningServices != null) {
                for (int i = 0; i < runningServices.size(); i++) {
                    if (runningServices.get(i).service.getClassName().equals(NotificationService.class.getName())) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Runs with the zipped readings. It disposes the stored subscription first, then redraws only
     * if the in-app setting is still on, since the user may have turned it off while the query
     * ran.
     */
    private void onDataUpdated(HealthChartBuilder data) throws Exception {

        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }

        if (!AppSettings.isNotifyEnabled(App.context())) {
            return;
        }

        updateNotificationViews(App.context(), data);
    }

    /**
     * The service is only started, never bound; returning null refuses any bind request.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        try {
            StringDecoder.decode("", "");


            // Disposing the previous query first keeps only one zip live when the service is
            // started again.
            if (subscription != null && !subscription.isDisposed()) {
                subscription.dispose();
            }

            // When the setting is off no query starts, and the placeholder posted from onCreate
            // stays as it is.
            if (!AppSettings.isNotifyEnabled(App.context())) {
                return super.onStartCommand(intent, flags, startId);
            }

            // zip waits for one item from each of the blood pressure, heart rate and blood sugar
            // streams and combines them with HealthChartBuilder's three-argument constructor. If
            // any source completes without an item, zip emits nothing and the notification keeps
            // its previous content.
            subscription = Observable.zip(
                    BpRecordRepository.getInstance().getBpRecordDao().fetchLatestBp().compose(ResumeWithEmpty.getInstance()).compose(RxSchedulers.applySchedulers()),
                    BpRecordRepository.getInstance().getBpRecordDao().fetchLatestHr().compose(ResumeWithEmpty.getInstance()).compose(RxSchedulers.applySchedulers()),
                    BpRecordRepository.getInstance().getBpRecordDao().fetchLatestBs().compose(ResumeWithEmpty.getInstance()).compose(RxSchedulers.applySchedulers()),
                    HealthChartBuilder::new
            ).compose(ResumeWithEmpty.getInstance()).compose(RxSchedulers.applySchedulers()).subscribe(data -> {
                onDataUpdated(data);
            });



        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        // Returns the default start mode of Service, which asks the system to recreate the service
        // after it is killed.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // cancelAll removes every notification this app has posted, not only this service's.
        // stopForeground(true) then leaves the foreground state and removes its notification.
        // Errors are only printed.
        try {
            NotificationManagerCompat managerCompat = NotificationManagerCompat.from(this);
            managerCompat.cancelAll();
            stopForeground(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Logs, then starts the service as a foreground service. It returns false in every case, and a
     * failed start is only printed.
     */
    private static boolean startForegroundServiceLegacy(Context context) {
        AdLogUtil.log(logTag, StringDecoder.decode("", ""));
        try {
            ContextCompat.startForegroundService(context, new Intent(context, NotificationService.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Starts the service only when the system allows this app's notifications and the in-app
     * setting is on; if either check fails it returns silently.
     */
    public static void startIfEnabled(Context context) {

        StringDecoder.decode("", "");

        NotificationManagerCompat managerCompat = NotificationManagerCompat.from(context);
        if (!managerCompat.areNotificationsEnabled()) {
            return;
        }

        if (!AppSettings.isNotifyEnabled(context)) {
            return;
        }

        try {
            // On API 26 and up the start is handed to ThreadUtils.runWhenIdle. Below that,
            // ContextCompat.startForegroundService falls back to a plain startService.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ThreadUtils.runWhenIdle(() -> startForegroundServiceLegacy(context));
            } else {
                ContextCompat.startForegroundService(context, new Intent(context, NotificationService.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Stopping the service leads to onDestroy, which cancels the notification. A failed stop is
     * only printed.
     */
    public static void stopNotificationService(Context context) {
        try {
            context.stopService(new Intent(context, NotificationService.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds both layouts from the first record of each list and re-posts them under
     * NOTIFICATION_ID, replacing the foreground notification in place. createChannel is called
     * again and creates the channel only if it is missing.
     */
    private void updateNotificationViews(Context context, HealthChartBuilder data) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel();
        }

        RemoteViews smallRemoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_toggle);
        RemoteViews bigRemoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_toggle_big);

        // hasRecordsOfType guards the get(0) calls. A type with no records shows placeholder text
        // with an empty unit label.
        if (data.hasRecordsOfType(MainFunctionID.BLOOD_PRESSURE)) {
            smallRemoteViews.setTextViewText(R.id.tv_bp, String.format(Locale.getDefault(), StringDecoder.decode("", ""),
                    data.bpRecords.get(0).getSystolic(), data.bpRecords.get(0).getDiastolic()));
            smallRemoteViews.setTextViewText(R.id.tv_bp_unit, context.getString(R.string.mmhg));

            bigRemoteViews.setTextViewText(R.id.tv_bp, String.format(Locale.getDefault(), StringDecoder.decode("", ""),
                    data.bpRecords.get(0).getSystolic(), data.bpRecords.get(0).getDiastolic()));
            bigRemoteViews.setTextViewText(R.id.tv_bp_unit, context.getString(R.string.mmhg));
        } else {
            smallRemoteViews.setTextViewText(R.id.tv_bp, StringDecoder.decode("", ""));
            smallRemoteViews.setTextViewText(R.id.tv_bp_unit, "");

            bigRemoteViews.setTextViewText(R.id.tv_bp, StringDecoder.decode("", ""));
            bigRemoteViews.setTextViewText(R.id.tv_bp_unit, "");
        }

        if (data.hasRecordsOfType(MainFunctionID.HEART_RATE)) {
            smallRemoteViews.setTextViewText(R.id.tv_hr, String.format(Locale.getDefault(), StringDecoder.decode("", ""),
                    data.hrRecords.get(0).getBpm()));
            smallRemoteViews.setTextViewText(R.id.tv_hr_unit, context.getString(R.string.bpm));

            bigRemoteViews.setTextViewText(R.id.tv_hr, String.format(Locale.getDefault(), StringDecoder.decode("", ""),
                    data.hrRecords.get(0).getBpm()));
            bigRemoteViews.setTextViewText(R.id.tv_hr_unit, context.getString(R.string.bpm));
        } else {
            smallRemoteViews.setTextViewText(R.id.tv_hr, StringDecoder.decode("", ""));
            smallRemoteViews.setTextViewText(R.id.tv_hr_unit, "");

            bigRemoteViews.setTextViewText(R.id.tv_hr, StringDecoder.decode("", ""));
            bigRemoteViews.setTextViewText(R.id.tv_hr_unit, "");
        }

        if (data.hasRecordsOfType(MainFunctionID.BLOOD_SUGAR)) {
            // The stored value is shown as it is for mg/dL and divided by 18 otherwise; for
            // example, 126 is shown as 126 in mg/dL and as 7.0 (126 / 18.0f) in mmol/L.
            boolean isMgDl = AppSettings.getBloodSugarUnit(context) == BloodSugarUnit.M_G_DL;
            smallRemoteViews.setTextViewText(R.id.tv_bs,
                    String.format(Locale.getDefault(),
                            isMgDl?StringDecoder.decode("", ""):StringDecoder.decode("", ""),
                            data.bsRecords.get(0).getBloodSugar() / (isMgDl ? 1.0f : 18.0f)));
            smallRemoteViews.setTextViewText(R.id.tv_bs_unit, context.getString(isMgDl ? R.string.mg_dl : R.string.m_mol_l));

            bigRemoteViews.setTextViewText(R.id.tv_bs,
                    String.format(Locale.getDefault(),
                            isMgDl?StringDecoder.decode("", ""):StringDecoder.decode("", ""),
                            data.bsRecords.get(0).getBloodSugar() / (isMgDl ? 1.0f : 18.0f)));
            bigRemoteViews.setTextViewText(R.id.tv_bs_unit, context.getString(isMgDl ? R.string.mg_dl : R.string.m_mol_l));
        } else {
            smallRemoteViews.setTextViewText(R.id.tv_bs, StringDecoder.decode("", ""));
            smallRemoteViews.setTextViewText(R.id.tv_bs_unit, "");

            bigRemoteViews.setTextViewText(R.id.tv_bs, StringDecoder.decode("", ""));
            bigRemoteViews.setTextViewText(R.id.tv_bs_unit, "");
        }


        // The same flag rule as in showToggleNotification: update the current intent, and make it
        // immutable on API 31 and up.
        int intentFlg = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            intentFlg |= PendingIntent.FLAG_IMMUTABLE;
        }

        // Distinct request codes 1200, 1201 and 1202 keep the three PendingIntents apart even if
        // their intents differ only in extras, which PendingIntent matching ignores.
        PendingIntent bpPI = PendingIntent.getActivity(context, 1200, SplashActivity.createActionIntent(context,
                StringDecoder.decode("", ""), StringDecoder.decode("", "")), intentFlg);
        PendingIntent hrPI = PendingIntent.getActivity(context, 1201, SplashActivity.createActionIntent(context,
                StringDecoder.decode("", ""), StringDecoder.decode("", "")), intentFlg);
        PendingIntent bsPI = PendingIntent.getActivity(context, 1202, SplashActivity.createActionIntent(context,
                StringDecoder.decode("", ""), StringDecoder.decode("", "")), intentFlg);

        smallRemoteViews.setOnClickPendingIntent(R.id.ly_bp, bpPI);
        smallRemoteViews.setOnClickPendingIntent(R.id.ly_hr, hrPI);
        smallRemoteViews.setOnClickPendingIntent(R.id.ly_bs, bsPI);
        bigRemoteViews.setOnClickPendingIntent(R.id.ly_bp, bpPI);
        bigRemoteViews.setOnClickPendingIntent(R.id.ly_hr, hrPI);
        bigRemoteViews.setOnClickPendingIntent(R.id.ly_bs, bsPI);

        // A tap on the notification body fires the same intent as the blood pressure area.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.icon_small_noti)
                .setSound(null)
                .setVibrate(null)
                .setDefaults(0)
                .setOngoing(true)
                .setWhen(System.currentTimeMillis())
                .setContentIntent(bpPI)
                .setPriority(NotificationCompat.PRIORITY_MAX);


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            mBuilder.setCustomContentView(smallRemoteViews).setCustomBigContentView(bigRemoteViews);
        } else {
            mBuilder.setCustomContentView(bigRemoteViews);
        }

        // Posting with the foreground notification's id updates that notification in place rather
        // than adding a new one.
        NotificationManagerCompat mNotificationManager = NotificationManagerCompat.from(context);
        mNotificationManager.notify(NOTIFICATION_ID, mBuilder.build());

        return;
    }
}
