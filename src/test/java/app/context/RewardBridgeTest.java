/*
 * Exercises RewardBridge's static entry points and checks two outputs: values kept in Preferences
 * and AppPrefs, and script strings logged under the Cocos2dxJavascriptJavaBridge tag. setUp resets
 * the shared ApiClient singleton, its base address and RewardBridge's profit cache, so state from
 * one test does not carry into the next. scripts() drains the main looper before it reads the log,
 * so anything posted to the main thread has already run.
 */
package app.context;

import com.adjust.sdk.AdjustAttribution;
import com.fensavio.game.response.ProfitResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import app.config.IntConfig;
import app.network.api.ApiClient;
import app.util.Preferences;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

// Requests go to the app's own (hidden, empty) server address: each one ends in its observer's onError.
@RunWith(RobolectricTestRunner.class)
public class RewardBridgeTest {

    @Before
    public void setUp() {
        // Dropping the cached client makes the next request build a new one from the address
        // assigned below.
        ApiClient.instance = null;
        ApiClient.baseUrl = IntConfig.getServerAddress();
        // A fresh map for each test, because fetchProfitInfo and reportProfit both read this
        // cache.
        RewardBridge.profitCache = new ConcurrentHashMap<>();
    }

    private static List<String> scripts() {
        // idle() runs every task queued on the main looper, so evalString calls posted there reach
        // ShadowLog before it is read.
        shadowOf(getMainLooper()).idle();
        List<String> out = new ArrayList<>();
        // Keeps only the message text, in logging order.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge")) out.add(item.msg);
        return out;
    }

    @Test
    public void fetchProfitInfoCountsRequestsAndTellsTheGameItFailed() {
        RewardBridge.fetchProfitInfo();
        RewardBridge.fetchProfitInfo();
        // Each call raises the stored counter by one even though the request fails, so two calls
        // read back as 2.
        assertEquals(2, Preferences.getInt("", 0));
        // Each failed fetch gives the game exactly one evalString call.
        assertEquals(List.of("evalString: ", "evalString: "), scripts());
        // A failed fetch adds nothing to the cache.
        assertTrue(RewardBridge.profitCache.isEmpty());
    }

    @Test
    public void reportProfitSendsOnlyForACachedEntryAndAnswersZeroOnFailure() {
        // With no cached entry for the id, reportProfit sends nothing and no script is logged.
        RewardBridge.reportProfit("", 0.5, false, true);
        assertTrue(scripts().isEmpty());
        RewardBridge.profitCache.put("", new ProfitResponse());
        // Once an entry is cached the report goes out, and its failure reaches the game as a zero
        // value.
        RewardBridge.reportProfit("", 0.5, false, true);
        assertEquals(List.of("evalString: {\"\":0}"), scripts());
    }

    @Test
    public void timedRewardTurnsOnAttributionWithinFiveHoursAtTheThreshold() {
        // 301 minutes is 18,060,000 ms, just past a five-hour (300-minute) window, so even an
        // amount of 1 leaves attribution off.
        Preferences.putLong("", System.currentTimeMillis() - 301 * 60 * 1000L);
        RewardBridge.claimTimedReward(1);
        assertFalse(AppPrefs.isAdjustEnabled());
        Preferences.putLong("", System.currentTimeMillis());
        // With a fresh timestamp, 0.0009 is still below the threshold and 0.001 meets it, so the
        // comparison includes the threshold itself.
        RewardBridge.claimTimedReward(0.0009);
        assertFalse(AppPrefs.isAdjustEnabled());
        RewardBridge.claimTimedReward(0.001);
        assertTrue(AppPrefs.isAdjustEnabled());
    }

    @Test
    public void pendingCountsAreFlushedOnlyAfterAFailure() {
        AppPrefs.incrementVisitCount();
        // A visit count on its own is left in place while the start count is zero.
        RewardBridge.flushPendingCounts();
        assertEquals(1, AppPrefs.getVisitCount());
        AppPrefs.incrementStartCount();
        // After a start count is recorded, one flush clears both counts.
        RewardBridge.flushPendingCounts();
        assertEquals(0, AppPrefs.getStartCount());
        assertEquals(0, AppPrefs.getVisitCount());
    }

    @Test
    public void balanceFormatUsesTheHiddenPattern() {
        AppPrefs.addStoredAmount(1500);
        // A numeric stored amount and an unparsable string give the same formatted result.
        assertEquals("", RewardBridge.formatBalance());
        Preferences.putString("amount", "x");
        assertEquals("", RewardBridge.formatBalance());
    }

    @Test
    public void attributionIsNotSentAgainOnceFlagged() {
        AdjustAttribution attribution = new AdjustAttribution();
        attribution.network = "net";
        attribution.adgroup = "group";
        attribution.costAmount = Double.NaN;
        // A null attribution must return without throwing.
        RewardBridge.sendAttribution(null);
        Preferences.putBoolean("", true);
        // While the flag is set, nothing is stored.
        RewardBridge.sendAttribution(attribution);
        assertEquals("", AppPrefs.getStoredSource());
        Preferences.putBoolean("", false);
        // With the flag cleared, network and adgroup are stored as source and label, and a NaN
        // costAmount does not stop that.
        RewardBridge.sendAttribution(attribution);
        assertEquals("net", AppPrefs.getStoredSource());
        assertEquals("group", AppPrefs.getStoredLabel());
    }
}
