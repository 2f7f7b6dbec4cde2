/*
 * Runs the AdMob adapter's pieces in order inside a Robolectric activity and prints every callback
 * instead of asserting. Signal collection comes first, because its query callback stores the
 * QueryInfo that both ad loaders take. The class itself acts as the SignalCallback and
 * SignalListener for collection, and a named Callback per loader tags its output. The run ends by
 * building an ad request from an AdInfo through AdRequestFactory.
 */
package example;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.query.QueryInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.data.AdItem;
import app.data.EmptyMarker;
import valrevex.wnls.lkuk.admob.AdRequestFactory;
import valrevex.wnls.lkuk.ads.AdInfo;
import valrevex.wnls.lkuk.ads.InterstitialAdLoader;
import valrevex.wnls.lkuk.ads.RewardedAdLoader;
import valrevex.wnls.lkuk.callback.Callback;
import valrevex.wnls.lkuk.callback.ErrorCallback;
import valrevex.wnls.lkuk.callback.SignalCallback;
import valrevex.wnls.lkuk.scar.ScarSignalCollector;
import valrevex.wnls.lkuk.signals.SignalListener;

// A launcher, not a test of assertions: it plays the absent ad SDK's part for the AdMob adapter
// (valrevex.wnls.lkuk.ads, .scar, .admob) on the Google Mobile Ads stand-in and prints what each callback gets.
// Run: mvn -q test -Dtest=example.AdMobExample
@RunWith(RobolectricTestRunner.class)
public class AdMobExample implements SignalCallback, SignalListener {
    /**
     * Set by the query callback; if collection never reports a result, it stays null and the
     * loaders are built with null.
     */
    private QueryInfo queryInfo;

    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // This lambda is the query callback; the two this arguments receive the success and
        // failure signals.
        new ScarSignalCollector((placementId, info) -> {
            queryInfo = info;
            System.out.println("QueryCallback.onQueryResult: " + placementId + " " + info);
        }).collectWithPlacement(activity, "placement-1", true, this, this);

        // One error handler shared by both loaders, printing only the error type.
        ErrorCallback errors = error -> System.out.println("ErrorCallback.handleError: " + error.type);
        AdItem adItem = new AdItem("ad-string", "ad-unit-id");
        InterstitialAdLoader interstitial =
                new InterstitialAdLoader(activity, queryInfo, adItem, errors, callback("interstitial"));
        // Showing before any load exercises the not-yet-loaded path; the second show follows a
        // load.
        interstitial.show(activity);
        interstitial.load(new EmptyMarker());
        interstitial.show(activity);
        RewardedAdLoader rewarded = new RewardedAdLoader(activity, queryInfo, adItem, errors, callback("rewarded"));
        // The rewarded loader is loaded before it is shown, so only the loaded path runs for it.
        rewarded.load(new EmptyMarker());
        rewarded.show(activity);

        // The request is built from an empty Bundle and printed through its toString.
        System.out.println("AdRequestFactory: "
                + new AdRequestFactory(new AdInfo("request-agent", new Bundle())).buildAdRequest("ad-string"));
    }

    /**
     * Each line is prefixed with the loader's name so the two loaders' output can be told apart.
     */
    private static Callback callback(String name) {
        return new Callback() {
            public void onAdLoaded() { System.out.println(name + ": onAdLoaded"); }
            public void onAdFailedToLoad(LoadAdError error) { System.out.println(name + ": onAdFailedToLoad"); }
            public void onAdShowed() { System.out.println(name + ": onAdShowed"); }
            public void onAdClosed() { System.out.println(name + ": onAdClosed"); }
            public void onAdFailedToShow(AdError error) { System.out.println(name + ": onAdFailedToShow"); }
            public void onUserEarnedReward() { System.out.println(name + ": onUserEarnedReward"); }
        };
    }

    /**
     * The signal methods below print their argument so the collection outcome shows in the output.
     */
    public void onSuccess(String placementId) { System.out.println("SignalCallback.onSuccess: " + placementId); }
    public void onFailure(String errorMessage) { System.out.println("SignalCallback.onFailure: " + errorMessage); }
    public void onSignalsCollected() { System.out.println("SignalListener.onSignalsCollected"); }
    public void onSignalsCollectionFailed(String errorMessage) {
        System.out.println("SignalListener.onSignalsCollectionFailed: " + errorMessage);
    }
}
