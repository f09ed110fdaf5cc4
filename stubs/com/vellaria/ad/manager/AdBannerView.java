// Stand-in for the maker's ad library (com.vellaria.ad, not in the first commit): the ad network never fills.
package com.vellaria.ad.manager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** Banner slot: its load fails (no fill), so it stays empty and hidden. */
public class AdBannerView extends FrameLayout {
    private Callback callback;

    public AdBannerView(Context context) {
        this(context, null);
    }

    public AdBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(View.GONE);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (callback != null) {
            callback.onAdFailed();
        }
    }

    public interface Callback {
        void onAdClicked();

        void onAdLoaded();

        void onAdFailed();
    }
}
