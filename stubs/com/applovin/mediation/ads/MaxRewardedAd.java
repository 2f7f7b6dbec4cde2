package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

// Stand-in for AppLovin's MaxRewardedAd (not served here): no ad service; loadAd loads at once and reports it on the
// main looper, showAd of a ready ad reports displayed, video started and completed, user rewarded, then hidden.
public class MaxRewardedAd extends MaxFullscreenAd<MaxRewardedAdListener> {
    private MaxRewardedAd(String adUnitId) {
        super(adUnitId);
    }

    /**
     * New each call; the real SDK shares one per unit.
     */
    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        return new MaxRewardedAd(adUnitId);
    }

    @Override
    protected void show() {
        listener.onAdDisplayed(ad);
        listener.onRewardedVideoStarted(ad);
        listener.onRewardedVideoCompleted(ad);
        listener.onUserRewarded(ad, new MaxReward());
        listener.onAdHidden(ad);
    }
}
