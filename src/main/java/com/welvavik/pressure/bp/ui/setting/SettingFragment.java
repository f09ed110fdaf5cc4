/*
 * Builds a settings screen that wires the rows of an inflated binding to a reminder toggle, other
 * screens, a URL, a rating dialog, a purchase, consent options and record export. onCreateView
 * inflates the binding first and then installs the insets, click, scroll and live-data listeners,
 * so every handler relies on that binding. Export takes two steps: the export row opens a type
 * picker, and its listener calls loadCategory with the chosen category. loadCategory subscribes to
 * the matching repository stream and hands each emitted list to RecordExporter. The single
 * subscription field is shared by loadCategory, onPause and onHiddenChanged, and each disposes it
 * first, so at most one export stream is live and none survives a pause or hide.
 */
package com.welvavik.pressure.bp.ui.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.UserProfileActivity;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.alarm.AlarmActivity;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.billing.BillingManager;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.HealthLevelUtils;
import com.welvavik.pressure.bp.common.utils.RecordExporter;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.databinding.FragmentSettingBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.settings.LanguageSettingActivity;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.dialog.TypeDialogPicker;
import com.welvavik.pressure.bp.worker.BpNotification;
import com.welvavik.pressure.bptracker.R;
import com.vellaria.ad.manager.ConsentManager;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Locale;

public class SettingFragment extends BaseFragment {

    /**
     * Assigned in onCreateView and read directly by the handlers; only
     * updatePrivacyOptionsVisibility checks it for null, because it runs from a consent callback.
     */
    private FragmentSettingBinding binding;
    private SettingViewModel viewModel;
    /**
     * Holds the export stream started by loadCategory; it stays null until the first type is
     * chosen.
     */
    private Disposable subscription;

    public static SettingFragment newInstance() {
        return new SettingFragment();
    }

    /**
     * Sends inset changes to applyWindowInsets, so the background and title are pushed below the
     * status bar.
     */
    private void bindInsetsListener() {
        binding.bgView.setOnApplyWindowInsetsListener(this::applyWindowInsets);
    }

    /**
     * The null check covers calls made before any export was chosen, and the isDisposed check
     * turns repeated calls from onPause, onHiddenChanged and loadCategory into no-ops.
     */
    private void disposeSubscription() {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    /**
     * Package-private so TypeSelectionListener can call it. Disposing first means a new choice
     * replaces any stream still running. A category that matches no case creates no subscription,
     * but the analytics event is still logged with its label.
     */
    final void loadCategory(@MainFunctionID int category) {
        disposeSubscription();
        switch (category) {
            case MainFunctionID.BLOOD_PRESSURE:
                // Every emission re-exports the whole list on an IO thread rather than the main
                // thread; stream or export errors are only printed.
                subscription = BpRecordRepository
                        .getInstance()
                        .observeBp()
                        .observeOn(Schedulers.io())
                        .subscribeOn(Schedulers.io())
                        .subscribe(this::exportBpRecords, Throwable::printStackTrace);
                break;
            case MainFunctionID.BLOOD_SUGAR:
                subscription = BpRecordRepository
                        .getInstance()
                        .observeBs()
                        .observeOn(Schedulers.io())
                        .subscribeOn(Schedulers.io())
                        .subscribe(this::exportBsRecords, Throwable::printStackTrace);
                break;
            case MainFunctionID.HEART_RATE:
                subscription = BpRecordRepository
                        .getInstance()
                        .observeHeartRate()
                        .observeOn(Schedulers.io())
                        .subscribeOn(Schedulers.io())
                        .subscribe(this::exportHrRecords, Throwable::printStackTrace);
                break;
            case MainFunctionID.WEIGHT_BMI:
                subscription = BpRecordRepository
                        .getInstance()
                        .observeBmi()
                        .observeOn(Schedulers.io())
                        .subscribeOn(Schedulers.io())
                        .subscribe(this::exportBmiRecords, Throwable::printStackTrace);
                break;
        }
        // Logged after the switch on every call, with the category's label as the value.
        AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                HealthLevelUtils.getMainFunctionLabel(category));
    }

    /**
     * The raw List is passed through unchanged; getContext() is read when the list arrives, so it
     * may be null if the fragment is no longer attached by then.
     */
    private void exportBpRecords(List records) throws Exception {
        RecordExporter.exportBpRecords(getContext(), records);
    }

