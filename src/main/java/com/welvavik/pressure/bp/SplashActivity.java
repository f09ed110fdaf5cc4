/*
 * Shows a launch screen with a progress bar, optionally waits for ad setup and an interstitial,
 * then opens the next screen. onCreate either subscribes to an ad-initialization event on the
 * event bus and calls startProgressAndAds when it arrives, or calls startProgressAndAds directly.
 * That method animates the bar over maxWaitMs and then does one of two things: it loads
 * interstitials under a 500 ms ticking timer, or it posts navigateNext after minSplashMs. Two
 * listener sets share the fields adLoaded, adRequested, adShowing, readyToProceed and adFinished:
 * the activity itself for InterstitialAdManager, and adListener for InterstitialAdLoader. Both
 * lead to navigateNext, which runs the bar to full and then calls launchNextActivity to log timing
 * and route on.
 */
package com.welvavik.pressure.bp;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.welvavik.pressure.bp.beans.BloodSugarUnit;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BodyHeightUnit;
import com.welvavik.pressure.bp.beans.BodyWeightUnit;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HealthLevelUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.UnitUtils;
import com.welvavik.pressure.bp.databinding.ActivitySplashBinding;
import com.welvavik.pressure.bp.databinding.ItemHistoryBmiBinding;
import com.welvavik.pressure.bp.databinding.ItemHistoryBpBinding;
import com.welvavik.pressure.bp.databinding.ItemHistoryBsBinding;
import com.welvavik.pressure.bp.databinding.ItemHistoryHrBinding;
import com.welvavik.pressure.bp.databinding.ViewNoteEmptyBinding;
import com.welvavik.pressure.bp.databinding.ViewNoteItemSmallBinding;
import com.welvavik.pressure.bp.repository.RemoteConfigRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.settings.LanguageSettingActivity;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.history.HistoryViewModel;
import com.welvavik.pressure.bp.ui.info.InfoDetailActivity;
import com.welvavik.pressure.bp.ui.info.InfoCategoryRepository;
import com.welvavik.pressure.bptracker.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.vellaria.ad.manager.AdConfig;
import com.vellaria.ad.manager.AdController;
import com.vellaria.ad.manager.AdInitManager;
import com.vellaria.ad.manager.AdManager2;
import com.vellaria.ad.manager.InterstitialAdLoader;
import com.vellaria.ad.manager.InterstitialAdManager;
import com.vellaria.ad.manager.InterstitialListener;
import com.vellaria.ad.manager.SimpleInterstitialListener;
import com.vellaria.ad.util.AdDeviceUtil;
import com.vellaria.ad.util.AdLogUtil;
import com.vellaria.ad.util.AdUserProperties;
import com.vellaria.ad.util.customuservalue.CustomUserValueReporter;
import com.nice.accurate.weather.ui.main.HomeActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * Implements InterstitialListener so it can register itself with InterstitialAdManager; the
 * separate adListener field handles InterstitialAdLoader, and the two sets of callbacks behave
 * differently.
 */
public class SplashActivity extends BaseActivity implements InterstitialListener {
    /**
     * Intent extra keys shared by the create*Intent factories and by the reads in resolveSource
     * and launchNextActivity; their values are produced by StringDecoder when the class loads.
     */
    private static final String DEFAULT_SOURCE = StringDecoder.decode("", "");
    private static final String EXTRA_ACTION_FROM = StringDecoder.decode("", "");
    private static final String EXTRA_ACTION_TYPE = StringDecoder.decode("", "");
    private static final String EXTRA_INFO_ID = StringDecoder.decode("", "");
    /**
     * Interval subscription from startProgressAndAds. It is disposed by navigateNext, by both
     * ad-shown paths and by onDestroy, so that no tick or completion can call navigateNext while
     * an ad is up or after the screen is gone.
     */
    private Disposable timeoutDisposable;
    /**
     * Subscription to the ad-init event. It is disposed after the first event so a second event
     * cannot restart the progress, and again in onDestroy.
     */
    private Disposable eventDisposable;
    /**
     * Only created when fetchInstallReferrer runs, within 72 hours of the stored first prompt
     * time, so it can stay null. onDestroy ends the connection only when it is ready.
     */
    private InstallReferrerClient installReferrerClient;
    /**
     * First drives 0 to 1000 over maxWaitMs. navigateNext then replaces it with a short run to
     * 1000 whose end starts launchNextActivity. onDestroy sets it to null, and that null stops
     * both update handlers and makes navigateNext fall back to finish.
     */
    private ValueAnimator progressAnimator;
    private ActivitySplashBinding binding;

    /**
     * Sets both the first progress duration and the timer length: 15000 / 500 gives 30 ticks,
     * numbered 0 to 29.
     */
    private long maxWaitMs = 15000;
    /**
     * Ticks below 2000 / 500 = 4 are ignored by onTimerTick; this is also the delay before
     * navigateNext when no interstitial is requested.
     */
    private long minSplashMs = 2000;

    private long startTime;
    /**
     * Stays -1 when no interstitial was requested; launchNextActivity chooses its log branch from
     * this value and adLoadedTime.
     */
    private long adRequestTime = -1;
    /**
     * Set by the activity's own onAdClosed or onInterstitialAdLoaded; -1 means neither arrived
     * before leaving.
     */
    private long adLoadedTime = -1;
    /**
     * Set true only by the activity's onInterstitialAdLoaded. It makes the next timer tick from
     * tick 4 onward navigate, and makes adListener's load callback return early.
     */
    private boolean adLoaded = false;
    private boolean adRequested = false;
    private boolean adShowing = false;
    /**
     * Read with adRequested and adShowing in onTimerTick; launchNextActivity clears it together
     * with adRequested after finish.
     */
    private boolean readyToProceed = false;
    /**
     * True only from the moment InterstitialAdLoader is asked to show until close or failure.
     * launchNextActivity passes its negation to the next screen.
     */
    private boolean adFinished = false;

