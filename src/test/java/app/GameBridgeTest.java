/*
 * Robolectric tests that call MainActivity's static bridge methods and check what they leave
 * behind: preferences written at start, the launcher hand-off, the withdraw target, request
 * signatures, posted events, started intents and ad shows. Static fields outlive a single test, so
 * setUp puts ApiClient and MaxAdManager back to their start values and one test's loaded ads or
 * client cannot affect the next. Scripts sent to the game are counted through log lines under the
 * Cocos bridge tag, and request bodies through the logger's lines, after the main looper is
 * drained.
 */
package app;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Base64;
import android.view.View;

import com.android.game.MainActivity;
import com.android.game.activity.MineActivityImpl;
import com.fensavio.game.activity.MineActivity;
import com.fensavio.game.activity.OpenActivity;
import com.fensavio.game.bean.TopOnPlacement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

import app.config.ConfigConstants;
import app.context.AppPrefs;
import app.context.MaxAdManager;
import app.context.RewardBridge;
import app.media.CryptoUtils;
import app.network.api.ApiClient;
import app.util.Logger;
import valrevex.wnls.lkuk.app.MainApplication;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GameBridgeTest {
    /**
     * The Application Robolectric built for this test, which the first test checks is
     * MainApplication.
     */
    private Application app;
    /**
     * The preferences file named after the package, where the app writes version code, launch
     * count, uuid, device id and source.
     */
    private SharedPreferences prefs;

    @After
    public void tearDown() {
        // The next test's Application is created before @Before runs.
        ConfigConstants.whitePackage = false;
    }

    @Before
    public void setUp() {
        // Clearing these keeps requests from reusing a client set up in an earlier test.
        ApiClient.baseUrl = "";
        ApiClient.instance = null;
        MaxAdManager.instance = null;
        // The SDK flag, placement cache, ad references and loading flags go back to their start
        // values so startGame loads ads anew.
        MaxAdManager.sdkInitialized.set(false);
        MaxAdManager.placements = new ConcurrentHashMap<>();
        MaxAdManager.interstitialAd = null;
        MaxAdManager.rewardedAd = null;
        MaxAdManager.interstitialLoading.set(false);
        MaxAdManager.rewardedLoading.set(false);
        // The withdraw-screen tests below expect this reward type when the screen opens.
        MineActivityImpl.rewardType = 1;
        app = RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE);
    }

    /**
     * Runs MainActivity through create, start and resume, then drains the main looper so work it
     * posts, such as ad loading, finishes before the caller asserts.
     */
    private MainActivity startGame() {
        MainActivity game = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return game;
    }

    /**
     * Each script evaluated into the game logs one line under this tag, so the count covers
     * everything since the last ShadowLog.clear; the looper is drained first so posted scripts are
     * included.
     */
    private int scriptsRun() {
        ShadowLooper.idleMainLooper();
        return ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge").size();
    }

    /**
     * The Application has already done its start-up when the test begins: version code stored,
     * launch count at 1, a uuid created once and kept. The package's launch intent names
     * OpenActivity, which finishes and starts MainActivity; that activity becomes the Cocos
     * context and its start initializes the ad SDK.
     */
    @Test
    public void launcherHandsOverToGameWithApplicationSetUp() {
        assertTrue(app instanceof MainApplication);
        assertSame(app, MainApplication.getApplication());
        assertEquals(106, prefs.getInt("version_code", 0));
        assertEquals(1, prefs.getInt("launch_count", 0));
        // A second call returns the stored uuid rather than making a new one, so it matches the
        // preference.
        assertFalse(AppPrefs.getOrCreateUuid().isEmpty());
        assertEquals(AppPrefs.getOrCreateUuid(), prefs.getString("uuid", null));

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(OpenActivity.class.getName(), launch.getComponent().getClassName());
        OpenActivity open = Robolectric.buildActivity(OpenActivity.class, launch).setup().get();
        assertTrue(open.isFinishing());
        Intent next = shadowOf(open).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity game = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertSame(game, org.cocos2dx.lib.Cocos2dxActivity.getContext());
        assertTrue(MaxAdManager.sdkInitialized.get());
    }

    @Test
    public void withdrawTargetFromStoredResponse() {
        // Nothing decryptable is stored: the default 2000, +1 as the stored unit ("") equals the hidden unit ("").
        assertEquals(2001, MainActivity.getmaxValueReward());
        // The app's own encryption has no cipher (hidden transformation), so a response cannot be stored encrypted.
        assertNull(CryptoUtils.encryptString("{\"amounts\":[{\"amount\":\"5\"}]}"));

        // With the white-package flag on, the +1 is not added: 2000 instead of 2001.
        ConfigConstants.whitePackage = true;
        assertEquals(2000, MainActivity.getmaxValueReward());
    }

    @Test
    public void commonParamsLanguageAndServerAddress() throws Exception {
        // commit writes synchronously, so getCommonParm sees the device id at once.
        prefs.edit().putString("device_id", "u1").commit();
        // Every hidden key is "", so each put replaces the one before: the device id is put last.
        assertEquals("{\"\":\"u1\"}", MainActivity.getCommonParm());
        // Worked: the signature is MD5 over ("u1" + uuid + 7 + "r") upper-cased, so "U1", the
        // uuid, "7R", printed as 32 upper-case hex digits; BigInteger with signum 1 keeps the
        // digest positive and %032X keeps leading zeros.
        byte[] md5 = MessageDigest.getInstance("MD5")
                .digest(("u1" + AppPrefs.getOrCreateUuid() + 7 + "r").toUpperCase().getBytes());
        assertEquals(String.format("%032X", new BigInteger(1, md5)), RewardBridge.buildSignature(7, "r"));
        // With nothing configured for them, both come back as empty strings.
        assertEquals("", MainActivity.getLanguage());
        assertEquals("", MainActivity.getServerIP());
    }

    @Test
    public void messagePackEncodeAndDecode() {
        // Encoding yields null; decoding "" returns "" unchanged, 40 zero bytes that decode from
        // base-64 but go no further give null, and "A", a single character that is not valid
        // base-64, returns the error text.
        assertNull(MainActivity.encodeMesPack("hello"));
        assertEquals("", MainActivity.decodeMesPack(""));
        assertNull(MainActivity.decodeMesPack(Base64.encodeToString(new byte[40], Base64.NO_WRAP)));
        assertEquals("bad base-64", MainActivity.decodeMesPack("A"));
    }

    @Test
    public void eventsReachEventTracker() {
        // Logging is switched on so each request body reaches ShadowLog under the empty tag, where
        // the assertions read it.
        Logger.getSettings().setEnabled(true);
        // The attribution source trackEvent sends with the two buryPoint calls.
        prefs.edit().putString("source", "net1").commit();
        ShadowLog.clear();
        MainActivity.buryZeusEvent("e", "1.5");
        MainActivity.buryPoint("id", "k", "v");
        MainActivity.buryPoint("id", "k");
        // The requests are posted, so they run only once the looper is drained.
        ShadowLooper.idleMainLooper();
        // Joining messages with newlines lets a whole null body be matched as "\nnull\n"; split
        // with limit -1 keeps trailing empty parts, so parts minus one is the match count, e.g.
        // one match gives two parts.
        StringBuilder sent = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("")) {
            sent.append(item.msg).append('\n');
        }
        String log = sent.toString();
        assertTrue(log, log.contains("\"extendParam\":{\"\":\"1.5\"}"));
        // trackEvent's last hidden key carries the stored attribution source.
        assertEquals(log, 2, log.split("\"extendParam\":\\{\"\":\"net1\"}", -1).length - 1);
        // No cipher: every request body is null and the request ends in its observer's onError.
        assertEquals(log, 3, log.split("\nnull\n", -1).length - 1);
    }

    @Test
    public void privacyAndTermsStartViewIntents() {
        // Both start a view intent from the application context, so NEW_TASK is set and is the
        // only flag; action and URL are empty here.
        MainActivity.PrivacyPolicy();
        MainActivity.TermsofUse();
        for (int i = 0; i < 2; i++) {
            Intent intent = shadowOf(app).getNextStartedActivity();
            assertEquals("", intent.getAction());
            assertEquals("", intent.getDataString());
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags());
        }
        // Exactly two activities were started, one per call.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void withdrawScreenOpenings() {
        MainActivity game = startGame();
        // coinDrawCash opens the withdraw screen in coin mode, with the coin header shown and a
        // balance of "0"; showWithdraw also opens coin mode, while moneyDrawCash shows the amount
        // header instead.
        MainActivity.coinDrawCash();
        MineActivity mine = openNext(game);
        assertEquals(View.VISIBLE, mine.rlCoinAmountHeader.getVisibility());
        assertEquals(View.GONE, mine.rlAmountHeader.getVisibility());
        assertEquals("0", mine.tvCoinAmount.getText().toString());

        MainActivity.showWithdraw();
        mine = openNext(game);
        assertEquals(View.VISIBLE, mine.rlCoinAmountHeader.getVisibility());

        MainActivity.moneyDrawCash();
        mine = openNext(game);
        assertEquals(View.VISIBLE, mine.rlAmountHeader.getVisibility());
        assertEquals(View.GONE, mine.rlCoinAmountHeader.getVisibility());

        // With the white-package flag set, none of the three calls starts any activity.
        ConfigConstants.whitePackage = true;
        MainActivity.moneyDrawCash();
        MainActivity.coinDrawCash();
        MainActivity.showWithdraw();
        assertNull(shadowOf(game).getNextStartedActivity());
    }

    /**
     * Checks that the next started intent targets MineActivity and builds the screen from that
     * intent, so the mode it carries reaches the screen.
     */
    private static MineActivity openNext(MainActivity game) {
        Intent intent = shadowOf(game).getNextStartedActivity();
        assertEquals(MineActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MineActivity.class, intent).setup().get();
    }

    private void loadAds() {
        // A placement with id "p" and an empty target map is enough for both ad types to load.
        TopOnPlacement placement = new TopOnPlacement();
        placement.setPlacementId("p");
        placement.setTarget(new HashMap<>());
        // The placement cache the server fills (its answers cannot be decrypted here).
        MaxAdManager.placements.put("", placement);
        // Starting the game loads both ads; clearing the log afterwards lets scriptsRun count only
        // what the show calls send.
        startGame();
        assertTrue(MaxAdManager.interstitialAd.get().isReady());
        assertTrue(MaxAdManager.rewardedAd.get().isReady());
        ShadowLog.clear();
    }

    @Test
    public void adsOnFirstRunSendInstallEvent() {
        // The launch count is still 1 here, so neither show reaches the ad manager: each sends one
        // script to the game, and both ads stay ready because they were never shown.
        loadAds();
        MainActivity.showInterstitialAd();
        MainActivity.showVideoAd();
        assertEquals(2, scriptsRun());
        assertTrue(MaxAdManager.interstitialAd.get().isReady());
        assertTrue(MaxAdManager.rewardedAd.get().isReady());
    }

    @Test
    public void adsOnLaterRunShowThroughMaxAdManager() {
        // A second launch makes the show calls go through MaxAdManager.
        AppPrefs.incrementLaunchCount();
        loadAds();
        MaxAdManager max = MaxAdManager.getInstance();
        MainActivity.showInterstitialAd();
        assertTrue(max.interstitialListener.showing);
        assertTrue(max.interstitialListener.displayed);
        MainActivity.showVideoAd();
        assertTrue(max.rewardedListener.showing);
        assertTrue(max.rewardedListener.rewarded);
        // Hiding and reloading are posted, so the looper is drained before readiness is checked.
        ShadowLooper.idleMainLooper();
        // Shown and hidden, each ad reloads for the next show.
        assertTrue(MaxAdManager.interstitialAd.get().isReady());
        assertTrue(MaxAdManager.rewardedAd.get().isReady());

        // Not loaded: the interstitial call falls back to the install event.
        MaxAdManager.interstitialAd.set(null);
        // With no ad and no placement nothing can load, and the call sends one script instead.
        MaxAdManager.placements.clear();
        ShadowLog.clear();
        MainActivity.showInterstitialAd();
        assertEquals(1, scriptsRun());
    }
}
