// Stand-in for the maker's ad library (com.vellaria.ad, not in the first commit): the ad network never fills.
package com.vellaria.ad.model;

/** Remote configuration of one ad slot. */
public class AdConfigModel {
    public AdUnitInfo adUnitInfo;

    public static class AdUnitInfo {
        public String adUnitId;
    }
}
