package com.applovin.mediation;

// Stand-in for AppLovin's MaxRewardedAdListener (not served here): the rewarded callbacks MaxAdManager implements.
public interface MaxRewardedAdListener extends MaxAdListener {
    void onRewardedVideoStarted(MaxAd ad);

    void onRewardedVideoCompleted(MaxAd ad);

    void onUserRewarded(MaxAd ad, MaxReward reward);
}
