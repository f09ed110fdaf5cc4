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

    private FragmentSettingBinding binding;
    private SettingViewModel viewModel;
    private Disposable subscription;

    public static SettingFragment newInstance() {
        return new SettingFragment();
    }

    private void bindInsetsListener() {
        binding.bgView.setOnApplyWindowInsetsListener(this::applyWindowInsets);
    }

    private void disposeSubscription() {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    final void loadCategory(@MainFunctionID int category) {
        disposeSubscription();
        switch (category) {
            case 0:
                subscription = BpRecordRepository
                        .getInstance()
                        .getCategory0Records()
                        .observeOn(Schedulers.d())
                        .subscribeOn(Schedulers.d())
                        .subscribe(this::exportCategory0);
                break;
            case 1:
                subscription = BpRecordRepository
                        .getInstance()
                        .getCategory1Records()
                        .observeOn(Schedulers.d())
                        .subscribeOn(Schedulers.d())
                        .subscribe(this::exportCategory1);
                break;
            case 2:
                subscription = BpRecordRepository
                        .getInstance()
                        .getCategory2Records()
                        .observeOn(Schedulers.d())
                        .subscribeOn(Schedulers.d())
                        .subscribe(this::exportCategory2);
                break;
            case 3:
                subscription = BpRecordRepository
                        .getInstance()
                        .getCategory3Records()
                        .observeOn(Schedulers.d())
                        .subscribeOn(Schedulers.d())
                        .subscribe(this::exportCategory3);
                break;
        }
        AnalyticsLogger.logEventWithParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                HealthLevelUtils.getFunctionName(category));
    }

    private void exportCategory0(List records) throws Exception {
        RecordExporter.exportCategory0(getContext(), records);
    }

    private void exportCategory1(List records) throws Exception {
        RecordExporter.exportCategory1(getContext(), records);
    }

    private void exportCategory2(List records) throws Exception {
        RecordExporter.exportCategory2(getContext(), records);
    }

    private void exportCategory3(List records) throws Exception {
        RecordExporter.exportCategory3(getContext(), records);
    }

    private void setupAd() {
        binding.privacyUmpRow.setVisibility(View.GONE);
        ConsentManager.getInstance().requestConsent(getActivity(), this::updateAdVisibility);
        binding.privacyUmpRow.setOnClickListener(this::onAdClick);
    }

    private void setupViews() {
        // 通知提醒
        boolean notifyEnabled = AppSettings.isReminderEnabled(getContext());
        binding.notificationSwitch.setChecked(notifyEnabled);
        binding.notificationSwitch.setOnCheckedChangeListener(this::onReminderToggled);
        binding.reminderRow.setOnClickListener(this::onAlarmClick);

        // App版本
        binding.versionText.setText(String.format(StringDecoder.decode("", ""), SystemUtils.getVersionName(getContext())));

        // 隐私政策
        binding.privacyPolicyRow.setOnClickListener(this::onFeedbackClick);

        // 点赞
        binding.rateRow.setOnClickListener(this::onRateTipClick);

        // 导出
        binding.exDataRow.setOnClickListener(this::onExportClick);

        // 我的信息
        binding.setProfileRow.setOnClickListener(this::onProfileClick);

        // 语言
        binding.languageRow.setOnClickListener(this::onLanguageClick);

        // 内购去广告
        binding.removeAdLayout.setOnClickListener(this::onPurchaseClick);
        binding.upgradeButton.setText(String.format(Locale.getDefault(), getString(R.string.price_forever_sth), BillingManager.getInstance().getPriceText()));

        // 滚动事件监听
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                try {
                    int threshold = SystemUtils.dp2px(getContext(), 100.0F);
                    // 滑动到最底部
                    if (scrollY > (binding.policyText.getBottom() - threshold)) {
                        binding.generalText.setTextColor(getResources().getColor(R.color.transparent_50p));
                        binding.customerText.setTextColor(getResources().getColor(R.color.transparent_50p));
                        binding.policyText.setTextColor(getResources().getColor(R.color.transparent_50p));
                        // 滑动到客户区域
                    } else if (scrollY > (binding.customerText.getBottom() - threshold)) {
                        binding.generalText.setTextColor(getResources().getColor(R.color.transparent_50p));
                        binding.customerText.setTextColor(getResources().getColor(R.color.transparent_50p));
                        binding.policyText.setTextColor(getResources().getColor(R.color.transparent_black_50p));
                        // 滑动到通用区域
                    } else if (scrollY > (binding.generalText.getBottom() - threshold)) {
                        binding.generalText.setTextColor(getResources().getColor(R.color.transparent_50p));
                        binding.customerText.setTextColor(getResources().getColor(R.color.transparent_black_50p));
                        binding.policyText.setTextColor(getResources().getColor(R.color.transparent_black_50p));
                        // 顶部
                    } else {
                        binding.generalText.setTextColor(getResources().getColor(R.color.transparent_black_50p));
                        binding.customerText.setTextColor(getResources().getColor(R.color.transparent_black_50p));
                        binding.policyText.setTextColor(getResources().getColor(R.color.transparent_black_50p));
                    }
                } catch (Exception exc) {
                    exc.printStackTrace();
                }
            }
        });

        // 监听是否为高级用户
        AppSettings.getInstance().vipStatus.getVipState().observe(this, this::onVipStateChanged);

        setupAd();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(SettingViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSettingBinding.inflate(inflater, container, false);
        bindInsetsListener();
        setupViews();
        return binding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            StatusBarUtils.setLightStatusBar(getActivity(), false);
        } else {
            disposeSubscription();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        disposeSubscription();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (!isHidden()) {
            StatusBarUtils.setLightStatusBar(getActivity(), false);
        }
    }

    private void updateAdVisibility() {
        if (binding == null) {
            return;
        }
        boolean showPrivacy = ConsentManager.getInstance().isPrivacyOptionsRequired(getContext());
        binding.privacyUmpRow.setVisibility(showPrivacy ? View.VISIBLE : View.GONE);
        StringDecoder.decode("", "");
        new StringBuilder().append(StringDecoder.decode("", "")).append(showPrivacy);
    }

    private void onAdClick(View v) {
        ConsentManager.getInstance().showPrivacyOptionsForm(getActivity());
        AnalyticsLogger.logEvent(StringDecoder.decode("", ""));
    }

    private void onReminderToggled(CompoundButton buttonView, boolean isChecked) {
        AppSettings.setReminderEnabled(getContext(), isChecked);
        binding.notificationSwitch.setChecked(isChecked);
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
        FiveRateTipDialogFragment.showDialog(getFragmentManager());
    }

    private void onExportClick(View v) {
        TypeDialogPicker.showPicker(getString(R.string.export), 0, getChildFragmentManager(), new TypeSelectionListener(this));
        AnalyticsLogger.logEventWithParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
    }

    private void onProfileClick(View v) {
        UserProfileActivity.start(getActivity());
    }

    private void onLanguageClick(View v) {
        LanguageSettingActivity.start(getContext());
    }

    private void onPurchaseClick(View v) {
        BillingManager.getInstance().purchase(getActivity(), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
    }

    private void onVipStateChanged(Integer vipState) {
        if (vipState == 0) {
            binding.removeAdLayout.setVisibility(View.VISIBLE);
            binding.proCardLayout.setVisibility(View.GONE);
        } else {
            binding.removeAdLayout.setVisibility(View.GONE);
            binding.proCardLayout.setVisibility(View.VISIBLE);
        }
    }

    private WindowInsets applyWindowInsets(View v, WindowInsets insets) {
        binding.bgView.setPadding(0, insets.getSystemWindowInsetTop(), 0, 0);

        int statusBarHeight = insets.getSystemWindowInsetTop();
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.titleText.getLayoutParams();
        layoutParams.topMargin = statusBarHeight + SystemUtils.dp2px(getContext(), 25.0F);
        binding.titleText.setLayoutParams(layoutParams);
        return insets;
    }
}
