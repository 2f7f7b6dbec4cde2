package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

// Stand-in for AppLovin's MaxInterstitialAd (not served here): no ad service; loadAd loads at once and reports it on the main looper,
// showAd of a ready ad reports it displayed and then hidden.
public class MaxInterstitialAd {
    private final MaxAd ad;
    private MaxAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        ad = new MaxAd(adUnitId);
    }

    public void setListener(MaxAdListener listener) {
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
        listener.onAdHidden(ad);
    }
}
