// Stand-in for the maker's ad library (com.vellaria.ad, not in the first commit): the ad network never fills.
package com.vellaria.ad.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.function.BooleanSupplier;

/** Native ad slot: its loads find no fill, so it stays empty and hidden and calls no callback. */
public class NativeViewMulti extends FrameLayout {
    private BooleanSupplier predicate;
    private NativeViewCallback callback;
    private String showEntrance;

    public NativeViewMulti(Context context) {
        this(context, null);
    }

    public NativeViewMulti(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(View.GONE);
    }

    /** Ads are asked for only while this holds (e.g. the screen is resumed). */
    public void setPredicate(BooleanSupplier predicate) {
        this.predicate = predicate;
    }

    public void setCallback(NativeViewCallback callback) {
        this.callback = callback;
    }

    public void setShowEntrance(String entrance) {
        this.showEntrance = entrance;
    }

    /** Asks for an ad; none is filled, so the slot stays hidden. */
    public void refreshAd() {
        if (predicate != null && !predicate.getAsBoolean()) {
            return;
        }
        setVisibility(View.GONE);
    }

    public void refresh() {
        refreshAd();
    }

    public void loadAd() {
        refreshAd();
    }

    public void reset() {
        refreshAd();
    }

    public void resume() {
        refreshAd();
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface LayoutType {
    }

    public static class NativeViewCallback {
        public void onAdLoaded() {
        }

        public void onAdImpression() {
        }

        public void onAdShown() {
        }

        public void onAdClicked() {
        }

        public void onAdClosed() {
        }
    }

    public static class AdCallback extends NativeViewCallback {
    }
}
