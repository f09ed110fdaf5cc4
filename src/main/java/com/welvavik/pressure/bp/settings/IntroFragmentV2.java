/*
 * Runs a three-page onboarding pager with a Next button, page indicators and animated finger
 * hints, and ends by clearing the banner setting, launching heart-rate measurement and finishing.
 * Each onResume increments resumeCount, reads a remote-config page flag, and then posts two checks
 * 300 ms later. One auto-advances the pager when an ad is suggested. The other shows a drag hint,
 * or on the last page a confirm dialog, when no ad is suggested. Both checks require resumeCount
 * above 1, so neither fires on the first resume.
 */
package com.welvavik.pressure.bp.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.welvavik.pressure.bp.MainActivity;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.InterstitialManager;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.FragmentIntro2Binding;
import com.welvavik.pressure.bp.databinding.FragmentIntroItemImg1Binding;
import com.welvavik.pressure.bp.databinding.FragmentIntroItemImg2Binding;
import com.welvavik.pressure.bp.databinding.FragmentIntroItemImg3Binding;
import com.welvavik.pressure.bp.repository.RemoteConfigRepository;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.dialog.SaveEditingDialogFragment;
import com.welvavik.pressure.bptracker.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.vellaria.ad.util.AdStateUtils;
import com.vellaria.ad.view.NativeViewMulti;

public class IntroFragmentV2 extends BaseFragment {

    /**
     * Assigned only in onCreateView; the helpers' null checks cover calls made before the view
     * exists.
     */
    private FragmentIntro2Binding binding;
    /**
     * onViewCreated decrements this once when an interstitial is shown. Without an interstitial
     * the first resume gives 1 and the second gives 2, which enables the posted checks. With one,
     * onViewCreated leaves it at -1, so it takes one more resume to reach 2.
     */
    private int resumeCount = 0;
    /**
     * Stops a second confirm dialog from stacking on an open one; it is set before presenting and
     * cleared in both callbacks.
     */
    private boolean dialogShowing = false;

    private void showNextPage() {
        if (binding == null) {
            return;
        }

        ViewPager viewPager = binding.viewPager;

        if (viewPager == null) {
            return;
        }

        int currentItem = viewPager.getCurrentItem();

        // Matches the adapter's count of 3, so Next on the third page finishes the intro instead
        // of advancing.
        final int lastIndex = 2;
        if (currentItem == lastIndex) {
            finishIntro();
        } else {
            viewPager.setCurrentItem(currentItem + 1);
        }

        // The tap hint is dropped after any Next, including the call that finishes.
        binding.guideFinger.setVisibility(View.GONE);
        binding.guideFinger.clearAnimation();
    }

