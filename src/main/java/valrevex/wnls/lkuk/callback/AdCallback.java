package valrevex.wnls.lkuk.callback;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;

/**
 * Receives an ad's load outcome and its show, close and show-failure events, with errors given as
 * Google Mobile Ads LoadAdError or AdError.
 */
public interface AdCallback {
    void onAdLoaded();

    void onAdFailedToLoad(LoadAdError loadAdError);

    void onAdShowed();

    void onAdClosed();

    void onAdFailedToShow(AdError adError);
}
