package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdListener;

// Stand-in for AppLovin's MaxInterstitialAd (not served here): no ad service; loadAd loads at once and reports it on the main looper,
// showAd of a ready ad reports it displayed and then hidden.
public class MaxInterstitialAd extends MaxFullscreenAd<MaxAdListener> {
    public MaxInterstitialAd(String adUnitId, Activity activity) {
        super(adUnitId);
    }

    @Override
    protected void show() {
        // Hidden at once; the real SDK waits for close.
        listener.onAdDisplayed(ad);
        listener.onAdHidden(ad);
    }
}