    /**
     * Refreshes ad views on the current and later pages, found by tag i * 10. On page 1, i runs
     * 0..2; tag 0 is skipped because 0 < 1, and the views tagged 10 and 20 are refreshed.
     */
    private void resumeNativeAds() {
        try {
            if (binding == null) return;
            ViewPager viewPager = binding.viewPager;

            if (viewPager != null && viewPager.getAdapter() != null) {

                int count = binding.viewPager.getAdapter().getCount();
                int currentItem = binding.viewPager.getCurrentItem();
                for (int i = 0; i < count; i++) {
                    View view = binding.viewPager.findViewWithTag(i * 10);

                    if (i >= currentItem && view instanceof NativeViewMulti) {
                        ((NativeViewMulti) view).refreshAd();
                    }
                }
            }
        } catch (Exception e) {
            // Errors are logged and recorded but swallowed, so the resume path continues.
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    private void finishIntro() {
        AppSettings.clearBanner(getContext());
        MainActivity.launchMeasureHr(getContext());

        finish();
    }

    /**
     * 显示还是隐藏手指点击提示
     */
    private void setFingerGuideVisible(boolean visible) {
        // Also runs from delayed posts and onDestroy, hence the isAdded check.
        if (binding != null && isAdded()) {
            if (visible) {
                // Clearing first resets any running animation before the fresh one is attached.
                binding.guideFinger.clearAnimation();
                binding.guideFinger.setVisibility(View.VISIBLE);
                binding.guideFinger.setAnimation(AnimationUtils.loadAnimation(getContext(),R.anim.finger_fade_float));
            } else {
                binding.guideFinger.setVisibility(View.GONE);
                binding.guideFinger.clearAnimation();
            }
        }
    }

    /**
     * 显示还是隐藏左右拖动提示
     */
    private void setDragGuideVisible(boolean visible) {
        if (binding != null && isAdded()) {
            if (visible) {
                binding.guideFingerMove.clearAnimation();
                binding.guideFingerMove.setVisibility(View.VISIBLE);
                binding.guideFingerMove.setAnimation(AnimationUtils.loadAnimation(getContext(),R.anim.translate_h_drag_guide));

                // The posted hide re-checks binding and isAdded itself, because the fragment may
                // be gone 4000 ms later.
                ThreadUtils.postDelayed(() -> hideDragGuide(), 4000);
            } else {
                binding.guideFingerMove.setVisibility(View.GONE);
                binding.guideFingerMove.clearAnimation();
            }
        }
    }

    private void hideDragGuide() {
        if (binding != null && isAdded()) {
            binding.guideFingerMove.setVisibility(View.GONE);
            binding.guideFingerMove.clearAnimation();
        }
    }

    private void showDragGuideAfterResume(boolean suggestShowAd) {
        // The mirror of checkAdAndAdvance's condition, so a given resume either auto-advances or
        // shows a hint, never both. This method does not null-check binding.
        if (!suggestShowAd && resumeCount > 1) {
            if (binding.viewPager.getCurrentItem() < 2) {
                setDragGuideVisible(true);
            } else {
                showSaveEditingDialog();
                setFingerGuideVisible(true);
            }
        }
    }

    /**
     * 检测应该显示广告，那么直接显示广告
     */
    private void checkAdAndAdvance(boolean suggestShowAd) {
        if (binding != null && isAdded()) {

            // On the last page showNextPage finishes the intro rather than advancing.
            if (suggestShowAd && resumeCount > 1) {
                showNextPage();
                AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""));
            }

            // Runs whenever the view is attached, even when no advance happens.
            resumeNativeAds();
        }
    }

    private void onNextButtonClicked(View view) {
        showNextPage();
    }

    public static IntroFragmentV2 newInstance() {
        return new IntroFragmentV2();
    }

