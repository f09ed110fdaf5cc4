/*
 * Hosts the app's four bottom tabs (home, tracker, info, settings) and switches between them by
 * hiding and showing fragments that share one container; each fragment is added only once and then
 * reused. The tracker tab picks one of four detail fragments from the stored reminder type.
 * onCreate reads the launch extras and may request an interstitial, then re-binds fragments
 * restored after recreation, builds the tabs, observes settings LiveData and picks the first tab
 * from the action extra. It also schedules the push and reminder workers. onCreate, onResume and
 * tab taps share the suppressResumeCheck flag, so the resume that follows a shown interstitial
 * does not request another one.
 */
package com.welvavik.pressure.bp;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.billing.BillingManager;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.InterstitialManager;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.ActivityMainBinding;
import com.welvavik.pressure.bp.databinding.ViewTabItemBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.bloodpressure.BloodPressureDetailFragment;
import com.welvavik.pressure.bp.ui.bloodsugar.BloodSugarDetailFragment;
import com.welvavik.pressure.bp.ui.bmi.WeightBmiDetailFragment;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.ExitDialogFragment;
import com.welvavik.pressure.bp.ui.heartrate.HeartRateDetailFragment;
import com.welvavik.pressure.bp.ui.heartrate.MeasureHrActivity;
import com.welvavik.pressure.bp.ui.home.HomeFragment;
import com.welvavik.pressure.bp.ui.home.HomeViewModel;
import com.welvavik.pressure.bp.ui.info.InfoFragment;
import com.welvavik.pressure.bp.ui.setting.SettingFragment;
import com.welvavik.pressure.bp.worker.InsightsPushWorker;
import com.welvavik.pressure.bp.worker.LocalPushWorker;
import com.welvavik.pressure.bp.worker.ReminderTaskWorker;
import com.welvavik.pressure.bp.worker.ReportPushWorker;
import com.welvavik.pressure.bptracker.R;
import com.vellaria.ad.manager.AdBannerView;
import com.vellaria.ad.manager.AdConfig;
import com.vellaria.ad.manager.AdManager2;
import com.vellaria.ad.util.AdLogUtil;

