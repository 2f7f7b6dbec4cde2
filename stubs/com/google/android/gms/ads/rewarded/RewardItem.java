// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), not served here.
// Only the type is named by this project: the reward a shown rewarded ad hands to its listener.
package com.google.android.gms.ads.rewarded;

public class RewardItem {
}