    private final int splashDelay = 1000;

    /**
     * Registered with InterstitialAdLoader in startProgressAndAds and in the activity's
     * onAdClosed, and removed by navigateNext and onDestroy.
     */
    InterstitialListener adListener = new SimpleInterstitialListener() {
        @Override
        public void onInterstitialAdLoaded() {
            super.onInterstitialAdLoaded();
            // A loader result is acted on only after the activity's own callbacks set adRequested
            // and while adLoaded is still false. For example, the manager's onAdClosed sets
            // adRequested true and adLoaded false, so a later loader load reaches the show call.
            if (adLoaded || !adRequested) {
                return;
            }
            // Stops the timer first, so a tick or the range completion cannot navigate away while
            // the ad is on screen.
            if (null != timeoutDisposable && !timeoutDisposable.isDisposed()) {
                timeoutDisposable.dispose();
            }
            // These flags are set before show is called, so onTimerTick's condition stays false
            // even if show returns before the ad appears.
            adFinished = true;
            adShowing = true;
            readyToProceed = true;
            InterstitialAdLoader.getInstance().show(SplashActivity.this, StringDecoder.decode("", ""));
        }

        @Override
        public void onAdClosed() {
            super.onAdClosed();
            // After a normal close the flags are reset and adFinished becomes false, so
            // launchNextActivity passes true to the next screen.
            adShowing = false;
            readyToProceed = true;
            adFinished = false;
            navigateNext();
        }

        @Override
        public void onAdFailed() {
            super.onAdFailed();
            readyToProceed = true;
            adFinished = false;
            // Replaces the -1000 set in onCreate with 5000 before moving on. No ad is shown, so
            // adFinished is false.
            AdController.getInstance().setShowInterval(5000L);
            navigateNext();
        }

        @Override
        public void onAdShown() {
            super.onAdShown();
            // Show and click events are logged only on the banner-enabled path.
            if (AppSettings.isBannerEnabled(SplashActivity.this)) {
                AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
            }
        }

        @Override
        public void onAdClicked() {
            super.onAdClicked();
            if (AppSettings.isBannerEnabled(SplashActivity.this)) {
                AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
            }
            // A click navigates at once with interval 10000, without waiting for onAdClosed.
            // adFinished keeps the true value set at show time.
            AdController.getInstance().setShowInterval(10000L);
            readyToProceed = true;
            navigateNext();
        }
    };

