/*
 * Three-page intro carousel that IntroActivity shows for user type 1. A ViewPager with
 * IntroPagerAdapter supplies the pages, and a page change listener keeps three indicator views and
 * the next button label in step with the current page. Next advances one page, or on the last page
 * (index 2) opens the measure screen and finishes; skip does that from any page. Page indexes 0 to
 * 2 are fixed in the adapter, the indicators and onNextClick, so adding a page means changing all
 * three.
 */
package com.welvavik.pressure.bp.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.welvavik.pressure.bp.MainActivity;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.databinding.FragmentIntroBinding;
import com.welvavik.pressure.bp.databinding.FragmentItemIntro2Binding;
import com.welvavik.pressure.bp.databinding.FragmentItemIntro3Binding;
import com.welvavik.pressure.bp.databinding.FragmentItemIntroBinding;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bptracker.R;

public class IntroFragment extends BaseFragment {

    private FragmentIntroBinding binding;

    public IntroFragment() {
    }

    /**
     * Clears the banner setting before launching the measure screen, in the same order the
     * disclaimer screens use.
     */
    private void openMain() {
        AppSettings.clearBanner(getContext());
        MainActivity.launchMeasureHr(getContext());
    }

    private void onNextClick(View view) {
        final int currentItem = binding.viewPager.getCurrentItem();
        // Index 2 is the last of the three pages. From 0 or 1 the pager moves forward one page;
        // for example, 1 becomes 2 and the listener relabels the button.
        if (currentItem == 2) {
            openMain();
            finish();
        } else {
            binding.viewPager.setCurrentItem(currentItem + 1);
        }
    }

    private void onSkipClick(View view) {
        openMain();
        finish();
    }

    public static IntroFragment newInstance() {
        return new IntroFragment();
    }

    /**
     * Widens the indicator for the current page to 40 dp and sets the others to 20 dp. For
     * position 1, indicator 2 becomes 40 dp and indicators 1 and 3 become 20 dp. A position
     * outside 0 to 2 would leave all three at 20 dp.
     */
    private void updateIndicators(int position) {
        int activeWidth = SystemUtils.dpToPx(getContext(), 40.0F);
        int inactiveWidth = SystemUtils.dpToPx(getContext(), 20.0F);

        ViewGroup.LayoutParams params1 = binding.viewIndicator1.getLayoutParams();
        params1.width = (position == 0) ? activeWidth : inactiveWidth;
        binding.viewIndicator1.setLayoutParams(params1);

        ViewGroup.LayoutParams params2 = binding.viewIndicator2.getLayoutParams();
        params2.width = (position == 1) ? activeWidth : inactiveWidth;
        binding.viewIndicator2.setLayoutParams(params2);

        ViewGroup.LayoutParams params3 = binding.viewIndicator3.getLayoutParams();
        params3.width = (position == 2) ? activeWidth : inactiveWidth;
        binding.viewIndicator3.setLayoutParams(params3);

        binding.viewIndicator1.requestLayout();
        binding.viewIndicator2.requestLayout();
        binding.viewIndicator3.requestLayout();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentIntroBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The starting state for page 0 is set here by hand; the listener below only reacts to
        // later page changes.
        binding.viewIndicator1.setSelected(true);
        binding.viewIndicator2.setSelected(false);
        binding.viewIndicator3.setSelected(false);
        updateIndicators(0);
        binding.viewPager.setAdapter(new IntroPagerAdapter());
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                binding.viewIndicator1.setSelected(position == 0);
                binding.viewIndicator2.setSelected(position == 1);
                binding.viewIndicator3.setSelected(position == 2);
                updateIndicators(position);
                // Only the last page shows the let_go label, and moving back from it restores the
                // next label.
                binding.btnNext.setText(position == 2 ? R.string.let_go : R.string.next);
            }
        });
        binding.btnNext.setOnClickListener(this::onNextClick);
        binding.btnSkip.setOnClickListener(this::onSkipClick);
    }

    /**
     * Builds each page on demand from one of three layouts. It uses the page's root view itself as
     * the key object, which isViewFromObject matches by identity.
     */
    static class IntroPagerAdapter extends PagerAdapter {

        IntroPagerAdapter() {
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ViewBinding viewBinding;
            // Positions 0 and 1 get their own layouts, and any other position falls to the third
            // layout, which getCount limits to position 2.
            switch (position) {
                case 0:
                    FragmentItemIntroBinding binding1 = FragmentItemIntroBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
                    binding1.tvTitle.setText(R.string.intro_title1);
                    binding1.tvDesc.setText(R.string.intro_desc1);
                    viewBinding = binding1;
                    break;
                case 1:
                    FragmentItemIntro2Binding binding2 = FragmentItemIntro2Binding.inflate(LayoutInflater.from(container.getContext()), container, false);
                    binding2.tvTitle.setText(R.string.intro_title2);
                    binding2.tvDesc.setText(R.string.intro_desc2);
                    viewBinding = binding2;
                    break;
                default:
                    FragmentItemIntro3Binding binding3 = FragmentItemIntro3Binding.inflate(LayoutInflater.from(container.getContext()), container, false);
                    binding3.tvTitle.setText(R.string.intro_title3);
                    binding3.tvDesc.setText(R.string.intro_desc3);
                    viewBinding = binding3;
                    break;
            }
            // The pager expects instantiateItem to add the page to the container itself, and the
            // returned root also serves as the page's key.
            container.addView(viewBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return viewBinding.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            //do nothing
        }

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
