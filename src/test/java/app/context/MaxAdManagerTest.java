/*
 * Robolectric tests of MaxAdManager's ad flow: loading an interstitial or rewarded ad for a cached
 * placement, showing it, reloading after a hide or a failure, picking the best ready ad, parsing
 * and caching placements, and handling base info. reset() clears the statics the manager and
 * RewardBridge keep, then rebuilds the singleton and a placement with unit "unit-1" and id "7";
 * cacheAndOpen() stores that placement and opens an activity, which loading needs. Handler
 * messages are checked through hasMessages: 258 appears after interstitial shows or failures, 257
 * after rewarded ones, 256 carries base info. Scripts meant for the game are read back from the
 * bridge log tag.
 */
package app.context;

import android.app.Activity;
import android.os.Message;
import android.util.Base64;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.fensavio.game.bean.BILocation;
import com.fensavio.game.bean.TopOnPlacement;
import com.fensavio.game.response.ProfitResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import app.config.IntConfig;
import app.network.api.ApiClient;

import static org.junit.Assert.*;

// Hidden strings are "": both placement keys are "", so one cached placement serves interstitial and rewarded.
@RunWith(RobolectricTestRunner.class)
public class MaxAdManagerTest {
    private MaxAdManager mgr;
    private TopOnPlacement placement;

    @Before
    public void reset() {
        MaxAdManager.instance = null;
        MaxAdManager.sdkInitialized.set(false);
        MaxAdManager.baseInfoResponse = null;
        MaxAdManager.placements = new ConcurrentHashMap<>();
        MaxAdManager.interstitialAd = null;
        MaxAdManager.rewardedAd = null;
        MaxAdManager.interstitialLoading.set(false);
        MaxAdManager.rewardedLoading.set(false);
        CurrentActivityTracker.currentActivity = null;
        RewardBridge.profitCache = new ConcurrentHashMap<>();
        ApiClient.instance = null;
        ApiClient.baseUrl = IntConfig.getServerAddress();
        ShadowLog.clear();
        mgr = MaxAdManager.getInstance();
        placement = new TopOnPlacement();
        placement.setPlacementId("unit-1");
        placement.setId("7");
        placement.setSourceType("max");
        Map<String, Object> target = new HashMap<>();
        target.put("", "");
        placement.setTarget(target);
    }

    private void cacheAndOpen() {
        MaxAdManager.placements.put("", placement);
        // The activity becomes the tracker's current activity; without one, loads create no ad.
        Robolectric.buildActivity(Activity.class).setup();
    }