import io.reactivex.disposables.CompositeDisposable;
import rx.RxSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class MainActivity extends BaseActivity {
    /**
     * Intent extra keys decoded once when the class loads; the static launch helpers write these
     * keys and onCreate reads them back, so both sides must keep using the same constants.
     */
    private static final String extraMeasureHr = StringDecoder.decode("", "");
    private static final String extraActionFrom = StringDecoder.decode("", "");
    private static final String extraActionType = StringDecoder.decode("", "");
    private static final String extraShowAd = StringDecoder.decode("", "");

    private ActivityMainBinding binding;
    /**
     * One binding per bottom tab, indexed 0 home, 1 tracker, 2 info, 3 settings; setupTabs fills
     * the array and every show*Tab loop reads all four entries, so no tab may be shown before
     * setupTabs has run.
     */
    private ViewTabItemBinding[] tabItems = new ViewTabItemBinding[4];
    /**
     * Each fragment field stays null until its tab is first shown or until onCreate re-binds a
     * restored instance; a non-null field means the fragment is already in the container, so the
     * show methods add it at most once.
     */
    private HomeFragment homeFragment;
    private BloodPressureDetailFragment bloodPressureFragment;
    private BloodSugarDetailFragment bloodSugarFragment;
    private HeartRateDetailFragment heartRateFragment;
    private WeightBmiDetailFragment weightBmiFragment;
    private InfoFragment infoFragment;
    private SettingFragment settingFragment;
    private HomeViewModel homeViewModel;
    /**
     * Set while the exit dialog is open; both dialog callbacks clear it again.
     */
    private boolean exitDialogShown = false;
    /**
     * Counts tracker-tab taps in this activity instance; the trackerRefresh observer switches to
     * the tracker tab only when this is above zero, so a refresh event that arrives before the
     * user has opened the tracker does not change the tab.
     */
    private int trackerClickCount = 0;
    /**
     * True until the first onResume, which follows onCreate, where any launch ad has already been
     * requested.
     */
    private boolean firstResume = true;
    private boolean suppressResumeCheck = false; // 标志：是否正在显示广告，恢复时跳过检查
    /**
     * Makes the app-open configuration in onResume run at most once per activity instance.
     */
    private boolean adShown = false;
    private String actionFrom;
    private String actionType;
    /**
     * Holds the alarm-list subscription from scheduleWorkers; onDestroy disposes it so reminders
     * are not rescheduled after the activity is gone.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Hide HeartRateDetailFragment if it's currently visible
     */
    private void hideHeartRateFragment() {
        // The isHidden check avoids committing a hide transaction for a fragment that is already
        // hidden.
        if (heartRateFragment != null && !heartRateFragment.isHidden()) {
            // commitAllowingStateLoss lets tab switches commit even after the state has been
            // saved, accepting that such a change may be lost if the activity is recreated.
            getSupportFragmentManager().beginTransaction().hide(heartRateFragment).commitAllowingStateLoss();
        }
    }

    @Override
    public void onBackPressed() {
        // First check if any fragment wants to handle the back press
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // The first visible BackPressAware fragment, in fragment-manager order, that returns true
        // consumes the press; fragments that return false let the loop continue.
        for (Fragment fragment : fragments) {
            if (fragment.isVisible() && fragment instanceof com.welvavik.pressure.bp.common.BackPressAware) {
                com.welvavik.pressure.bp.common.BackPressAware backPressAware = (com.welvavik.pressure.bp.common.BackPressAware) fragment;
                if (backPressAware.onBackPressed()) {
                    // Fragment handled the back press, don't exit
                    return;
                }
            }
        }
        
        try {
            // The first unhandled back press opens the exit dialog instead of leaving. Confirm
            // finishes the activity and cancel clears the flag, so the next press opens the dialog
            // again. A press that reaches this point while the flag is still set goes to default
            // back handling and finish.
            if (!exitDialogShown) {
                exitDialogShown = true;
                ExitDialogFragment.show(getSupportFragmentManager(),
                        new ExitDialogFragment.ExitCallback() {
                            @Override
                            public void onConfirm() {
                                exitDialogShown = false;
                                finish();
                            }

                            @Override
                            public void onCancel() {
                                exitDialogShown = false;
                            }
                        });
            } else {
                super.onBackPressed();
                finish();
            }
        } catch (Exception e) {
            // An exception is only printed, so that back press neither exits nor opens the dialog.
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The billing client is reset against this activity here and destroyed in onDestroy.
        BillingManager.getInstance().resetBillingClient(MainActivity.this);

        // The ad manager keeps this activity as its host; onDestroy clears it only if it still
        // points here.
        AdManager2.getInstance().setActivity(this);

        // 非VIP另外添加一组广告组作为缓存
        if (!AppSettings.isVip(this)) {
            AdManager2.getInstance().preloadNative(getString(R.string.slot_native_high_wall), StringDecoder.decode("", ""), false);
            AdManager2.getInstance().preloadNative(getString(R.string.slot_native_wall), StringDecoder.decode("", ""), false);
            ThreadUtils.postDelayed(()->{
                loadNativeAds();
            },1000L);
        }

        try {
            actionFrom = getIntent().getStringExtra(extraActionFrom);
            actionType = getIntent().getStringExtra(extraActionType);
            boolean showAd = true;
            // The inner try keeps showAd at its default of true if reading the extra throws.
            try {
                showAd = getIntent().getBooleanExtra(extraShowAd, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Heart-rate launch: logs an event carrying the stored reminder type, opens
            // MeasureHrActivity on top of this activity, and then may request an interstitial. The
            // boolean it returns goes into suppressResumeCheck, so the resume after the ad closes
            // does not trigger a second ad.
            if (getIntent().getBooleanExtra(extraMeasureHr, false)) {
                int typeId = AppSettings.ReminderStore.getType(MainActivity.this);
                AnalyticsLogger.logEventWithValue(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""),
                        typeId);
                MeasureHrActivity.launch(this, true);
                if (showAd) {
                    suppressResumeCheck = InterstitialManager.showInterstitial(this,
                            StringDecoder.decode("", ""));
                }
            } else if (!StringDecoder.decode("", "").equals(actionFrom) &&
                    !StringDecoder.decode("", "").equals(actionFrom)) {
                if (showAd) {
                    suppressResumeCheck = InterstitialManager.showLaunchInterstitial(this, StringDecoder.decode("", ""));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // after recreation the tab fragments restored by the system are used again, not added a second time
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                homeFragment = (HomeFragment) fragment;
            } else if (fragment instanceof BloodPressureDetailFragment) {
                bloodPressureFragment = (BloodPressureDetailFragment) fragment;
            } else if (fragment instanceof BloodSugarDetailFragment) {
                bloodSugarFragment = (BloodSugarDetailFragment) fragment;
            } else if (fragment instanceof HeartRateDetailFragment) {
                heartRateFragment = (HeartRateDetailFragment) fragment;
            } else if (fragment instanceof WeightBmiDetailFragment) {
                weightBmiFragment = (WeightBmiDetailFragment) fragment;
            } else if (fragment instanceof InfoFragment) {
                infoFragment = (InfoFragment) fragment;
            } else if (fragment instanceof SettingFragment) {
                settingFragment = (SettingFragment) fragment;
            }
        }
        // setupTabs must come before observeViewModels and handleIntentAction, because both can
        // call show*Tab methods that loop over tabItems.
        setupWindowInsets();
        setupTabs();
        setBannerCallback();
        // Starts with the guide-step mask hidden.
        setBottomAdVisible(false);
        observeViewModels();
        handleIntentAction();

        scheduleWorkers();
        // Notification status is logged only once the main thread is idle, which keeps it off the
        // startup path.
        ThreadUtils.runWhenIdle(() -> checkNotificationStatus());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the alarm subscription so scheduleReminders no longer runs for this destroyed
        // instance.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        try {
            // A newer MainActivity started with CLEAR_TASK may already have registered itself
            // before this onDestroy runs, so the ad manager is cleared only while it still points
            // at this instance.
            if (AdManager2.getInstance().getActivity() == this) {
                AdManager2.getInstance().setActivity(null);
            }
            BillingManager.getInstance().destroyBillingClient();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume that finds app-open ads enabled, this turns them off through
        // AdConfig and sets the app-open interval to 120 seconds; adShown makes this happen once
        // per instance.
        if (!adShown && AdConfig.isAppOpenEnabled()) {
            adShown = true;
            AdConfig.setAppOpenEnabled(false);
            AdConfig.setAppOpenInterval(120L, TimeUnit.SECONDS);
        }
        // InterstitialManager is told of every resume, before any of the early returns below.
        InterstitialManager.onAppResumed();

        // Skip interstitial ad check on first resume
        if (firstResume) {
            firstResume = false;
            return;
        }

        // Skip if we're suppressing resume check (e.g., after clicking tab with ad)
        if (suppressResumeCheck) {
            suppressResumeCheck = false;
            return;
        }

        // Every other resume, such as a return from MeasureHrActivity or from the background,
        // requests an interstitial. For example, the user returns, an ad is shown and the flag
        // becomes true. When the ad closes, that resume only resets the flag. The resume after
        // that requests an ad again.
        suppressResumeCheck = InterstitialManager.showInterstitial(this, StringDecoder.decode("", ""));
    }

    private void setBannerCallback() {
        // The banner callbacks only log load success and failure; clicks do nothing.
        binding.bannerView.setCallback(new AdBannerView.Callback() {
            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdLoaded() {
                AdLogUtil.log(StringDecoder.decode("", ""));
            }

            @Override
            public void onAdFailed() {
                AdLogUtil.log(StringDecoder.decode("", ""));
            }
        });
    }

    private void setupTabs() {
        int[] iconSelectedIds = {
                R.drawable.btn_tab_home_sel,
                R.drawable.btn_tab_tracker_sel,
                R.drawable.btn_tab_info_sel,
                R.drawable.btn_tab_set_sel
        };
        String[] tabNames = {
                getString(R.string.home),
                getString(R.string.tracker),
                getString(R.string.info),
                getString(R.string.setting)
        };

        // Clearing the container first keeps repeated calls from adding a second set of tabs.
        binding.bottomContainer.removeAllViews();

        for (int i = 0; i < 4; i++) {
            final int index = i;
            ViewTabItemBinding tabBinding = ViewTabItemBinding.inflate(getLayoutInflater());

            tabBinding.ivTabIcon.setImageResource(iconSelectedIds[i]);
            tabBinding.tvTabTitleSelected.setText(tabNames[i]);
            tabBinding.tvTabTitleUnselect.setText(tabNames[i]);
            // The tag holds the tab index that onTabClicked reads back to decide which tab to
            // show.
            tabBinding.getRoot().setTag(i);

            // Only the tracker tab has a red dot, and it shows until the dismissal flag is stored.
            if (index == 1) {
                if (!AppSettings.isTrackerDotDismissed(this)) {
                    tabBinding.redDot.setVisibility(View.VISIBLE);
                } else {
                    tabBinding.redDot.setVisibility(View.GONE);
                }
            }

            tabBinding.getRoot().setOnClickListener(v -> onTabClicked(v));

            tabItems[i] = tabBinding;

            // Zero width with weight 1 splits the bottom bar into four equal-width tabs.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            params.weight = 1;
            binding.bottomContainer.addView(tabBinding.getRoot(), params);
        }
    }

    private void setupWindowInsets() {
        // Left, right and bottom system insets become padding on the content view while top
        // padding stays 0; the insets are returned unchanged so child views still receive them.
        binding.contentView.setOnApplyWindowInsetsListener((v, insets) -> {
            binding.contentView.setPadding(
                    insets.getSystemWindowInsetLeft(),
                    0,
                    insets.getSystemWindowInsetRight(),
                    insets.getSystemWindowInsetBottom());
            return insets;
        });
    }

    private void observeViewModels() {
        // The ad container is visible only when the emitted value equals View.VISIBLE; any other
        // value hides it.
        AppSettings.getInstance().liveData.getVipType().observe(this, (visible) -> {
            binding.adContainer.setVisibility(visible == View.VISIBLE ? View.VISIBLE : View.GONE);
        });


        AppSettings.getInstance().liveData.getTrackerRefresh().observe(this, (c) -> {
            if (trackerClickCount > 0) {
                showTrackerTab();
            }
        });

        // The ViewModel is scoped to this activity and is created during onCreate, before any tab
        // tap can call setTrackerClickCount on it.
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);

    }

    private void handleIntentAction() {
        // With a source, this logs a parameter event when an action type is also present, plus an
        // event named by appending the source. Without a source it logs one generic event.
        if (!TextUtils.isEmpty(actionFrom)) {
            if (!TextUtils.isEmpty(actionType)) {
                AnalyticsLogger.logEventWithParam(
                        StringDecoder.decode("", ""),
                        actionFrom, actionType);
            }
            AnalyticsLogger.logEvent(
                    StringDecoder.decode("", "") + actionFrom);
        } else {
            AnalyticsLogger.logEvent(
                    StringDecoder.decode("", ""));
        }
        // The first tab depends on the launch source; a null or unknown source falls through to
        // the home tab.
        if (StringDecoder.decode("", "").equals(actionFrom)) {
            showHomeTab();
        } else if (StringDecoder.decode("", "").equals(actionFrom)) {
            showTrackerTab();
        } else if (StringDecoder.decode("", "").equals(actionFrom)) {
            showInfoTab();
        } else {
            showHomeTab();
        }
    }

    private void onTabClicked(View v) {
        // The tag set in setupTabs is an Integer that is unboxed here.
        int index = (int) v.getTag();
        // Try an interstitial; if one is shown, the next resume check is skipped
        suppressResumeCheck = InterstitialManager.showInterstitial(this,
                StringDecoder.decode("", ""));
        try {

            if (index == 0) {
                showHomeTab();
                AnalyticsLogger.logEvent(
                        StringDecoder.decode("", ""));

            } else if (index == 1) {
                // The incremented count is passed to the view model before the tracker tab is
                // shown; it also unlocks the trackerRefresh observer.
                trackerClickCount++;
                homeViewModel.setTrackerClickCount(trackerClickCount);
                showTrackerTab();
                AnalyticsLogger.logEvent(
                        StringDecoder.decode("", ""));
            } else if (index == 2) {

                showInfoTab();
                AnalyticsLogger.logEvent(
                        StringDecoder.decode("", ""));
            } else {

                showSettingTab();
                AnalyticsLogger.logEvent(
                        StringDecoder.decode("", ""));
            }

            try {
                // The dot is hidden and its dismissal stored only on the first tracker tap; later
                // taps skip this because the stored flag is already set.
                if (!AppSettings.isTrackerDotDismissed(this)){
                    if (index == 1) {
                        // 点击 tracker 则隐藏小红点
                        tabItems[index].redDot.setVisibility(View.GONE);
                        AppSettings.setTrackerDotDismissed(this);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The other tabs are hidden first, so only one tab's fragments stay visible in the shared
     * container.
     */
    private void showHomeTab() {
        hideTrackerFragments();
        hideInfoFragment();
        hideSettingFragment();

        if (homeFragment == null) {
            homeFragment = HomeFragment.newInstance();
            getSupportFragmentManager().beginTransaction().add(binding.fragmentContainer.getId(), homeFragment)
                    .commitAllowingStateLoss();
        }
        // A fragment added just above is not visible yet because commits run asynchronously, so a
        // show transaction is committed after it as well.
        if (!homeFragment.isVisible()) {
            getSupportFragmentManager().beginTransaction().show(homeFragment).commitAllowingStateLoss();
        }

        // Marks tab 0 as selected: the icon gets the selected state and only the selected-style
        // title is shown, while the other tabs show their unselected title.
        for (int i = 0; i < tabItems.length; i++) {
            tabItems[i].ivTabIcon.setSelected(i == 0);
            tabItems[i].tvTabTitleSelected.setVisibility(i == 0 ? View.VISIBLE : View.INVISIBLE);
            tabItems[i].tvTabTitleUnselect.setVisibility(i == 0 ? View.INVISIBLE : View.VISIBLE);
        }
    }

    private void showTrackerTab() {
        hideHomeFragment();
        hideInfoFragment();
        hideSettingFragment();

        // Heart rate, blood sugar and weight/BMI each get their own fragment; any other stored
        // type, including blood pressure, shows the blood pressure fragment. Each branch hides the
        // other three detail fragments first.
        int type = AppSettings.ReminderStore.getType(this);
        if (type == MainFunctionID.HEART_RATE) {
            hideBloodSugarFragment();
            hideBloodPressureFragment();
            hideWeightBmiFragment();
            showHeartRateFragment();
        } else if (type == MainFunctionID.BLOOD_SUGAR) {
            hideHeartRateFragment();
            hideBloodPressureFragment();
            hideWeightBmiFragment();
            showBloodSugarFragment();
        } else if (type == MainFunctionID.WEIGHT_BMI) {
            hideBloodPressureFragment();
            hideBloodSugarFragment();
            hideHeartRateFragment();
            showWeightBmiFragment();
        } else {
            hideBloodSugarFragment();
            hideHeartRateFragment();
            hideWeightBmiFragment();
            showBloodPressureFragment();
        }

        for (int i = 0; i < tabItems.length; i++) {
            tabItems[i].ivTabIcon.setSelected(i == 1);
            tabItems[i].tvTabTitleSelected.setVisibility(i == 1 ? View.VISIBLE : View.INVISIBLE);
            tabItems[i].tvTabTitleUnselect.setVisibility(i == 1 ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /**
     * The four detail fragments all follow the same pattern: create with newInstance(true) and add
     * on first use, then show.
     */
    private void showHeartRateFragment() {
        if (heartRateFragment == null) {
            heartRateFragment = HeartRateDetailFragment.newInstance(true);
            getSupportFragmentManager().beginTransaction().add(binding.fragmentContainer.getId(), heartRateFragment)
                    .commitAllowingStateLoss();
        }
        if (!heartRateFragment.isVisible()) {
            getSupportFragmentManager().beginTransaction().show(heartRateFragment).commitAllowingStateLoss();
        }
    }

    private void showWeightBmiFragment() {
        if (weightBmiFragment == null) {
            weightBmiFragment = WeightBmiDetailFragment.newInstance(true);
            getSupportFragmentManager().beginTransaction().add(binding.fragmentContainer.getId(), weightBmiFragment)
                    .commitAllowingStateLoss();
        }
        if (!weightBmiFragment.isVisible()) {
            getSupportFragmentManager().beginTransaction().show(weightBmiFragment).commitAllowingStateLoss();
        }
    }

    private void showBloodSugarFragment() {
        if (bloodSugarFragment == null) {
            bloodSugarFragment = BloodSugarDetailFragment.newInstance(true);
            getSupportFragmentManager().beginTransaction().add(binding.fragmentContainer.getId(), bloodSugarFragment)
                    .commitAllowingStateLoss();
        }
        if (!bloodSugarFragment.isVisible()) {
            getSupportFragmentManager().beginTransaction().show(bloodSugarFragment).commitAllowingStateLoss();
        }
    }

    private void showBloodPressureFragment() {
        if (bloodPressureFragment == null) {
            bloodPressureFragment = BloodPressureDetailFragment.newInstance(true);
            getSupportFragmentManager().beginTransaction().add(binding.fragmentContainer.getId(), bloodPressureFragment)
                    .commitAllowingStateLoss();
        }
        if (!bloodPressureFragment.isVisible()) {
            getSupportFragmentManager().beginTransaction().show(bloodPressureFragment).commitAllowingStateLoss();
        }
    }

    /**
     * Info and settings fragments are created with their no-argument constructors rather than a
     * factory.
     */
    private void showInfoTab() {
        hideHomeFragment();
        hideTrackerFragments();
        hideSettingFragment();

        if (infoFragment == null) {
            infoFragment = new InfoFragment();
            getSupportFragmentManager().beginTransaction().add(binding.fragmentContainer.getId(), infoFragment)
                    .commitAllowingStateLoss();
        }
        if (!infoFragment.isVisible()) {
            getSupportFragmentManager().beginTransaction().show(infoFragment).commitAllowingStateLoss();
        }

        for (int i = 0; i < tabItems.length; i++) {
            tabItems[i].ivTabIcon.setSelected(i == 2);
            tabItems[i].tvTabTitleSelected.setVisibility(i == 2 ? View.VISIBLE : View.INVISIBLE);
            tabItems[i].tvTabTitleUnselect.setVisibility(i == 2 ? View.INVISIBLE : View.VISIBLE);
        }
    }

    private void showSettingTab() {
        hideHomeFragment();
        hideTrackerFragments();
        hideInfoFragment();
        if (settingFragment == null) {
            settingFragment = new SettingFragment();
            getSupportFragmentManager().beginTransaction().add(binding.fragmentContainer.getId(), settingFragment)
                    .commitAllowingStateLoss();
        }
        if (!settingFragment.isVisible()) {
            getSupportFragmentManager().beginTransaction().show(settingFragment).commitAllowingStateLoss();
        }

        for (int i = 0; i < tabItems.length; i++) {
            tabItems[i].ivTabIcon.setSelected(i == 3);
            tabItems[i].tvTabTitleSelected.setVisibility(i == 3 ? View.VISIBLE : View.INVISIBLE);
            tabItems[i].tvTabTitleUnselect.setVisibility(i == 3 ? View.INVISIBLE : View.VISIBLE);
        }
    }

    private void hideHomeFragment() {
        if (homeFragment != null && !homeFragment.isHidden()) {
            getSupportFragmentManager().beginTransaction().hide(homeFragment).commitAllowingStateLoss();
        }
    }

    private void hideInfoFragment() {
        if (infoFragment != null && !infoFragment.isHidden()) {
            getSupportFragmentManager().beginTransaction().hide(infoFragment).commitAllowingStateLoss();
        }
    }

    private void hideSettingFragment() {
        if (settingFragment != null && !settingFragment.isHidden()) {
            getSupportFragmentManager().beginTransaction().hide(settingFragment).commitAllowingStateLoss();
        }
    }

    private void hideWeightBmiFragment() {
        if (weightBmiFragment != null && !weightBmiFragment.isHidden()) {
            getSupportFragmentManager().beginTransaction().hide(weightBmiFragment).commitAllowingStateLoss();
        }
    }

    private void hideBloodSugarFragment() {
        if (bloodSugarFragment != null && !bloodSugarFragment.isHidden()) {
            getSupportFragmentManager().beginTransaction().hide(bloodSugarFragment).commitAllowingStateLoss();
        }
    }

    private void hideBloodPressureFragment() {
        if (bloodPressureFragment != null && !bloodPressureFragment.isHidden()) {
            getSupportFragmentManager().beginTransaction().hide(bloodPressureFragment).commitAllowingStateLoss();
        }
    }

    /**
     * Hides all four detail fragments whatever the stored type is, so switching away from the
     * tracker never leaves a stale detail fragment visible.
     */
    private void hideTrackerFragments() {
        hideBloodPressureFragment();
        hideBloodSugarFragment();
        hideHeartRateFragment();
        hideWeightBmiFragment();
    }

    /**
     * Public so that other code can toggle the guide-step mask view; calls made before onCreate
     * has set the binding are ignored.
     */
    public void setBottomAdVisible(boolean visible) {
        if (binding != null) {
            binding.guideStepMask.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Builds an analytics event name from a prefix and a suffix. The prefix reflects whether
     * notifications are enabled on API 24 and above, with a third prefix on older versions. The
     * suffix depends on the SDK band: 33 and above, 31 to 32, or below 31. The method returns
     * false in every case.
     */
    private boolean checkNotificationStatus() {
        String exType = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            if (notificationManager.areNotificationsEnabled()) {
                exType = StringDecoder.decode("", "");
            } else {
                exType = StringDecoder.decode("", "");
            }
        } else {
            exType = StringDecoder.decode("", "");
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            AnalyticsLogger.logEvent(exType + StringDecoder.decode("", ""));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            AnalyticsLogger.logEvent(exType + StringDecoder.decode("", ""));
        } else {
            AnalyticsLogger.logEvent(exType + StringDecoder.decode("", ""));
        }

        return false;
    }

    /**
     * The three push workers are scheduled on every creation, and existing reminder work is
     * cancelled before the alarm list is observed.
     */
    private void scheduleWorkers() {
        LocalPushWorker.schedule(this);
        ReportPushWorker.schedule(this);
        InsightsPushWorker.schedule(this);

        ReminderTaskWorker.cancelAll(this);

        // Each emission of the alarm list reschedules all reminders; the subscription is kept in
        // disposables until onDestroy.
        disposables.add(BpRecordRepository.getInstance().observeAlarms().compose(RxSchedulers.applySchedulers())
                .subscribe((alarms) -> {
                    scheduleReminders(alarms);
                }));
    }

    private void scheduleReminders(List<AlarmModel> alarms) throws Exception {
        // Cancelling before scheduling keeps reminders for deleted alarms from firing. The list
        // position is passed as the third argument, so three alarms get 0, 1 and 2. A null list
        // only cancels.
        ReminderTaskWorker.cancelAll(this);

        if (alarms != null) {
            for (int i = 0; i < alarms.size(); i++) {
                ReminderTaskWorker.scheduleAlarm(MainActivity.this, alarms.get(i), i);
            }
        }
    }

    private void loadNativeAds() {
        // The guard matters because this runs 1000 ms after onCreate, by which time the activity
        // may be finishing or destroyed.
        if (binding != null && !isFinishing() && !isDestroyed()) {
            AdManager2.getInstance().preloadNative(getString(R.string.slot_native_high_lang),
                    StringDecoder.decode("", ""), false);
            AdManager2.getInstance().preloadNative(getString(R.string.slot_native_language),
                    StringDecoder.decode("", ""), false);
        }
    }

    /**
     * NEW_TASK with CLEAR_TASK replaces any existing task, so this activity is created fresh and
     * onCreate reads the new extras; NEW_TASK also lets a non-activity context start it.
     */
    public static void launchMeasureHr(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(extraMeasureHr, true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public static void launch(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public static void launchWithAction(Context context, String action, String actionType) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(extraActionFrom, action);
        intent.putExtra(extraActionType, actionType);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Passing showAd as false makes onCreate skip its interstitial request for this launch.
     */
    public static void launchWithActionAndAd(Context context, String action, String actionType, boolean showAd) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(extraActionFrom, action);
        intent.putExtra(extraActionType, actionType);
        intent.putExtra(extraShowAd, showAd);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