    /**
     * All four factories start the splash as the root of a fresh task (NEW_TASK plus CLEAR_TASK);
     * they differ only in the extras they attach.
     */
    public static Intent createDefaultIntent(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra(EXTRA_ACTION_FROM, StringDecoder.decode("", ""));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    public static Intent createHomeIntent(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra(EXTRA_ACTION_FROM, StringDecoder.decode("", ""));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    /**
     * The id is read back in launchNextActivity with default 0 and resolved through
     * InfoCategoryRepository when the matching source value is present.
     */
    public static Intent createInfoIntent(Context context, int id) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra(EXTRA_ACTION_FROM, StringDecoder.decode("", ""));
        intent.putExtra(EXTRA_INFO_ID, id);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    /**
     * Both strings are forwarded unchanged to MainActivity.launchWithActionAndAd by
     * launchNextActivity.
     */
    public static Intent createActionIntent(Context context, String eventFrom, String actionType) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra(EXTRA_ACTION_FROM, eventFrom);
        intent.putExtra(EXTRA_ACTION_TYPE, actionType);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    public SplashActivity() {
    }

    /**
     * Starts from one default value and switches to a second value when the action-from extra
     * equals any of seven constants. equals is called on the constants, so a missing extra (null)
     * keeps the default.
     */
    private String resolveSource() {
        String source = StringDecoder.decode("", "");

        String lastEvent = getIntent().getStringExtra(EXTRA_ACTION_FROM);
        if (StringDecoder.decode("", "").equals(lastEvent)
                || StringDecoder.decode("", "").equals(lastEvent)
                || StringDecoder.decode("", "").equals(lastEvent)
                || StringDecoder.decode("", "").equals(lastEvent)
                || StringDecoder.decode("", "").equals(lastEvent)
                || StringDecoder.decode("", "").equals(lastEvent)
                || StringDecoder.decode("", "").equals(lastEvent)) {
            source = StringDecoder.decode("", "");
        }

        new StringBuilder(StringDecoder.decode("", "")).append(source);

        return source;
    }

    /**
     * Logs one event with five entries: source, prompt count, formatted launch time, membership
     * flag and device flag. It runs after incrementPromptCount, so the count includes the current
     * launch.
     */
    private void logLaunchParams() {
        Map<String, String> conversionParam = new HashMap<>();
        conversionParam.put(StringDecoder.decode("", ""), resolveSource());
        conversionParam.put(StringDecoder.decode("", ""), String.valueOf(AppSettings.PromptStore.getPromptCount(this)));
        // launch time
        conversionParam.put(StringDecoder.decode("", ""), DateUtils.formatTime(System.currentTimeMillis(),
                StringDecoder.decode("", "")));
        // vip user
        conversionParam.put(StringDecoder.decode("", ""), AppSettings.hasMembership(this) ?
                StringDecoder.decode("", "") : StringDecoder.decode("", ""));
        conversionParam.put(StringDecoder.decode("", ""), AdDeviceUtil.isDeviceFlagged() ?
                StringDecoder.decode("", "") : StringDecoder.decode("", ""));
        AnalyticsLogger.logEventWithMap(StringDecoder.decode("", ""), conversionParam);
    }

    private void initAppState() {
        try {
            // Only on the very first launch are both the count and the time zero, so the time is
            // written once and later launches keep it. That is why getPromptTime is later passed
            // on as the first-open time.
            if (AppSettings.PromptStore.getPromptCount(this) == 0 && AppSettings.PromptStore.getPromptTime(this) == 0) {
                AppSettings.PromptStore.savePromptTime(this);
            }
            // Incremented on every onCreate, including re-creation of the activity.
            AppSettings.PromptStore.incrementPromptCount(this);
            // The referrer is looked up only while the stored time is at most 72 hours old.
            if (AppSettings.PromptStore.isWithinHours(this, 72)) {
                fetchInstallReferrer();
            }
            logLaunchParams();

            // The time read here is the value stored on the first launch, not the current time.
            long firstPromptTime = AppSettings.PromptStore.getPromptTime(this);
            AdUserProperties.setFirstOpenTime(this, firstPromptTime);
            CustomUserValueReporter.init(this, firstPromptTime);
            com.vellaria.ad.util.AdSessionTracker.start(this);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Connects asynchronously. On an OK response it reads the referrer string, writes it to the ad
     * log and the analytics logger. Other response codes and disconnects are ignored.
     */
    private void fetchInstallReferrer() {
        installReferrerClient = InstallReferrerClient.newBuilder(SplashActivity.this).build();
        installReferrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                    try {
                        ReferrerDetails response = installReferrerClient.getInstallReferrer();
                        String referrer = response.getInstallReferrer();
                        AdLogUtil.log(StringDecoder.decode("", "") + referrer);
                        AnalyticsLogger.logInstallReferrer(referrer);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created before any ad or timer work, which the later null checks on
        // binding rely on.
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBar(this, true);

        // Sets a negative interval before any ad request; the ad callbacks later overwrite it with
        // 5000 or 10000.
        AdController.getInstance().setShowInterval(-1000L);

        try {
            // Config fetch is started before the AdConfig flags and isBelowVersionLimit are read
            // below.
            RemoteConfigRepository.getInstance().fetchConfig();
            // Waits for the init event only when ads and splash ads are enabled and the ad SDK is
            // not yet initialized. In every other case, including ads disabled, progress starts at
            // once, and a non-member may still get an interstitial request there.
            if (AdConfig.isAdEnabled() && AdConfig.isSplashAdEnabled() && !AdInitManager.getInstance().isInitialized(this)) {
                // Start of the init wait, used in onEventReceived to log how long initialization
                // took.
                startTime = System.currentTimeMillis();
                if (AppSettings.isBannerEnabled(this)) {
                    String region = AdDeviceUtil.getRegion(this);
                    AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""),
                            StringDecoder.decode("", ""), region);
                }
                // continue once ad initialization has reported back
                eventDisposable = bus.EventBus.getInstance().toObservable(event.AdInitEvent.class)
                        .compose(rx.RxSchedulers.applySchedulers())
                        .subscribe(data -> onEventReceived(data));
                // The subscription above is made before initialize is called, so the handler is in
                // place when the init event is posted.
                AdInitManager.getInstance().initialize(this);
            } else {
                if (AppSettings.isBannerEnabled(this)) {
                    String region = AdDeviceUtil.getRegion(this);
                    AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""),
                            StringDecoder.decode("", ""), region);
                }
                startProgressAndAds();
            }
            // Runs in both branches, after the progress has either started or been put behind the
            // init event.
            initAppState();

            // Same condition as setupViews and the language-screen branch of launchNextActivity.
            // Native ads for that screen are preloaded after a 1000 ms delay.
            if (AppSettings.isBannerEnabled(this) || RemoteConfigRepository.getInstance().isBelowVersionLimit()) {
                AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
                AdManager2.getInstance().init(this);
                ThreadUtils.postDelayed(() -> preloadNativeAds(), 1000);
            }


            com.welvavik.pressure.bp.worker.WorkScheduler.schedule();

        } catch (Exception e) {
            e.printStackTrace();
        }

        setupViews();
    }

    /**
     * Returns if the binding is gone. Otherwise it preloads the two native slots named in
     * resources.
     */
    private void preloadNativeAds() {
        if (binding == null) {
            return;
        }
        AdManager2.getInstance().preloadNative(
                getString(R.string.slot_native_high_lang), StringDecoder.decode("", ""));
        AdManager2.getInstance().preloadNative(getString(R.string.slot_native_language), StringDecoder.decode("", ""));

    }


    /**
     * On the banner or version-limit path only the description and progress bar show. Otherwise
     * the latest record is observed, and its area becomes visible only when a bind method gets a
     * non-empty list.
     */
    private void setupViews() {
        if (AppSettings.isBannerEnabled(this) || RemoteConfigRepository.getInstance().isBelowVersionLimit()) {
            binding.tvAppDes.setVisibility(View.VISIBLE);
            binding.lyAdLoading.setVisibility(View.GONE);
            binding.lyLastRecord.setVisibility(View.INVISIBLE);
            binding.progressBar.setVisibility(View.VISIBLE);
        } else {
            binding.tvAppDes.setVisibility(View.INVISIBLE);
            binding.lyAdLoading.setVisibility(View.INVISIBLE);
            binding.lyLastRecord.setVisibility(View.INVISIBLE);
            binding.progressBar.setVisibility(View.VISIBLE);
            observeLastRecord();
        }
    }

    /**
     * The stored reminder type picks one of four record kinds. An unmatched type observes nothing,
     * so the last-record area stays invisible.
     */
    private void observeLastRecord() {
        HistoryViewModel viewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        int type = AppSettings.ReminderStore.getType(this);
        switch (type) {
            case MainFunctionID.BLOOD_PRESSURE:
                viewModel.getBpRecords().observe(this, records -> {
                    bindBpRecord(records);
                });
                viewModel.loadBpRecords();
                break;
            case MainFunctionID.BLOOD_SUGAR:
                viewModel.getBsRecords().observe(this, records -> {
                    bindBsRecord(records);
                });
                viewModel.loadBsRecords();
                break;
            case MainFunctionID.HEART_RATE:
                viewModel.getHrRecords().observe(this, records -> {
                    bindHrRecord(records);
                });
                viewModel.loadHrRecords();
                break;
            case MainFunctionID.WEIGHT_BMI:
                viewModel.getBmiRecords().observe(this, records -> {
                    bindBmiRecord(records);
                });
                viewModel.loadBmiRecords();
                break;
        }
    }

    /**
     * An empty list changes nothing. Otherwise the first element is shown, and lyRecordItem is
     * cleared first so repeated emissions leave a single item.
     */
    private void bindBpRecord(List<BpRecordModel> bpRecordModels) {
        if (!bpRecordModels.isEmpty()) {
            binding.lyAdLoading.setVisibility(View.INVISIBLE);
            binding.lyLastRecord.setVisibility(View.VISIBLE);
            binding.tvLastRecord.setText(R.string.last_measure_bp);
            binding.lyRecordItem.removeAllViews();
            ItemHistoryBpBinding bpBinding = ItemHistoryBpBinding.inflate(getLayoutInflater(), binding.lyRecordItem, true);
            bpBinding.lyContent.setBackground(null);
            bpBinding.ivMore.setVisibility(View.INVISIBLE);
            BpRecordModel model = bpRecordModels.get(0);

            bpBinding.tvSystolic.setText(String.valueOf(model.getSystolic()));
            bpBinding.tvDiastolic.setText(String.valueOf(model.getDiastolic()));
            bpBinding.tvPulse.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), model.getPulse()));

