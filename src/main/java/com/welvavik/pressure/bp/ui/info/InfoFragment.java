/*
 * Shows the info tab: a list of the four insight types, a button into the AI doctor screen, a
 * one-time floating bubble near that button, and a native view whose container depends on account
 * state. onCreateView creates the binding, and onActivityCreated, which runs after it, wires
 * everything that needs the views. onResume and onHiddenChanged each schedule a delayed load on
 * the native view. The native view asks isVisibleToUser whether the fragment is really on screen.
 */
package com.welvavik.pressure.bp.ui.info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.InsightType;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.FragmentInfoBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.aidoctor.AiDoctorActivity;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bptracker.R;

import java.util.Arrays;
import java.util.List;

public class InfoFragment extends BaseFragment {
    private FragmentInfoBinding binding;

    private void setupInsets() {
        binding.bgView.setOnApplyWindowInsetsListener(this::applyInsets);
    }

    /**
     * This runs from a delayed post, so it checks binding before use. Clearing the animation
     * before setting GONE stops the float animation that showBubbleIfNeeded started.
     */
    private void hideBubble() {
        if (binding != null) {
            binding.lyAiDoctorBubble.clearAnimation();
            binding.lyAiDoctorBubble.setVisibility(View.GONE);
        }
    }

    private void setupVisibilityPredicate() {
        binding.nativeView.setPredicate(this::isVisibleToUser);
    }

    /**
     * Pads the background by the top system inset and places the title 25 dp below that inset. For
     * example, a 60 px inset gives 60 px of padding and a title margin of 60 px plus 25 dp in
     * pixels. The insets are returned unconsumed.
     */
    private WindowInsets applyInsets(View view, WindowInsets windowInsets) {
        binding.bgView.setPadding(0, windowInsets.getSystemWindowInsetTop(), 0, 0);

        int insetTop = windowInsets.getSystemWindowInsetTop();
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.tvTitle.getLayoutParams();
        params.topMargin = insetTop + SystemUtils.dpToPx(getContext(), 25.0F);
        binding.tvTitle.setLayoutParams(params);

        return windowInsets;
    }

    public static InfoFragment newInstance() {
        return new InfoFragment();
    }

    /**
     * Runs after onCreateView, so binding is already set. It also registers an observer on the VIP
     * type that is tied to this fragment's lifecycle and is removed when the fragment is
     * destroyed.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupInsets();
        InfoCategoryAdapter adapter = new InfoCategoryAdapter();
        List<Integer> list = Arrays.asList(InsightType.BLOOD_PRESSURE, InsightType.BLOOD_SUGAR, InsightType.BODY_WEIGHT, InsightType.HEALTH_DIET);
        adapter.setItems(list);
        binding.recyclerView.setAdapter(adapter);
        
        // 设置AI医生点击事件
        binding.btnAiDoctor.setOnClickListener(this::onAiDoctorClick);
        
        // 检查首次启动并显示气泡
        showBubbleIfNeeded();
        
        // 设置生命周期驱动的显示判定
        setupVisibilityPredicate();
        
        // 观察显示状态
        AppSettings.getInstance().liveData.getVipType().observe(this, this::updateBubbleVisibility);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentInfoBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    /**
     * Only becoming visible matters here: it reapplies the status bar setting and reloads the
     * native view after 200 ms. Becoming hidden does nothing.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            StatusBarUtils.setLightStatusBar(getActivity(), false);
            ThreadUtils.postDelayed(this::playEntranceAnimation, 200L);
        }
    }

    /**
     * onResume also fires while this fragment is hidden behind another tab. The isHidden check
     * keeps a hidden fragment from changing the status bar or loading. The load waits 300 ms.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            StatusBarUtils.setLightStatusBar(getActivity(), false);
            ThreadUtils.postDelayed(this::playEntranceAnimationOnResume, 300L);
        }
    }
    
    /**
     * Returns true only when the view exists, the fragment is attached and shown, and its
     * lifecycle has reached RESUMED. A paused or hidden fragment reports false.
     */
    private boolean isVisibleToUser() {
        return binding != null && isAdded() && !isHidden() && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
    }
    
    private void onAiDoctorClick(View view) {
        // 跳转到AI医生页面
        AiDoctorActivity.launch(getActivity());
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
    }
    
    
    /**
     * Toggles adContainer, not the bubble: a value of 0 shows it and any other value hides it.
     */
    private void updateBubbleVisibility(Integer displayStatus) {
        boolean shouldDisplay = (displayStatus == 0);
        binding.adContainer.setVisibility(shouldDisplay ? View.VISIBLE : View.GONE);
    }

    /**
     * Both delayed loaders recheck binding and isAdded, because the fragment may have been
     * detached while the post was waiting.
     */
    private void playEntranceAnimation() {
        if (binding != null && isAdded()) {
            binding.nativeView.setShowEntrance(StringDecoder.decode("", ""));
            binding.nativeView.loadAd();
        }
    }

    private void playEntranceAnimationOnResume() {
        if (binding != null && isAdded()) {
            binding.nativeView.setShowEntrance(StringDecoder.decode("", ""));
            binding.nativeView.loadAd();
        }
    }

    
    /**
     * 显示气泡（如果需要）
     */
    private void showBubbleIfNeeded() {
        if (binding == null) {
            return;
        }
        
        // 检查是否首次启动
        if (AppSettings.isFirstLaunch(getContext())) {
            // The first-launch flag is cleared before the bubble is shown, so leaving the screen
            // within the 3.5 s window does not bring the bubble back on a later call.
            AppSettings.clearFirstLaunch(getContext());
            
            // 显示气泡并启动浮动动画
            binding.lyAiDoctorBubble.setVisibility(View.VISIBLE);
            
            // 启动气泡浮动动画
            Animation bubbleAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.bubble_float);
            // The float animation stays attached until hideBubble clears it when the 3.5 s post
            // fires.
            binding.lyAiDoctorBubble.setAnimation(bubbleAnimation);
            
            // 3.5秒后隐藏气泡
            ThreadUtils.postDelayed(this::hideBubbleAfterDelay, 3500L);
        }
    }
    
    private void hideBubbleAfterDelay() {
        hideBubble();
    }
}