    private void exportBsRecords(List records) throws Exception {
        RecordExporter.exportBsRecords(getContext(), records);
    }

    private void exportHrRecords(List records) throws Exception {
        RecordExporter.exportHrRecords(getContext(), records);
    }

    private void exportBmiRecords(List records) throws Exception {
        RecordExporter.exportBmiRecords(getContext(), records);
    }

    /**
     * The row starts hidden and is shown only when the consent request calls back and
     * updatePrivacyOptionsVisibility finds that privacy options are required.
     */
    private void setupPrivacyOptions() {
        binding.lyPrivacyUmp.setVisibility(View.GONE);
        ConsentManager.getInstance().requestConsent(getActivity(), this::updatePrivacyOptionsVisibility);
        binding.lyPrivacyUmp.setOnClickListener(this::onPrivacyOptionsClick);
    }

    private void setupViews() {
        // 通知提醒
        boolean notifyEnabled = AppSettings.isNotifyEnabled(getContext());
        // The saved state is applied before the listener is attached, so restoring it does not
        // fire onReminderToggled and restart or stop the reminder.
        binding.btnSwitchNotification.setChecked(notifyEnabled);
        binding.btnSwitchNotification.setOnCheckedChangeListener(this::onReminderToggled);
        binding.lyReminder.setOnClickListener(this::onAlarmClick);

        // App版本
        binding.tvVersion.setText(String.format(StringDecoder.decode("", ""), SystemUtils.getVersionName(getContext())));

        // 隐私政策
        binding.lyPrivacyPolicy.setOnClickListener(this::onFeedbackClick);

        // 点赞
        binding.lyRate.setOnClickListener(this::onRateTipClick);

        // 导出
        binding.lyExData.setOnClickListener(this::onExportClick);

        // 我的信息
        binding.lySetProfile.setOnClickListener(this::onProfileClick);

        // 语言
        binding.lyLanguage.setOnClickListener(this::onLanguageClick);

        // 内购去广告
        binding.lyRemoveAd.setOnClickListener(this::onPurchaseClick);
        // The price is read once here and formatted with the device locale, so a later price
        // change does not update the button text.
        binding.btnUpgrade.setText(String.format(Locale.getDefault(), getString(R.string.price_forever_sth), BillingManager.getInstance().getTier1Price()));

        // 滚动事件监听
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                try {
                    // The threshold is 100 dp in pixels, so each header changes colour 100 dp
                    // before the scroll reaches that header's bottom edge.
                    int threshold = SystemUtils.dpToPx(getContext(), 100.0F);
                    // 滑动到最底部
                    if (scrollY > (binding.tvPolicy.getBottom() - threshold)) {
                        binding.tvGeneral.setTextColor(getResources().getColor(R.color.transparent_50p));
                        binding.tvCustomer.setTextColor(getResources().getColor(R.color.transparent_50p));
                        binding.tvPolicy.setTextColor(getResources().getColor(R.color.transparent_50p));
                        // 滑动到客户区域
                    } else if (scrollY > (binding.tvCustomer.getBottom() - threshold)) {
                        binding.tvGeneral.setTextColor(getResources().getColor(R.color.transparent_50p));
                        binding.tvCustomer.setTextColor(getResources().getColor(R.color.transparent_50p));
                        binding.tvPolicy.setTextColor(getResources().getColor(R.color.transparent_black_50p));
                        // 滑动到通用区域
                    } else if (scrollY > (binding.tvGeneral.getBottom() - threshold)) {
                        binding.tvGeneral.setTextColor(getResources().getColor(R.color.transparent_50p));
                        binding.tvCustomer.setTextColor(getResources().getColor(R.color.transparent_black_50p));
                        binding.tvPolicy.setTextColor(getResources().getColor(R.color.transparent_black_50p));
                        // 顶部
                    } else {
                        binding.tvGeneral.setTextColor(getResources().getColor(R.color.transparent_black_50p));
                        binding.tvCustomer.setTextColor(getResources().getColor(R.color.transparent_black_50p));
                        binding.tvPolicy.setTextColor(getResources().getColor(R.color.transparent_black_50p));
                    }
                } catch (Exception exc) {
                    exc.printStackTrace();
                }
            }
        });

        // 监听是否为高级用户
        AppSettings.getInstance().liveData.getVipType().observe(this, this::onVipStateChanged);

        setupPrivacyOptions();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment through ViewModelProvider, so it survives configuration changes.
        viewModel = new ViewModelProvider(this).get(SettingViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSettingBinding.inflate(inflater, container, false);
        // Must come after inflate, because both calls use binding.
        bindInsetsListener();
        setupViews();
        return binding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment becomes visible, the status bar style is set again with false; when it
        // is hidden, any export stream is disposed.
        if (!hidden) {
            StatusBarUtils.setLightStatusBar(getActivity(), false);
        } else {
            disposeSubscription();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Leaving the screen always ends the export stream, so a repository update after a pause
        // does not trigger another export.
        disposeSubscription();
    }

    @Override
    public void onResume() {
        super.onResume();

        // onResume also runs while the fragment is hidden, so the style is applied only when it is
        // visible.
        if (!isHidden()) {
            StatusBarUtils.setLightStatusBar(getActivity(), false);
        }
    }

    private void updatePrivacyOptionsVisibility() {
        // Returns without changes if no binding exists when the consent callback arrives.
        if (binding == null) {
            return;
        }
        boolean showPrivacy = ConsentManager.getInstance().isPrivacyOptionsRequired(getContext());
        binding.lyPrivacyUmp.setVisibility(showPrivacy ? View.VISIBLE : View.GONE);
        StringDecoder.decode("", "");
        new StringBuilder().append(StringDecoder.decode("", "")).append(showPrivacy);
    }

    private void onPrivacyOptionsClick(View v) {
        ConsentManager.getInstance().showPrivacyOptionsForm(getActivity());
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
    }

    private void onReminderToggled(CompoundButton buttonView, boolean isChecked) {
        // The choice is saved before the reminder starts or stops. Calling setChecked with the
        // same value does not fire the listener again, because the checked state does not change.
        AppSettings.setNotifyEnabled(getContext(), isChecked);
        binding.btnSwitchNotification.setChecked(isChecked);
        if (isChecked) {
            BpNotification.startReminder();
        } else {
            BpNotification.stopReminder();
        }
    }

    private void onAlarmClick(View v) {
        AlarmActivity.start(getContext());
    }

    private void onFeedbackClick(View v) {
        SystemUtils.openUrl(getContext(), StringDecoder.decode("", ""));
    }

    private void onRateTipClick(View v) {
        // Shown on the manager that hosts this fragment, not on the child manager.
        FiveRateTipDialogFragment.show(getFragmentManager());
    }

    private void onExportClick(View v) {
        // The picker is given BLOOD_PRESSURE as its initial type, and the chosen type reaches
        // loadCategory through TypeSelectionListener.
        TypeDialogPicker.showTypePicker(getString(R.string.export), MainFunctionID.BLOOD_PRESSURE, getChildFragmentManager(), new TypeSelectionListener(this));
        AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
    }

    private void onProfileClick(View v) {
        UserProfileActivity.start(getActivity());
    }

    private void onLanguageClick(View v) {
        LanguageSettingActivity.startLanguageSetting(getContext());
    }

    private void onPurchaseClick(View v) {
        BillingManager.getInstance().purchaseTier1(getActivity(), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
    }

    private void onVipStateChanged(Integer vipState) {
        // Only 0 shows the remove-ads row and hides the pro card; any other value does the
        // reverse.
        if (vipState == 0) {
            binding.lyRemoveAd.setVisibility(View.VISIBLE);
            binding.lyProCard.setVisibility(View.GONE);
        } else {
            binding.lyRemoveAd.setVisibility(View.GONE);
            binding.lyProCard.setVisibility(View.VISIBLE);
        }
    }

    private WindowInsets applyWindowInsets(View v, WindowInsets insets) {
        // The top inset becomes the background's top padding. For example, a 24 px inset gives 24
        // px of padding, and where 25 dp is 50 px, the title's top margin becomes 74 px.
        binding.bgView.setPadding(0, insets.getSystemWindowInsetTop(), 0, 0);

        int statusBarHeight = insets.getSystemWindowInsetTop();
        // The cast expects tvTitle's params to be ConstraintLayout params; setting them again
        // requests a layout with the new margin.
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.tvTitle.getLayoutParams();
        layoutParams.topMargin = statusBarHeight + SystemUtils.dpToPx(getContext(), 25.0F);
        binding.tvTitle.setLayoutParams(layoutParams);
        // The insets are returned unconsumed, so they still reach the child views.
        return insets;
    }
}
