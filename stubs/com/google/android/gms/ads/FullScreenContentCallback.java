// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), not served here.
// Only the members this project calls. A stand-in ad's show calls showed, then dismissed.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
