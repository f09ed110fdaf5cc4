// Stand-in for Google Mobile Ads (not served, not rebuilt): the network never fills.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
