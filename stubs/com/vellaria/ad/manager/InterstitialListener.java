// Stand-in for the maker's ad library (com.vellaria.ad, not in the first commit): the ad network never fills.
package com.vellaria.ad.manager;

/**
 * Full-screen ad callbacks. The library calls the onInterstitialAd* names; listeners may override
 * either those or the short names they hand on to.
 */
public interface InterstitialListener {
    default void onInterstitialAdLoaded() {
    }

    default void onInterstitialAdClosed() {
        onAdClosed();
    }

    default void onInterstitialAdFailed() {
        onAdFailed();
    }

    default void onInterstitialAdShown() {
        onAdShown();
    }

    default void onInterstitialAdClicked() {
        onAdClicked();
    }

    default void onAdClosed() {
        onAdDismissed();
    }

    default void onAdDismissed() {
    }

    default void onAdFailed() {
    }

    default void onAdShown() {
    }

    default void onAdClicked() {
    }
}
