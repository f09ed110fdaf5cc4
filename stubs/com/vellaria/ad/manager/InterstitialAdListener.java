// Stand-in for the maker's ad library (com.vellaria.ad, not in the first commit): the ad network never fills.
package com.vellaria.ad.manager;

public interface InterstitialAdListener extends InterstitialListener {
}