    private void showSaveEditingDialog() {
        try {
            // isResumed is checked because this runs from a 300 ms post, when the fragment may
            // already be paused.
            if (!dialogShowing && isAdded() && isResumed()) {

                dialogShowing = true;

                SaveEditingDialogFragment.present(
                        getChildFragmentManager(),
                        getString(R.string.enter_next),
                        "",
                        getString(R.string.user_profile_confirm),
                        getString(R.string.cancel),
                        StringDecoder.decode("", ""),
                        new SaveEditingDialogFragment.EditingChoiceListener() {
                            @Override
                            public void onConfirmed() {
                                AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""),
                                        StringDecoder.decode("", ""),
                                        StringDecoder.decode("", ""));
                                // Finishes before clearing the flag, so no second dialog can open
                                // in between.
                                finishIntro();
                                dialogShowing = false;
                            }

                            @Override
                            public void onCancelled() {
                                AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""),
                                        StringDecoder.decode("", ""),
                                        StringDecoder.decode("", ""));
                                dialogShowing = false;
                            }
                        }
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned root.
        binding = FragmentIntro2Binding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            setFingerGuideVisible(false);
            setDragGuideVisible(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeCount++;
        // Flag 1 always suggests an ad, and flag 2 suggests one only while AdStateUtils reports
        // none loaded. For example, flag 2 with an ad already loaded gives false. Any other value
        // leaves it false.
        int flagL = RemoteConfigRepository.getInstance().getIntroAdPage(); // 即将展示的是否是广告
        boolean suggestedShowAd = false;
        switch (flagL){
            case 1:
                suggestedShowAd = true;
                break;
            case 2:
                suggestedShowAd = !AdStateUtils.isAdLoaded(getContext());
                break;
            default:
        }
        if (binding != null && isAdded()) {
            // Copied into an effectively final local so the lambda can capture it.
            boolean finalSuggestedShowAd = suggestedShowAd;
            ThreadUtils.postDelayed(() -> showDragGuideAfterResume(finalSuggestedShowAd), 300);
        }
        // Members never get the auto-advance or the ad refresh; only the drag and dialog path
        // applies to them.
        if (binding != null && !AppSettings.hasMembership(getContext())) {
            boolean finalSuggestedShowAd = suggestedShowAd;
            ThreadUtils.postDelayed(() -> checkAdAndAdvance(finalSuggestedShowAd), 300);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setDragGuideVisible(false);
        setFingerGuideVisible(false);

        // When the interstitial is shown, one resume is discounted; see resumeCount.
        if (RemoteConfigRepository.getInstance().isIntroInterstitialEnabled()) {
            if(InterstitialManager.showAdWithFallback(getActivity(), StringDecoder.decode("", ""))){
                resumeCount--;
            }
        }

        binding.lyRoot.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                // Pads only top and bottom by the system bars and returns the insets unconsumed.
                binding.lyRoot.setPadding(0, insets.getSystemWindowInsetTop(),0 , insets.getSystemWindowInsetBottom());
                return insets;
            }
        });
        // Matches the pager's starting page 0 before any onPageSelected fires.
        binding.viewIndicator1.setSelected(true);
        binding.viewIndicator2.setSelected(false);
        binding.viewIndicator3.setSelected(false);
        binding.viewPager.setAdapter(new IntroPagerAdapter());
        // A limit of 2 keeps all three pages instantiated, so resumeNativeAds can find every
        // tagged ad view.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                binding.viewIndicator1.setSelected(position == 0);
                binding.viewIndicator2.setSelected(position == 1);
                binding.viewIndicator3.setSelected(position == 2);
                // Any page change hides both hints; they come back only through a later resume.
                setDragGuideVisible(false);
                setFingerGuideVisible(false);
            }
        });
        binding.btnNext.setOnClickListener(button -> onNextButtonClicked(button));

    }

    /**
     * Serves three fixed pages, each inflating its own layout and setting an image, title, tag and
     * ad entrance. The inflated root is added to the container and returned as the page key, which
     * is why isViewFromObject compares identity.
     */
    static class IntroPagerAdapter extends PagerAdapter {

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            if (object instanceof View) {
                container.removeView((View) object);
            }
        }

        @Override
        public int getCount() {
            return 3;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            if (position == 0) {
                FragmentIntroItemImg1Binding binding = FragmentIntroItemImg1Binding.inflate(LayoutInflater.from(container.getContext()), container, false);

                binding.ivSplash.setImageResource(R.drawable.img_intro_01);
                binding.tvTitle.setText(R.string.intro_title1);
                // Tag 0 equals 0 * 10, so page 0 fits the i * 10 lookup like the other pages.
                binding.nativeView.setTag(position);
                binding.nativeView.setShowEntrance(StringDecoder.decode("", ""));
                container.addView(binding.getRoot(), ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.MATCH_PARENT);

                return binding.getRoot();
            } else if (position == 1) {
                FragmentIntroItemImg2Binding binding = FragmentIntroItemImg2Binding.inflate(LayoutInflater.from(container.getContext()), container, false);

                binding.ivSplash.setImageResource(R.drawable.img_intro_02);
                binding.tvTitle.setText(R.string.intro_title2);
                binding.nativeView.setTag(position * 10);
                binding.nativeView.setShowEntrance(StringDecoder.decode("", ""));
                container.addView(binding.getRoot(), ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.MATCH_PARENT);

                return binding.getRoot();
            } else {
                FragmentIntroItemImg3Binding binding = FragmentIntroItemImg3Binding.inflate(LayoutInflater.from(container.getContext()), container, false);
                binding.ivSplash.setImageResource(R.drawable.img_intro_03);
                binding.tvTitle.setText(R.string.intro_title3);
                binding.nativeView.setTag(position * 10);
                binding.nativeView.setShowEntrance(StringDecoder.decode("", ""));
                container.addView(binding.getRoot(), ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.MATCH_PARENT);

                return binding.getRoot();
            }
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
