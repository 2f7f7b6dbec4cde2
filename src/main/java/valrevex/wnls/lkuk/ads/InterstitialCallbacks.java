package valrevex.wnls.lkuk.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import valrevex.wnls.lkuk.callback.AdCallback;

public class InterstitialCallbacks extends AdLoadListener {
    public final InterstitialAdLoadCallback loadCallback =
            new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    adLoader.ad = interstitialAd;
                    interstitialAd.setFullScreenContentCallback(fullScreenContentCallback);
                    adCallback.onAdLoaded();
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    adCallback.onAdFailedToLoad(loadAdError);
                }
            };
    public AdCallback adCallback;
    public InterstitialAdLoader adLoader;
    public FullScreenContentCallback fullScreenContentCallback;

    public InterstitialCallbacks(AdCallback callback, InterstitialAdLoader adLoader) {
        super();
        adCallback = callback;
        this.adLoader = adLoader;
        fullScreenContentCallback =
                new FullScreenContentCallback() {
                    @Override
                    public void onAdShowedFullScreenContent() {
                        adCallback.onAdShowed();
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        adCallback.onAdClosed();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull com.google.android.gms.ads.AdError adError) {
                        adCallback.onAdFailedToShow(adError);
                    }
                };
    }

    public InterstitialAdLoadCallback getLoadCallback() {
        return loadCallback;
    }
}
