package valrevex.wnls.lkuk.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import valrevex.wnls.lkuk.callback.Callback;

public class RewardedCallbacks extends AdLoadListener {
    public final RewardedAdLoadCallback loadCallback = new RewardedAdLoadCallback() {
        @Override
        public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
            adLoader.ad = rewardedAd;
            rewardedAd.setFullScreenContentCallback(fullScreenContentCallback);
            callback.onAdLoaded();
        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            callback.onAdFailedToLoad(loadAdError);
        }
    };
    public final OnUserEarnedRewardListener rewardListener = new OnUserEarnedRewardListener() {
        @Override
        public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
            callback.onUserEarnedReward();
        }
    };
    public Callback callback;
    public RewardedAdLoader adLoader;
    public FullScreenContentCallback fullScreenContentCallback;

    public RewardedCallbacks(Callback adCallback, RewardedAdLoader adLoader) {
        super();
        callback = adCallback;
        this.adLoader = adLoader;
        fullScreenContentCallback = new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                callback.onAdShowed();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                callback.onAdClosed();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull com.google.android.gms.ads.AdError adError) {
                callback.onAdFailedToShow(adError);
            }
        };
    }

    public RewardedAdLoadCallback getLoadCallback() {
        return loadCallback;
    }

    public OnUserEarnedRewardListener getRewardListener() {
        return rewardListener;
    }
}
