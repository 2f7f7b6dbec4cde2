package valrevex.wnls.lkuk.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import valrevex.wnls.lkuk.callback.AdCallback;

public class InterstitialCallbacks extends AdLoadListener {
    public final InterstitialAdLoadCallback loadCallback =
            new InterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                }
            };

    public InterstitialCallbacks(AdCallback listener2, InterstitialAdLoader adLoader) {
        super();
        FullScreenContentCallback fullScreenContentCallback =
                new FullScreenContentCallback() {
                    @Override
                    public void onAdShowedFullScreenContent() {
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull com.google.android.gms.ads.AdError adError) {
                    }
                };
    }

    public InterstitialAdLoadCallback getLoadCallback() {
        return loadCallback;
    }
}
