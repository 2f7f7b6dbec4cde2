package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

// Stand-in (not served here): what MaxInterstitialAd and MaxRewardedAd share. No ad service; loadAd loads at once and
// reports it on the main looper, showAd of a ready ad hands the listener's calls to the ad type.
abstract class MaxFullscreenAd<L extends MaxAdListener> {
    protected final MaxAd ad;
    protected L listener;
    private boolean ready;

    MaxFullscreenAd(String adUnitId) {
        ad = new MaxAd(adUnitId);
    }

    public void setListener(L listener) {
        this.listener = listener;
    }

    /**
     * Loads always succeed here; the real SDK may call onAdLoadFailed.
     */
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
        show();
    }

    // The listener calls of one showing, in the real SDK's order.
    protected abstract void show();
}