    private static List<String> scripts() {
        ShadowLooper.idleMainLooper();
        List<String> out = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge")) {
            // Each log line begins "evalString: "; stripping it leaves the script itself.
            out.add(item.msg.substring("evalString: ".length()));
        }
        return out;
    }

    @Test
    public void interstitialLoadsThenShowsAndReloadsAfterHidden() {
        cacheAndOpen();
        // Loading is asynchronous: the flag is set and loadedAds stays empty until the looper
        // drains, after which the flag drops and loadedAds maps "" to an ad for unit-1.
        mgr.loadInterstitialAd("");
        MaxInterstitialAd ad = MaxAdManager.interstitialAd.get();
        assertTrue(MaxAdManager.interstitialLoading.get());
        assertTrue(mgr.loadedAds.isEmpty());
        ShadowLooper.idleMainLooper();
        assertFalse(MaxAdManager.interstitialLoading.get());
        assertEquals("unit-1", mgr.loadedAds.get("").getAdUnitId());

        // Showing marks the listener showing and displayed and queues 258 for the reload.
        assertTrue(mgr.showInterstitial(true));
        MaxAdManager.InterstitialAdListener shown = mgr.interstitialListener;
        assertTrue(shown.showing);
        assertTrue(shown.displayed);
        assertTrue(mgr.handler.hasMessages(258));
        // session event at display, ad event at hide, both "" scripts to the game
        assertEquals(Arrays.asList("", ""), scripts());
        // After the hide, a new ad object and a new listener replace the shown ones, and the new
        // ad is already ready.
        assertNotSame(ad, MaxAdManager.interstitialAd.get());
        assertTrue(MaxAdManager.interstitialAd.get().isReady());
        assertNotSame(shown, mgr.interstitialListener);
        assertFalse(mgr.interstitialListener.showing);
    }

    @Test
    public void initSdkLoadsRewardedWhichShowsRewardsAndReloads() {
        cacheAndOpen();
        // initSdk sets the flag at once; both ad types load once the looper drains.
        mgr.initSdk("", "");
        assertTrue(MaxAdManager.sdkInitialized.get());
        ShadowLooper.idleMainLooper();
        MaxRewardedAd ad = MaxAdManager.rewardedAd.get();
        assertTrue(ad.isReady());
        assertTrue(MaxAdManager.interstitialAd.get().isReady());
        assertFalse(MaxAdManager.rewardedLoading.get());
        // A second call while both ads are ready queues no 257.
        mgr.initSdk("", "");
        assertFalse(mgr.handler.hasMessages(257));

        // Showing the rewarded ad sets showing, displayed and rewarded on its listener and queues
        // 257.
        assertTrue(mgr.showRewarded());
        MaxAdManager.RewardedAdListener shown = mgr.rewardedListener;
        assertTrue(shown.showing && shown.displayed && shown.rewarded);
        assertTrue(mgr.handler.hasMessages(257));
        // rewarded, so no 0 goes to the game: only the session and ad events
        assertEquals(Arrays.asList("", ""), scripts());
        assertNotSame(ad, MaxAdManager.rewardedAd.get());
        assertTrue(MaxAdManager.rewardedAd.get().isReady());

        ShadowLog.clear();
        // A listener built directly has seen no reward, so its hide sends {"":0} before the ad
        // event and still queues 257.
        mgr.new RewardedAdListener(placement, true).onAdHidden(new MaxAd("unit-1"));
        assertTrue(mgr.handler.hasMessages(257));
        assertEquals(Arrays.asList("{\"\":0}", ""), scripts());
    }

    @Test
    public void selectBestAdPicksTheReadyAdThatShowBestAdShows() {
        cacheAndOpen();
        // Before any ad has loaded, both entries are "", and the call starts an interstitial load.
        Map<Integer, String> none = mgr.selectBestAd();
        assertEquals("", none.get(1));
        assertEquals("", none.get(2));
        assertNotNull(MaxAdManager.interstitialAd.get());
        ShadowLooper.idleMainLooper();

        Map<Integer, String> best = mgr.selectBestAd();
        assertEquals("", best.get(1));
        // Key 2 reads "unit-1" followed by "0.0", twice over: "unit-10.0unit-10.0"; key 1 stays
        // "".
        assertEquals("unit-10.0unit-10.0", best.get(2));

        mgr.showBestAd();
        assertTrue(mgr.interstitialListener.displayed);
        // Clears queued messages so the next check sees only what the second show queues.
        mgr.cancelPendingMessages();
        // shown ad is no longer ready: the game gets the install event and a reload is asked
        mgr.showBestAd();
        assertTrue(mgr.handler.hasMessages(258));
        // Three scripts in all across the two showBestAd calls.
        assertEquals(Arrays.asList("", "", ""), scripts());
    }

    @Test
    public void loadFailuresRetryAfterFiveSecondsAndProfitMessageReports() {
        cacheAndOpen();
        mgr.loadInterstitialAd("");
        mgr.loadRewardedAd("");
        MaxInterstitialAd inter = MaxAdManager.interstitialAd.get();
        MaxRewardedAd rewarded = MaxAdManager.rewardedAd.get();
        // Failures clear both loading flags but keep the same ad objects; nothing new is made
        // while the looper runs without a delay.
        mgr.interstitialListener.onAdLoadFailed("unit-1", null);
        mgr.rewardedListener.onAdLoadFailed("unit-1", null);
        assertFalse(MaxAdManager.interstitialLoading.get());
        assertFalse(MaxAdManager.rewardedLoading.get());
        ShadowLooper.idleMainLooper();
        assertSame(inter, MaxAdManager.interstitialAd.get());
        assertSame(rewarded, MaxAdManager.rewardedAd.get());
        // Five seconds later the retries have built new ad objects.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertNotSame(inter, MaxAdManager.interstitialAd.get());
        assertNotSame(rewarded, MaxAdManager.rewardedAd.get());

        mgr.rewardedListener.onAdLoadFailed("unit-1", null);
        // RewardBridge.cancelPendingAdMessages removes the 257 queued by the failure from the
        // manager's handler.
        RewardBridge.cancelPendingAdMessages();
        assertFalse(mgr.handler.hasMessages(257));

        ShadowLog.clear();
        // With an empty profit cache nothing is sent; one cached ProfitResponse sends one {"":0}
        // script.
        RewardBridge.flushProfitLog();
        assertTrue(scripts().isEmpty());
        RewardBridge.profitCache.put("", new ProfitResponse());
        RewardBridge.flushProfitLog();
        assertEquals(Collections.singletonList("{\"\":0}"), scripts());
    }

    @Test
    public void placementParsingAndCache() {
        // Empty text, non-base-64 text and 40 zero bytes all parse to null, and caching such data
        // or null adds nothing.
        assertNull(mgr.parsePlacement(""));
        assertNull(mgr.parsePlacement("%%"));
        assertNull(mgr.parsePlacement(Base64.encodeToString(new byte[40], Base64.NO_WRAP)));
        mgr.cachePlacement("a", Base64.encodeToString(new byte[40], Base64.NO_WRAP));
        mgr.cachePlacement("b", null);
        assertTrue(MaxAdManager.placements.isEmpty());

        assertNull(mgr.getPlacement("missing"));
        MaxAdManager.placements.put("", placement);
        assertSame(placement, mgr.getPlacement(""));
        // A null key is looked up the same as "".
        assertSame(placement, mgr.getPlacement(null));
        MaxAdManager.placements = null;
        // A null cache gives null instead of throwing.
        assertNull(mgr.getPlacement(""));
    }

    @Test
    public void baseInfoGoesThroughMessage256ToEachAdLocation() throws Exception {
        // Input that does not parse leaves baseInfoResponse null and sends no 256.
        mgr.handleBaseInfo("");
        mgr.handleBaseInfo("%%");
        mgr.handleBaseInfo(Base64.encodeToString(new byte[40], Base64.NO_WRAP));
        assertNull(MaxAdManager.baseInfoResponse);
        assertFalse(mgr.handler.hasMessages(256));

        AtomicInteger asked = new AtomicInteger();
        BILocation location = new BILocation() {
            @Override
            public String getAdLocationCode() {
                asked.incrementAndGet();
                return "loc";
            }
        };
        // A list in message 256 makes the manager ask each entry for its location code, twice
        // here; a message holding something other than a list is passed over without error.
        mgr.handler.sendMessage(Message.obtain(mgr.handler, 256, Arrays.asList(location, location)));
        mgr.handler.sendMessage(Message.obtain(mgr.handler, 256, "not a list"));
        ShadowLooper.idleMainLooper();
        // The lookups may complete after the looper is drained, so the test polls for up to 50 ×
        // 50 ms = 2.5 s.
        for (int i = 0; i < 50 && asked.get() < 2; i++) {
            Thread.sleep(50);
        }
        assertEquals(2, asked.get());
        // Location "loc" adds no placement.
        assertTrue(MaxAdManager.placements.isEmpty());
    }

    @Test
    public void showBeforeLoadMissingPlacementAndMissingActivity() {
        // With no activity and no placement, both shows return false.
        assertFalse(mgr.showInterstitial(true));
        assertFalse(mgr.showRewarded());
        Robolectric.buildActivity(Activity.class).setup();
        // With an activity but no placement, loads leave the ad references null.
        mgr.loadInterstitialAd("");
        mgr.loadRewardedAd("");
        assertNull(MaxAdManager.interstitialAd.get());
        assertNull(MaxAdManager.rewardedAd.get());

        MaxAdManager.placements.put("", placement);
        // With a placement, show fails but starts both loads; after draining, the interstitial
        // shows.
        assertFalse(mgr.showInterstitial(true));
        assertFalse(mgr.showRewarded());
        assertTrue(MaxAdManager.interstitialLoading.get() && MaxAdManager.rewardedLoading.get());
        ShadowLooper.idleMainLooper();
        assertTrue(mgr.showInterstitial(true));
        mgr.cancelPendingMessages();
        // The shown ad is not ready again, so show returns false and queues 258.
        assertFalse(mgr.showInterstitial(true));
        assertTrue(mgr.handler.hasMessages(258));
        mgr.cancelPendingMessages();

        // With no current activity and no ad references, loads create nothing but queue 257 and
        // 258; once an activity opens and a second passes, both ads are built and ready.
        CurrentActivityTracker.currentActivity = null;
        MaxAdManager.interstitialAd = null;
        MaxAdManager.rewardedAd = null;
        mgr.loadInterstitialAd("");
        mgr.loadRewardedAd("");
        assertNull(MaxAdManager.interstitialAd);
        assertNull(MaxAdManager.rewardedAd);
        assertTrue(mgr.handler.hasMessages(257) && mgr.handler.hasMessages(258));
        Robolectric.buildActivity(Activity.class).setup();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(MaxAdManager.interstitialAd.get().isReady());
        assertTrue(MaxAdManager.rewardedAd.get().isReady());
    }
}