            // Levels 0 to 5 each map to an icon and label; any other value leaves the item
            // layout's defaults in place.
            int level = HealthLevelUtils.getBpLevel(model.getSystolic(), model.getDiastolic());
            switch (level) {
                case 0:
                    bpBinding.ivLevel.setImageResource(R.drawable.ic_level_bp_0);
                    bpBinding.tvLevel.setText(R.string.bp_level_hypotension);
                    break;
                case 1:
                    bpBinding.ivLevel.setImageResource(R.drawable.ic_level_bp_1);
                    bpBinding.tvLevel.setText(R.string.bp_level_normal);
                    break;
                case 2:
                    bpBinding.ivLevel.setImageResource(R.drawable.ic_level_bp_2);
                    bpBinding.tvLevel.setText(R.string.bp_level_elevated);
                    break;
                case 3:
                    bpBinding.ivLevel.setImageResource(R.drawable.ic_level_bp_3);
                    bpBinding.tvLevel.setText(R.string.bp_level_hypertension_stage1);
                    break;
                case 4:
                    bpBinding.ivLevel.setImageResource(R.drawable.ic_level_bp_4);
                    bpBinding.tvLevel.setText(R.string.bp_level_hypertension_stage2);
                    break;
                case 5:
                    bpBinding.ivLevel.setImageResource(R.drawable.ic_level_bp_5);
                    bpBinding.tvLevel.setText(R.string.bp_level_hypertensive);
                    break;
            }
            bpBinding.lyTags.removeAllViews();
            // A non-empty tag string is split with the decoded separator and gets one chip per
            // piece; an empty or null tag string gets a single placeholder view instead.
            if (!TextUtils.isEmpty(model.getUserTag())) {
                for (String tag : model.getUserTag().split(StringDecoder.decode("", ""))) {
                    ViewNoteItemSmallBinding tagBinding = ViewNoteItemSmallBinding.inflateAttached(getLayoutInflater(), bpBinding.lyTags, true);
                    tagBinding.tvNote.setBackgroundResource(R.drawable.bg_white_round12);
                    tagBinding.tvNote.setText(tag);
                }
            } else {
                ViewNoteEmptyBinding.inflateAttached(LayoutInflater.from(this.binding.getRoot().getContext()), bpBinding.lyTags, true);
            }
            // The five date fields fill the decoded format in order. Index 1 is shown plus one, as
            // with a zero-based month field.
            int[] unixTimeFields = DateUtils.toDateFields(model.getDataChangesTime());
            bpBinding.tvTime.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), unixTimeFields[0], unixTimeFields[1] + 1, unixTimeFields[2],
                    unixTimeFields[3], unixTimeFields[4]));
        }
    }

    private void bindBsRecord(List<BsRecordModel> bsRecordModels) {
        if (!bsRecordModels.isEmpty()) {
            binding.lyAdLoading.setVisibility(View.INVISIBLE);
            binding.lyLastRecord.setVisibility(View.VISIBLE);
            binding.tvLastRecord.setText(R.string.last_measure_bs);
            binding.lyRecordItem.removeAllViews();
            ItemHistoryBsBinding bsBinding = ItemHistoryBsBinding.inflate(getLayoutInflater(), binding.lyRecordItem, true);
            bsBinding.lyContent.setBackground(null);
            bsBinding.ivState.setBackgroundResource(R.drawable.bg_white_round12);
            bsBinding.ivMore.setVisibility(View.INVISIBLE);
            BsRecordModel recordModel = bsRecordModels.get(0);
            // mg/dL shows the stored value as is. Any other unit divides it by 18, so 126 is shown
            // as 7.
            int unit = AppSettings.getBloodSugarUnit(this);
            if (unit == BloodSugarUnit.M_G_DL) {
                bsBinding.tvValue.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), recordModel.getBloodSugar()));
                bsBinding.tvUnit.setText(R.string.mg_dl);
                bsBinding.tvSubUnit.setText(StringDecoder.decode("", ""));
            } else {
                bsBinding.tvValue.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), recordModel.getBloodSugar() / 18));
                bsBinding.tvUnit.setText(R.string.m_mol_l);
                bsBinding.tvSubUnit.setText(StringDecoder.decode("", ""));
            }
            // The level depends on both the value and the measurement state of the record.
            int level = HealthLevelUtils.getBloodSugarLevel(this, recordModel.getBloodSugar(), recordModel.getState());
            switch (level) {
                case 0:
                    bsBinding.ivLevel.setImageResource(R.drawable.ic_level_bs_0);
                    bsBinding.tvLevel.setText(R.string.bs_level_low);
                    break;
                case 1:
                    bsBinding.ivLevel.setImageResource(R.drawable.ic_level_bs_1);
                    bsBinding.tvLevel.setText(R.string.bs_level_normal);
                    break;
                case 2:
                    bsBinding.ivLevel.setImageResource(R.drawable.ic_level_bs_2);
                    bsBinding.tvLevel.setText(R.string.bs_level_pre_diabetes);
                    break;
                case 3:
                    bsBinding.ivLevel.setImageResource(R.drawable.ic_level_bs_3);
                    bsBinding.tvLevel.setText(R.string.bs_level_diabetes);
                    break;
            }

            // The pair is untyped: first is cast to an Integer drawable id and second to a
            // CharSequence label. Other types would throw ClassCastException.
            Pair info = HealthLevelUtils.getBloodSugarStateInfo(this, recordModel.getState());
            bsBinding.ivState.setImageResource((Integer) info.first);
            bsBinding.tvState.setText((CharSequence) info.second);
            int[] unixTimeFields = DateUtils.toDateFields(recordModel.getDataChangesTime());
            bsBinding.tvTime.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), unixTimeFields[0], unixTimeFields[1] + 1, unixTimeFields[2],
                    unixTimeFields[3], unixTimeFields[4]));
        }
    }

    /**
     * Same pattern as bindBpRecord, with three heart-rate levels (0 to 2) and tags placed in
     * flowLayout.
     */
    private void bindHrRecord(List<HrRecordModel> hrRecordModels) {
        if (!hrRecordModels.isEmpty()) {
            binding.lyAdLoading.setVisibility(View.INVISIBLE);
            binding.lyLastRecord.setVisibility(View.VISIBLE);
            binding.tvLastRecord.setText(R.string.last_measure_hr);
            binding.lyRecordItem.removeAllViews();
            ItemHistoryHrBinding hrBinding = ItemHistoryHrBinding.inflate(getLayoutInflater(), binding.lyRecordItem, true);
            hrBinding.lyCard.setBackground(null);
            hrBinding.ivArrow.setVisibility(View.INVISIBLE);
            HrRecordModel recordModel = hrRecordModels.get(0);
            hrBinding.tvBpm.setText(String.valueOf(recordModel.getBpm()));
            int level = HealthLevelUtils.getHeartRateLevel(recordModel.getBpm());
            switch (level) {
                case 0:
                    hrBinding.ivLevel.setImageResource(R.drawable.ic_level_hr_0);
                    hrBinding.tvLevel.setText(R.string.hr_level_slow);
                    break;
                case 1:
                    hrBinding.ivLevel.setImageResource(R.drawable.ic_level_hr_1);
                    hrBinding.tvLevel.setText(R.string.hr_level_normal);
                    break;
                case 2:
                    hrBinding.ivLevel.setImageResource(R.drawable.ic_level_hr_2);
                    hrBinding.tvLevel.setText(R.string.hr_level_fast);
                    break;
            }
            hrBinding.flowLayout.removeAllViews();
            if (!TextUtils.isEmpty(recordModel.getUserTag())) {
                for (String tag : recordModel.getUserTag().split(StringDecoder.decode("", ""))) {
                    ViewNoteItemSmallBinding tagBinding = ViewNoteItemSmallBinding.inflateAttached(getLayoutInflater(), hrBinding.flowLayout, true);
                    tagBinding.tvNote.setBackgroundResource(R.drawable.bg_white_round12);
                    tagBinding.tvNote.setText(tag);
                }
            } else {
                ViewNoteEmptyBinding.inflateAttached(LayoutInflater.from(this.binding.getRoot().getContext()), hrBinding.flowLayout, true);
            }
            int[] unixTimeFields = DateUtils.toDateFields(recordModel.getDataChangesTime());
            hrBinding.tvRecordTime.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), unixTimeFields[0], unixTimeFields[1] + 1, unixTimeFields[2],
                    unixTimeFields[3], unixTimeFields[4]));
        }
    }

    /**
     * Weight is shown in kg or converted to pounds, and height in cm or converted to feet,
     * according to the stored unit settings. The stored values are passed to the converters, which
     * take kilograms and centimetres.
     */
    private void bindBmiRecord(List<BmiRecordModel> bmiRecordModels) {
        if (!bmiRecordModels.isEmpty()) {
            binding.lyAdLoading.setVisibility(View.INVISIBLE);
            binding.lyLastRecord.setVisibility(View.VISIBLE);
            binding.tvLastRecord.setText(R.string.last_measure_bmi);
            binding.lyRecordItem.removeAllViews();
            ItemHistoryBmiBinding bmiBinding = ItemHistoryBmiBinding.inflate(getLayoutInflater(), binding.lyRecordItem, true);
            bmiBinding.lyContent.setBackground(null);
            bmiBinding.ivMore.setVisibility(View.INVISIBLE);
            BmiRecordModel recordModel = bmiRecordModels.get(0);
            int weightUnit = AppSettings.getBodyWeightUnit(this);
            if (weightUnit == BodyWeightUnit.KG) {
                bmiBinding.tvWeight.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), recordModel.getWeight()));
                bmiBinding.tvWeightUnit.setText(StringDecoder.decode("", ""));
            } else {
                bmiBinding.tvWeight.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), UnitUtils.kilogramsToPounds(recordModel.getWeight())));
                bmiBinding.tvWeightUnit.setText(StringDecoder.decode("", ""));
            }
            int heightUnit = AppSettings.getBodyHeightUnit(this);
            if (heightUnit == BodyHeightUnit.CM) {
                bmiBinding.tvHeight.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), recordModel.getHeight()));
            } else {
                bmiBinding.tvHeight.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), UnitUtils.centimetersToFeet(recordModel.getHeight())));
            }
            // Levels 0 to 7 each map to an icon and label; any other value leaves the layout's
            // defaults.
            int level = HealthLevelUtils.getBmiLevel(recordModel.getBmi());
            switch (level) {
                case 0:
                    bmiBinding.ivLevel.setImageResource(R.drawable.ic_level_bmi_0);
                    bmiBinding.tvLevel.setText(R.string.bmi_level_very_severely_underweight);
                    break;
                case 1:
                    bmiBinding.ivLevel.setImageResource(R.drawable.ic_level_bmi_1);
                    bmiBinding.tvLevel.setText(R.string.bmi_level_severely_underweight);
                    break;
                case 2:
                    bmiBinding.ivLevel.setImageResource(R.drawable.ic_level_bmi_2);
                    bmiBinding.tvLevel.setText(R.string.bmi_level_underweight);
                    break;
                case 3:
                    bmiBinding.ivLevel.setImageResource(R.drawable.ic_level_bmi_3);
                    bmiBinding.tvLevel.setText(R.string.bmi_level_normal);
                    break;
                case 4:
                    bmiBinding.ivLevel.setImageResource(R.drawable.ic_level_bmi_4);
                    bmiBinding.tvLevel.setText(R.string.bmi_level_overweight);
                    break;
                case 5:
                    bmiBinding.ivLevel.setImageResource(R.drawable.ic_level_bmi_5);
                    bmiBinding.tvLevel.setText(R.string.bmi_level_obese_class1);
                    break;
                case 6:
                    bmiBinding.ivLevel.setImageResource(R.drawable.ic_level_bmi_6);
                    bmiBinding.tvLevel.setText(R.string.bmi_level_obese_class2);
                    break;
                case 7:
                    bmiBinding.ivLevel.setImageResource(R.drawable.ic_level_bmi_7);
                    bmiBinding.tvLevel.setText(R.string.bmi_level_obese_class3);
                    break;
            }
            bmiBinding.lyTags.removeAllViews();
            // The BMI chip is always added first, ahead of any tags. Unlike the other record
            // kinds, no placeholder is added when there are no tags.
            ViewNoteItemSmallBinding bmiNoteBinding = ViewNoteItemSmallBinding.inflateAttached(getLayoutInflater(), bmiBinding.lyTags, true);
            bmiNoteBinding.tvNote.setBackgroundResource(R.drawable.bg_white_round12);
            bmiNoteBinding.tvNote.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), recordModel.getBmi()));
            if (!TextUtils.isEmpty(recordModel.getUserTag())) {
                for (String tag : recordModel.getUserTag().split(StringDecoder.decode("", ""))) {
                    ViewNoteItemSmallBinding tagBinding = ViewNoteItemSmallBinding.inflateAttached(getLayoutInflater(), bmiBinding.lyTags, true);
                    tagBinding.tvNote.setBackgroundResource(R.drawable.bg_white_round12);
                    tagBinding.tvNote.setText(tag);
                }
            }
            int[] unixTimeFields = DateUtils.toDateFields(recordModel.getDataChangesTime());
            bmiBinding.tvTime.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), unixTimeFields[0], unixTimeFields[1] + 1, unixTimeFields[2],
                    unixTimeFields[3], unixTimeFields[4]));
        }
    }

    /**
     * Update handler for the finishing animation built in navigateNext. It reads the field rather
     * than the argument, so after onDestroy sets the field to null it does nothing.
     */
    private void onProgressAnimated(ValueAnimator animation) {
        if (binding == null) {
            return;
        }
        if (null == progressAnimator) {
            return;
        }
        int progress = (int) progressAnimator.getAnimatedValue();
        binding.progressBar.setProgress(progress);

    }

    /**
     * Logs the init wait as a second range on the banner path, then starts progress and ads, then
     * drops the subscription so a later event cannot start a second timer.
     */
    private void onEventReceived(event.AdInitEvent data) throws Exception {
        if (AppSettings.isBannerEnabled(SplashActivity.this)) {
            String diff = DateUtils.formatSecondRange(startTime, System.currentTimeMillis());
            AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""), diff);
        }
        StringDecoder.decode("", "");
        startProgressAndAds();
        if (null != eventDisposable && !eventDisposable.isDisposed()) {
            eventDisposable.dispose();
        }
    }

    /**
     * The bar is given 1000 steps over maxWaitMs, so with 15000 ms it advances about one step
     * every 15 ms. It is disabled so it cannot be dragged.
     */
    private void startProgressAndAds() {
        try {
            binding.progressBar.setMax(1000);
            binding.progressBar.setEnabled(false);
            progressAnimator = ValueAnimator.ofInt(0, 1000);
            progressAnimator.setDuration(maxWaitMs);
            progressAnimator.addUpdateListener(animation -> onLoadingProgress(animation));
            progressAnimator.start();
            // Members, and the case where an interstitial is already showing, skip all ad work.
            if (!AppSettings.hasMembership(this) && !InterstitialAdManager.getInstance().isShowing()) {
                // Loads are started on both InterstitialAdManager and InterstitialAdLoader, each
                // with its own listener registered first.
                InterstitialAdManager.getInstance().addListener(this);
                InterstitialAdManager.getInstance().load(0);
                InterstitialAdLoader.getInstance().addListener(adListener);
                InterstitialAdLoader.getInstance().load();
                // The timer below uses intervalRange(0, 30, 0, 500), which emits ticks 0 to 29 at
                // 0 to 14500 ms. Its completion calls navigateNext, which puts an upper bound on
                // the wait.
                adRequestTime = System.currentTimeMillis();
                // tick every 500 ms until the maximum wait time is reached
                timeoutDisposable = Observable.intervalRange(0, maxWaitMs / 500, 0, 500, TimeUnit.MILLISECONDS)
                        .compose(rx.RxSchedulers.applySchedulers())
                        .doOnComplete(() -> navigateNext())
                        .subscribe(data -> onTimerTick(data));
            } else {
                // no ad to show, go on after the minimum splash time
                ThreadUtils.postDelayed(() -> navigateNext(), minSplashMs);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Update handler for the first 0 to 1000 animation. Like onProgressAnimated, it stops once the
     * binding or the field is null.
     */
    private void onLoadingProgress(ValueAnimator animation) {
        if (null == binding) {
            return;
        }
        if (null == progressAnimator) {
            return;
        }
        int progress = (int) progressAnimator.getAnimatedValue();
        binding.progressBar.setProgress(progress);
    }

    /**
     * Ticks 0 to 3 (under 2000 ms) are ignored. From tick 4 onward it navigates once the manager
     * reported a load, or once a request is ready and no ad is showing.
     */
    private void onTimerTick(Long data) throws Exception {
        // keep the splash visible for at least the minimum time
        if (data < (minSplashMs / 500)) {
            return;
        }
        if (adLoaded || (adRequested && readyToProceed && !adShowing)) {
            navigateNext();
        }
    }

    /**
     * May be reached several times, from ticks, the range completion and ad callbacks. Each call
     * stops the timer, unregisters both listeners and restarts the finishing run from the current
     * progress.
     */
    private void navigateNext() {
        if (null != timeoutDisposable && !timeoutDisposable.isDisposed()) {
            timeoutDisposable.dispose();
        }
        InterstitialAdLoader.getInstance().removeListener(adListener);
        InterstitialAdManager.getInstance().removeListener(this);
        if (binding != null && progressAnimator != null) {
            int progress = (int) progressAnimator.getAnimatedValue();
            // The finishing run takes 500 ms at progress 0 and 400 ms at progress 1000; for
            // example, progress 400 gives 500 - 40 = 460 ms.
            int duration = 500 - progress / 10;
            int targetProgress = 1000;
            // Listeners are removed before cancel because cancel delivers onAnimationEnd. Without
            // this, cancelling an earlier finishing run would start launchNextActivity a second
            // time.
            progressAnimator.removeAllListeners();
            progressAnimator.removeAllUpdateListeners();
            progressAnimator.cancel();
            progressAnimator = ValueAnimator.ofInt(progress, targetProgress);
            progressAnimator.addUpdateListener(animation -> onProgressAnimated(animation));
            progressAnimator.setDuration(duration);
            progressAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    launchNextActivity();
                }
            });
            progressAnimator.start();
        } else {
            // With no binding or animator, for example after onDestroy, it only finishes and
            // routes nowhere.
            finish();
        }
    }

    /**
     * Logs one of three outcomes: no ad request, a request with no result, or a result with its
     * delay.
     */
    private void launchNextActivity() {
        if (adRequestTime == -1) {
            AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""));
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
        } else if (adLoadedTime == -1) {
            AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""));
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
        } else {
            AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode(adLoaded ?
                    "" : "", adLoaded ? "" : ""));
            StringDecoder.decode("", "");
            new StringBuilder().append(StringDecoder.decode("", ""))
                    .append(StringDecoder.decode(adLoaded ? "" : "", adLoaded ? "" : ""));
            // seconds between ad request and ad result, rounded up
            int seconds = (int) Math.ceil((adLoadedTime - adRequestTime) / 1000.0f);
            // For example, 2300 ms between request and result gives ceil(2.3) = 3. Any delay over
            // 30 seconds is reported as one fixed label instead of a number.
            AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode(adLoaded ? "v+Jogg==\n" :
                    "", "") + (seconds > 30 ? StringDecoder.decode("", "") : String.valueOf(seconds)));
            StringDecoder.decode("", "");
            new StringBuilder().append(StringDecoder.decode("", ""))
                    .append(StringDecoder.decode(adLoaded ? "" : "", adLoaded ? "" : "")).append(seconds);
        }

        // The extras are read from the intent that started the splash; a missing info id reads as
        // 0.
        String eventFrom = getIntent().getStringExtra(EXTRA_ACTION_FROM);
        String actionType = getIntent().getStringExtra(EXTRA_ACTION_TYPE);
        int infoId = getIntent().getIntExtra(EXTRA_INFO_ID, 0);

        boolean bannerEnabled = AppSettings.isBannerEnabled(SplashActivity.this);
        boolean belowVersionLimit = RemoteConfigRepository.getInstance().isBelowVersionLimit();
        // The banner or version-limit path always opens the language screen; the prompt count is
        // logged when only the version limit applies.
        if (bannerEnabled || belowVersionLimit) {
            if (!bannerEnabled) {
                AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""), AppSettings.PromptStore.getPromptCount(this));
            }
            // Passes true unless an ad shown through InterstitialAdLoader has not reported close
            // or failure, as after a click.
            LanguageSettingActivity.startLanguageSettingWithAd(this, !adFinished);
        } else {
            // MainActivity is always started here. For two specific source values a second screen
            // is started on top: info detail for the stored id, or HomeActivity with a string
            // extra from the intent.
            MainActivity.launchWithActionAndAd(this, eventFrom, actionType, !adFinished);
            if (StringDecoder.decode("", "").equals(eventFrom)) {
                InfoDetailActivity.startForAd(this, InfoCategoryRepository.getInfoById(infoId), !adFinished);
            } else if (StringDecoder.decode("", "").equals(eventFrom)) {
                HomeActivity.start(this, getIntent().getStringExtra(StringDecoder.decode("", "")));
            }
        }

        // Finishing happens before the flags are cleared, so nothing more is read from them on
        // this path.
        finish();
        adRequested = false;
        readyToProceed = false;
    }

    /**
     * Skipped when already animating. Otherwise it plays frames 0 to 60 once, then switches to
     * looping frames 61 to 90.
     */
    private void playLoadingAnimation() {
        if (!binding.adLoadingView.isAnimating()) {
            binding.adLoadingView.setAnimation(StringDecoder.decode("", ""));
            binding.adLoadingView.setCacheComposition(true);
            binding.adLoadingView.setMinAndMaxFrame(0, 60);
            binding.adLoadingView.setRepeatCount(0);
            binding.adLoadingView.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // after the intro frames, loop the remaining frames
                    binding.adLoadingView.removeAnimatorListener(this);
                    binding.adLoadingView.setMinAndMaxFrame(61, 90);
                    binding.adLoadingView.setRepeatCount(ValueAnimator.INFINITE);
                    binding.adLoadingView.setRepeatMode(ValueAnimator.RESTART);
                    binding.adLoadingView.resumeAnimation();
                }
            });
            binding.adLoadingView.playAnimation();
        }
    }

    /**
     * Callback from InterstitialAdManager. It does not navigate; it passes control to
     * InterstitialAdLoader. If the loader has an ad, it is shown now. If not, adRequested being
     * true and adLoaded being false let adListener show the ad when the loader's load completes.
     */
    @Override
    public void onAdClosed() {
        adLoadedTime = System.currentTimeMillis();
        adLoaded = false;
        adRequested = true;
        //需要手动注册回调
        InterstitialAdLoader.getInstance().addListener(adListener);
        if (InterstitialAdLoader.getInstance().isLoaded()) {
            //加载成功立刻展示
            if (null != timeoutDisposable && !timeoutDisposable.isDisposed()) {
                timeoutDisposable.dispose();
            }
            adShowing = true;
            readyToProceed = true;
            adFinished = true;
            InterstitialAdLoader.getInstance().show(this, StringDecoder.decode("", ""));
        }
    }

    /**
     * Marks the request as answered and loaded. The next timer tick from tick 4 onward then
     * navigates, and adListener's load callback returns early.
     */
    @Override
    public void onInterstitialAdLoaded() {
        adLoadedTime = System.currentTimeMillis();
        adLoaded = true;
        adRequested = true;
    }

    /**
     * Manager failures, clicks and shows are not handled; the timer's completion still moves the
     * screen on.
     */
    @Override
    public void onAdFailed() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdShown() {
    }

    @Override
    public void onBackPressed() {
        // back is ignored while the splash screen is shown
    }

    /**
     * Releases everything started by the flow. Because progressAnimator is set to null, a
     * navigateNext posted earlier with a delay finds no animator and only calls finish.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (null != timeoutDisposable && !timeoutDisposable.isDisposed()) {
                timeoutDisposable.dispose();
            }
            if (null != eventDisposable && !eventDisposable.isDisposed()) {
                eventDisposable.dispose();
            }

            if (progressAnimator != null) {
                progressAnimator.removeAllListeners();
                progressAnimator.removeAllUpdateListeners();
                progressAnimator.cancel();
                progressAnimator = null;
            }

            InterstitialAdLoader.getInstance().removeListener(adListener);

            InterstitialAdManager.getInstance().removeListener(this);

            if (binding != null && binding.adLoadingView.isAnimating()) {
                binding.adLoadingView.cancelAnimation();
            }

            // Stops the session tracking started in initAppState.
            com.vellaria.ad.util.AdSessionTracker.stop();

            // The connection is ended only when the client reports it is ready; a client still
            // connecting is left as it is.
            if (null != installReferrerClient && installReferrerClient.isReady()) {
                installReferrerClient.endConnection();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
