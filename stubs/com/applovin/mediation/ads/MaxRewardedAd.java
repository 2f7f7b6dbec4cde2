package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

// Stand-in for AppLovin's MaxRewardedAd (not served here): no ad service; loadAd
// loads at once and reports it on the main looper and reports it on the main looper, showAd of a ready ad reports displayed, video started and completed, user
// rewarded, then hidden.
public class MaxRewardedAd {
    private final MaxAd ad;
    private MaxRewardedAdListener listener;
    private boolean ready;

    private MaxRewardedAd(String adUnitId) {
        ad = new MaxAd(adUnitId);
    }

    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        return new MaxRewardedAd(adUnitId);
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        ready = true;
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded(ad));
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        if (!ready) {
            return;
        }
        ready = false;
        listener.onAdDisplayed(ad);
        listener.onRewardedVideoStarted(ad);
        listener.onRewardedVideoCompleted(ad);
        listener.onUserRewarded(ad, new MaxReward());
        listener.onAdHidden(ad);
    }
}
