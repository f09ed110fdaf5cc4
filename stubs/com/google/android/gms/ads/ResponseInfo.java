// Stand-in for Google Mobile Ads (not served, not rebuilt): the network never fills.
package com.google.android.gms.ads;

public class ResponseInfo {
    public String getMediationAdapterClassName() {
        return null;
    }
}
