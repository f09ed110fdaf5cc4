/*
 * Runs a paywall that shows up to two intro pages and then a plan picker. newInstance stores the
 * launch values, and onViewCreated wires the listeners, fills in the prices, picks the start step
 * (step one in guide mode, step three otherwise) and starts a short timer that reveals the close
 * button. Tapping a plan row sets selectedPlan and redraws the rows. The continue button moves
 * through the steps and then starts the purchase for the chosen plan. A LiveData observer on the
 * VIP type finishes the host activity when it delivers 2.
 */
package com.welvavik.pressure.bp.ui.billing;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.billing.BillingManager;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.databinding.FragmentBillingBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bptracker.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class BillingFragment  extends BaseFragment {
    private FragmentBillingBinding binding;
    private String utm;
    private String from;
    /**
     * Holds the timer subscription so that onDestroy can cancel it.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * newInstance always overwrites this, so the true default only matters for instances built
     * some other way.
     */
    private boolean isGuideModel = true;


    private final int STEP_ONE = 1;
    private final int STEP_TWO = 2;
    private final int STEP_THREE = 3;

    /**
     * Stays 0 until onViewCreated sets the real start step. In step 0, updateStepVisibility
     * changes nothing and onContinueClick goes straight to the purchase branch.
     */
    private int currentStep = 0;

    /**
     * selectedPlan is compared to these keys with equals. If it matches none of them, no row is
     * highlighted and continue on step three starts no purchase.
     */
    private final String PLAN_WEEK = StringDecoder.decode("", "");
    private final String PLAN_MONTH = StringDecoder.decode("", "");

    private final String PLAN_YEAR = StringDecoder.decode("", "");

    private final String PLAN_LIFETIME = StringDecoder.decode("", "");

    /**
     * This is the initial choice, drawn by the first updatePlanSelection call in onViewCreated.
     */
    private String selectedPlan = StringDecoder.decode("", "");


    /**
     * Resets all four rows to the normal background and radio image, then highlights only the row
     * whose key equals selectedPlan. For example, with PLAN_YEAR the year row gets the selected
     * background and radio, and the button reads continue_btn. Only the week plan uses the
     * try-for-free label.
     */
    private void updatePlanSelection() {

        binding.payWeekBtnLayout.setBackgroundResource(R.drawable.bg_btn_pay_normal_ripple);
        binding.payMonthBtnLayout.setBackgroundResource(R.drawable.bg_btn_pay_normal_ripple);
        binding.payYearBtnLayout.setBackgroundResource(R.drawable.bg_btn_pay_normal_ripple);
        binding.payLifetimeBtnLayout.setBackgroundResource(R.drawable.bg_btn_pay_normal_ripple);

        binding.weekRadioButton.setImageResource(R.drawable.ic_rbtn_normal);
        binding.monthlyRadioButton.setImageResource(R.drawable.ic_rbtn_normal);
        binding.yearlyRadioButton.setImageResource(R.drawable.ic_rbtn_normal);
        binding.lifetimeRadioButton.setImageResource(R.drawable.ic_rbtn_normal);

        if (selectedPlan.equals(PLAN_WEEK)) {
            binding.payWeekBtnLayout.setBackgroundResource(R.drawable.bg_btn_pay_sel_ripple);
            binding.weekRadioButton.setImageResource(R.drawable.ic_rbtn_sel);
            binding.btnSubscribe.setText(getResources().getString(R.string.btn_try_for_free));
        } else if (selectedPlan.equals(PLAN_MONTH)) {
            binding.payMonthBtnLayout.setBackgroundResource(R.drawable.bg_btn_pay_sel_ripple);
            binding.monthlyRadioButton.setImageResource(R.drawable.ic_rbtn_sel);
            binding.btnSubscribe.setText(getResources().getString(R.string.continue_btn));
        } else if (selectedPlan.equals(PLAN_YEAR)) {
            binding.payYearBtnLayout.setBackgroundResource(R.drawable.bg_btn_pay_sel_ripple);
            binding.yearlyRadioButton.setImageResource(R.drawable.ic_rbtn_sel);
            binding.btnSubscribe.setText(getResources().getString(R.string.continue_btn));
        } else if (selectedPlan.equals(PLAN_LIFETIME)) {
            binding.payLifetimeBtnLayout.setBackgroundResource(R.drawable.bg_btn_pay_sel_ripple);
            binding.lifetimeRadioButton.setImageResource(R.drawable.ic_rbtn_sel);
            binding.btnSubscribe.setText(getResources().getString(R.string.continue_btn));
        }
    }

    private void onCloseClick(View view) {
        closeActivity();
    }

    private void onHelpClick(View view) {
        SystemUtils.openUrl(getContext(), StringDecoder.decode("", ""));
    }

    /**
     * Each press before step three advances exactly one step and returns. In guide mode, the first
     * press shows the second intro page, the second shows the plan list, and only the third press
     * buys.
     */
    private void onContinueClick(View view) {
        if (currentStep == STEP_ONE) {
            currentStep = STEP_TWO;
            updateStepVisibility();
            return;
        }

        if (currentStep == STEP_TWO) {
            currentStep = STEP_THREE;
            updateStepVisibility();
            return;
        }

        // Maps week to tier 2, month to tier 3, year to tier 4 and lifetime to tier 5, passing utm
        // and from along to BillingManager.
        if (selectedPlan.equals(PLAN_WEEK)) {
            BillingManager.getInstance().purchaseTier2(getActivity(), utm, from);
        } else if (selectedPlan.equals(PLAN_MONTH)) {
            BillingManager.getInstance().purchaseTier3(getActivity(), utm, from);
        } else if (selectedPlan.equals(PLAN_YEAR)) {
            BillingManager.getInstance().purchaseTier4(getActivity(), utm, from);
        } else if (selectedPlan.equals(PLAN_LIFETIME)) {
            BillingManager.getInstance().purchaseTier5(getActivity(), utm, from);
        }
    }

    /**
     * Returns early while binding is unset. Only the value 2 finishes the activity, and every
     * other value is ignored.
     */
    private void onFinishEvent(Integer integer) {
        if (binding == null) return;
        if (integer == 2) {
            getActivity().finish();
        }
    }

    /**
     * The ticks carry no work; only completion or an error changes the screen.
     */
    private static void onTimerTick(Long aLong) throws Exception {
    }

    /**
     * The close button is also shown on error, so a failed timer still leaves the user a way out.
     */
    private void onTimerError(Throwable throwable) throws Exception {
        binding.ivClose.setVisibility(View.VISIBLE);
    }

    /**
     * With three ticks one second apart starting at once, this runs about two seconds after the
     * timer starts.
     */
    private void onTimerComplete() throws Exception {
        binding.ivClose.setVisibility(View.VISIBLE);
    }

    /**
     * The values go straight into fields before the fragment is attached, and onViewCreated and
     * onContinueClick read them later.
     */
    public static BillingFragment newInstance(String utm, boolean isGuideModel, String from) {
        BillingFragment fragment = new BillingFragment();
        fragment.utm = utm;
        fragment.isGuideModel = isGuideModel;
        fragment.from = from;
        return fragment;
    }


    private void closeActivity() {
        getActivity().finish();
    }

    /**
     * setFlags replaces every paint flag with the underline flag, so anti-aliasing is switched
     * back on afterwards.
     */
    private void underlineText(TextView textView) {
        textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        textView.getPaint().setAntiAlias(true);
    }

    /**
     * At most one of the two guide pages and the subscribe layout is visible at a time, and the
     * privacy links appear only on step three. Any other step value leaves visibility as it was.
     */
    private void updateStepVisibility() {
        switch (currentStep) {
            case STEP_ONE:
                binding.guide01Layout.setVisibility(View.VISIBLE);
                binding.guide02Layout.setVisibility(View.GONE);
                binding.vipSubscribeLayout.setVisibility(View.GONE);
                binding.privacyPolicyLayout.setVisibility(View.GONE);
                break;
            case STEP_TWO:
                binding.guide02Layout.setVisibility(View.VISIBLE);
                binding.guide01Layout.setVisibility(View.GONE);
                binding.vipSubscribeLayout.setVisibility(View.GONE);
                binding.privacyPolicyLayout.setVisibility(View.GONE);
                break;
            case STEP_THREE:
                binding.guide01Layout.setVisibility(View.GONE);
                binding.guide02Layout.setVisibility(View.GONE);
                binding.vipSubscribeLayout.setVisibility(View.VISIBLE);
                binding.privacyPolicyLayout.setVisibility(View.VISIBLE);
                break;

        }
    }

    /**
     * Shifts the arrow up to 10 px to the right. CycleInterpolator(100) spread over 100000 ms
     * gives 100 back-and-forth cycles, each lasting 1000 ms.
     */
    private void startShakeAnimation() {
        Animation animation = new TranslateAnimation(0, 10, 0, 0);
        animation.setInterpolator(new CycleInterpolator(100));
        //你可以设置你需要的动画时间，动画的快慢，就靠这个来控制了。
        animation.setDuration(100000);
        if(binding!=null) binding.iconArrow.startAnimation(animation);
    }

    /**
     * intervalRange(0, 3, 0, 1, SECONDS) emits 0, 1 and 2 at 0 s, 1 s and 2 s and then completes.
     * The work is scheduled on io, but the callbacks run on the main thread so they can change
     * views.
     */
    private void startTimer() {
        disposables.add(Observable.intervalRange(0, 3, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BillingFragment::onTimerTick, this::onTimerError, this::onTimerComplete));
    }

    private void stopShakeAnimation() {
        if(binding!=null) binding.iconArrow.clearAnimation();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // onViewCreated and every handler use this binding, so it must be inflated here first.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_billing, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the arrow animation and disposes the timer, so no timer callback reaches the view
        // after destruction.
        stopShakeAnimation();

        if (disposables != null && !disposables.isDisposed())
            disposables.dispose();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Draws the initial selection before any listener can change selectedPlan.
        updatePlanSelection();
        binding.ivClose.setOnClickListener(this::onCloseClick);

        // Each plan row reassigns selectedPlan and redraws every row through updatePlanSelection.
        binding.payWeekBtnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                selectedPlan = StringDecoder.decode("", "");
                updatePlanSelection();
            }
        });

        binding.payMonthBtnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                selectedPlan = StringDecoder.decode("", "");
                updatePlanSelection();
            }
        });

        binding.payYearBtnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                selectedPlan = StringDecoder.decode("", "");
                updatePlanSelection();
            }
        });

        binding.payLifetimeBtnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                selectedPlan = StringDecoder.decode("", "");
                updatePlanSelection();
            }
        });


        binding.privacyPolicyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SystemUtils.openUrl(getContext(), StringDecoder.decode("", ""));
            }
        });
        binding.cancelRefundText.setOnClickListener(this::onHelpClick);
        binding.continueBtn.setOnClickListener(this::onContinueClick);

        // The fragment is the lifecycle owner, so values stop arriving once it is destroyed.
        AppSettings.getInstance().liveData.getVipType().observe(this, this::onFinishEvent);

        // Prices are read from BillingManager once, when the view is created, and formatted into
        // each plan's string resource.
        String weekPrice = BillingManager.getInstance().getTier2Price();
        String monthPrice = BillingManager.getInstance().getTier3Price();
        String yearPrice = BillingManager.getInstance().getTier4Price();
        String lifetimePrice = BillingManager.getInstance().getTier5Price();

        binding.weekPriceText.setText(getResources().getString(R.string.price_week, weekPrice));
        binding.monthPriceText.setText(getResources().getString(R.string.price_month, monthPrice));
        binding.yearPriceText.setText(getResources().getString(R.string.price_year, yearPrice));
        binding.lifetimePriceText.setText(getResources().getString(R.string.price_lifetime, lifetimePrice));
        underlineText(binding.privacyPolicyText);
        underlineText(binding.cancelRefundText);

        // Guide mode starts on the first intro page, and otherwise the plan list shows at once.
        // The step is applied before the timer starts.
        if (isGuideModel) {
            currentStep = STEP_ONE;
        } else {
            currentStep = STEP_THREE;
        }
        updateStepVisibility();
        startTimer();
    }
}
