/*
 * Shows a seven-day challenge strip: seven state icons over a range view, plus seven buttons that
 * each report a zero-based day index. setDates passes a list of Long values, one per done day, to
 * updateViews. updateViews picks each icon's image and visibility and gives the range view a
 * matching array of 0/1 flags. Tapping a button calls selectDay, which shows a bubble above the
 * button with that day's formatted value and then notifies the DaySelectListener. Each popup has a
 * short Rx timer that dismisses it, and showing a new popup cancels the previous timer first.
 */
package com.welvavik.pressure.bp.ui.challenge;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import com.welvavik.pressure.bp.ResourceRefs;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.databinding.ViewChallengeBinding;
import com.welvavik.pressure.bptracker.R;
import com.daasuu.bl.ArrowDirection;
import com.daasuu.bl.BubbleLayout;
import com.daasuu.bl.BubblePopupHelper;
import com.vellaria.ad.util.AdLogUtil;

import rx.RxSchedulers;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ChallengeView extends FrameLayout {

    private boolean going = false;

    private ViewChallengeBinding binding;

    /**
     * This field and highColorId record the last ids passed to their setters. The default values
     * are never pushed to the range view in this class; only values given to the setters reach it.
     */
    @ColorRes
    private int normalColorId = R.color.gray_color;

    @ColorRes
    private int highColorId = R.color.color_challenge_1;

    /**
     * Image for a done day. init may replace it from styled attribute index 0, and a change
     * through setDoneId shows only after the next updateViews.
     */
    @DrawableRes
    private int doneId = R.drawable.btn_tick;

    /**
     * Image for the first day that is not yet done. Styled attribute index 1 may replace it.
     */
    @DrawableRes
    private int markId = R.drawable.ic_mark;

    /**
     * Timer that dismisses the current popup; showPopup replaces it each time.
     */
    private Disposable disposable;

    private PopupWindow popupWindow;

    /**
     * One Long per done day. The value at index i is what the popup shows when day button i is
     * tapped.
     */
    private List<Long> dates;

    /**
     * Receives the zero-based index, 0 to 6, of the tapped day button, even when that day has no
     * date and no popup is shown.
     */
    public interface DaySelectListener {
        void onDaySelected(int day);
    }

    /**
     * May stay null, and selectDay then skips the notification.
     */
    private DaySelectListener callback;

    public void setCallback(DaySelectListener callback) {
        this.callback = callback;
    }

    /**
     * Every constructor ends in init, so binding exists before any setter touches the range view.
     */
    public ChallengeView(Context context) {
        super(context);
        init(context, null);
    }

    public ChallengeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ChallengeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public ChallengeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * Redraws the icons at once. The list is held by reference, so later changes to it show only
     * on the next redraw.
     */
    public void setDates(List<Long> dates) {
        this.dates = dates;
        updateViews();
    }

    private void cancelTimer() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Does not redraw. Call setDates or setGoing afterwards to see the new image; setMarkId works
     * the same way.
     */
    public void setDoneId(int doneId) {
        this.doneId = doneId;
    }

    public void setGoing(boolean going) {
        this.going = going;
        updateViews();
    }

    /**
     * getColor turns the resource id into an ARGB value before the range view receives it.
     */
    public void setHighColorId(int highColorId) {
        this.highColorId = highColorId;
        binding.rangeView.setHighColor(getResources().getColor(highColorId));

    }

    public void setHighTextColorId(int highTextColorId) {
        binding.rangeView.setHighTextColor(getResources().getColor(highTextColorId));
    }

    public void setMarkId(int markId) {
        this.markId = markId;
    }

    public void setNormalColorId(int normalColorId) {
        this.normalColorId = normalColorId;
        binding.rangeView.setNormalColor(getResources().getColor(normalColorId));
    }

    public void setRangeColorId(int rangeColorId) {
        binding.rangeView.setRangeColor(getResources().getColor(rangeColorId));
    }

    public void setTextColorId(int textColorId) {
        binding.rangeView.setTextColor(getResources().getColor(textColorId));
    }

    public void setDayRange(int startDay, int endDay) {
        binding.rangeView.setStartDay(startDay);
        binding.rangeView.setEndDay(endDay);
    }

    /**
     * The popup comes first, then the listener. The listener still runs when showPopup returns
     * early for a day without a date, or fails.
     */
    private void selectDay(View view, int index) {
        showPopup(view, index);

        if (callback != null) {
            callback.onDaySelected(index);
        }
    }

    // Done days show the done icon, the next day shows the mark, later days stay hidden.
    private void updateViews() {
        ImageView[] icons = new ImageView[]{binding.stateIcon1, binding.stateIcon2, binding.stateIcon3, binding.stateIcon4,
                binding.stateIcon5, binding.stateIcon6, binding.stateIcon7};
        // One flag per day: 1 for done, 0 otherwise.
        int[] range = new int[]{0, 0, 0, 0, 0, 0, 0};
        if (dates != null) {
            int size = dates.size();
            // More than seven dates leaves the icons as they were and sends an all-zero range.
            if (size <= 7) {
                for (int i = 0; i < 7; i++) {
                    // Every icon is reset to the done image first, so a mark left by an earlier
                    // call cannot linger. Example: three dates give icons 0 to 2 done and visible,
                    // range {1,1,1,0,0,0,0}, icon 3 showing the mark and icons 4 to 6 invisible;
                    // seven dates give seven done icons and no mark.
                    icons[i].setImageResource(doneId);
                    if (i < size) {
                        icons[i].setVisibility(View.VISIBLE);
                        range[i] = 1;
                    } else if (i == size) {
                        icons[i].setVisibility(View.VISIBLE);
                        icons[i].setImageResource(markId);
                    } else {
                        icons[i].setVisibility(View.INVISIBLE);
                    }
                }
            }
        } else {
            // With no dates, every icon is hidden and the range stays all zeros.
            for (int i = 0; i < 7; i++) {
                icons[i].setImageResource(doneId);
                icons[i].setVisibility(View.INVISIBLE);
            }
        }
        binding.rangeView.setDayStates(range);

    }

    private void init(Context context, AttributeSet attrs) {
        // attachToRoot is true, so the inflated layout becomes a child of this FrameLayout.
        binding = ViewChallengeBinding.inflate(LayoutInflater.from(context), this, true);
        if (attrs != null) {
            // Only the first two indices of the styleable array are read. A missing attribute
            // falls back to the same defaults as the fields.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, ResourceRefs.StyleableAttrs.ChallengeView);
            doneId = typedArray.getResourceId(0, R.drawable.btn_tick);
            markId = typedArray.getResourceId(1, R.drawable.ic_mark);
        }
        // Buttons 1 to 7 map to zero-based day indices 0 to 6 through the onDayNClicked helpers.
        binding.finishButton1.setOnClickListener(v -> {onDay0Clicked(v); });

        binding.finishButton2.setOnClickListener(v -> {onDay1Clicked(v); });

        binding.finishButton3.setOnClickListener(v -> {onDay2Clicked(v); });

        binding.finishButton4.setOnClickListener(v -> {onDay3Clicked(v); });

        binding.finishButton5.setOnClickListener(v -> {onDay4Clicked(v); });

        binding.finishButton6.setOnClickListener(v -> {onDay5Clicked(v); });

        binding.finishButton7.setOnClickListener(v -> {onDay6Clicked(v); });
        // Draws the initial empty state, since dates is still null here.
        updateViews();
    }

    private void onDay0Clicked(View v) {
        selectDay(v, 0);
    }

    private void onDay1Clicked(View v) {
        selectDay(v, 1);
    }

    private void onDay2Clicked(View v) {
        selectDay(v, 2);
    }

    private void onDay3Clicked(View v) {
        selectDay(v, 3);

    }

    private void onDay4Clicked(View v) {
        selectDay(v, 4);

    }

    private void onDay5Clicked(View v) {
        selectDay(v, 5);
    }

    private void onDay6Clicked(View v) {
        selectDay(v, 6);
    }

    /**
     * Runs when the timer completes: it logs an event, stops the timer and closes the latest
     * popup.
     */
    private void dismissPopup() throws Exception {
        AdLogUtil.logEvent(StringDecoder.decode("", ""));
        cancelTimer();
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    private void showPopup(View view, int index) {
        try {
            // Only done days have a date, so a tap on a later day shows no popup.
            if (dates == null || dates.isEmpty() || index >= dates.size()) {
                return;
            }
            BubbleLayout popupView = (BubbleLayout) LayoutInflater.from(getContext()).inflate(R.layout.layout_sample_popup, null);
            TextView titleText = popupView.findViewById(R.id.tv_title);
            titleText.setText(DateUtils.formatTime(dates.get(index), StringDecoder.decode("", "")));
            // measure(0, 0) passes UNSPECIFIED specs, which gives the bubble its natural size
            // before it is attached; the offsets below need that size.
            popupView.measure(0, 0);
            int popupWidth = popupView.getMeasuredWidth();        //测量PopupWindow宽度
            int anchorWidth = view.getMeasuredWidth();        //获取锚锭view的宽度

            int[] loc = new int[]{0, 0};
            view.getLocationOnScreen(loc);

            popupWindow = BubblePopupHelper.create(getContext(), popupView);
            popupView.setArrowDirection(ArrowDirection.BOTTOM_CENTER);
            // Centres the bubble over the anchor and raises it by its own height, so the bottom
            // arrow meets the anchor's top edge. Example: an anchor at x 100 with width 40 and a
            // bubble 120 wide give x = 100 - 60 + 20 = 60, so the bubble spans 60 to 180 around
            // the anchor's centre at 120.
            popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, loc[0] - popupWidth / 2 + anchorWidth / 2,
                    loc[1] - popupView.getMeasuredHeight());

            // Stops any earlier popup's timer; otherwise it would complete and dismiss this newer
            // popup early. The new timer emits 0 at once and 1 after one second, then completes,
            // so the popup closes about one second after it appears.
            cancelTimer();
            // Dismiss the popup once the short timer completes.
            disposable = Observable.intervalRange(0, 2, 0, 1, TimeUnit.SECONDS)
                    .compose(RxSchedulers.applySchedulers())
                    .doOnComplete(() -> dismissPopup()).subscribe(tick -> ChallengeView.onTimerTick(tick));
        } catch (Exception e) {
            // Any failure while building or showing the popup is only printed.
            e.printStackTrace();
        }
    }

    private static void onTimerTick(Long tick) throws Exception {

    }
}
