// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), not served here.
// Only the members this project calls. load succeeds at once; show calls the full-screen callback's
// onAdShowedFullScreenContent, the reward listener, then onAdDismissedFullScreenContent.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {
    private FullScreenContentCallback fullScreenContentCallback;

    private RewardedAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            RewardedAdLoadCallback loadCallback) {
        // Succeeds synchronously; a real load is asynchronous and may fail.
        loadCallback.onAdLoaded(new RewardedAd());
    }

    public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {
        this.fullScreenContentCallback = fullScreenContentCallback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        fullScreenContentCallback.onAdShowedFullScreenContent();
        rewardListener.onUserEarnedReward(new RewardItem());
        fullScreenContentCallback.onAdDismissedFullScreenContent();
    }
}
