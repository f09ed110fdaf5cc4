// Stand-in for Google Mobile Ads (not served, not rebuilt): the network never fills.
package com.google.android.gms.ads.nativead;

import android.net.Uri;

import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

/** Never created here: no native ad is ever filled. */
public abstract class NativeAd {
    public abstract ResponseInfo getResponseInfo();

    public abstract void setOnPaidEventListener(OnPaidEventListener listener);

    public abstract Image getIcon();

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract void destroy();

    public abstract static class Image {
        public abstract Uri getUri();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
