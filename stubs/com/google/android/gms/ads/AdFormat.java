// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), not served here.
// Only the members this project calls.
package com.google.android.gms.ads;

public enum AdFormat {
    INTERSTITIAL,
    REWARDED
}
