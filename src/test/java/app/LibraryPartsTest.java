/*
 * Robolectric tests for the app's library pieces: layout screens, the current-activity tracker, an
 * id store, SCAR signal collection, the interstitial and rewarded loaders, the AdMob request
 * factory, extractor factories, coroutine service lists and a delayed dispatcher. Most tests
 * record callback names into the events list through the helpers at the end and compare their
 * order, clearing the list between phases. The loader tests reuse a QueryInfo captured from a
 * ScarSignalCollector, so collection has to run first. setUp clears the tracker's static activity
 * so one test's activity does not leak into another.
 */
package app;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.l;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.services.identifiers.installationid.SharedPrefsIdStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.context.CurrentActivityTracker;
import app.data.AdItem;
import app.data.EmptyMarker;
import app.ui.screens.ServiceLoaders;
import coroutines.internal.dispatch.DelayedDispatcherBase;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherFactory;
import valrevex.wnls.lkuk.admob.AdRequestFactory;
import valrevex.wnls.lkuk.ads.AdInfo;
import valrevex.wnls.lkuk.ads.InterstitialAdLoader;
import valrevex.wnls.lkuk.ads.RewardedAdLoader;
import valrevex.wnls.lkuk.app.MainApplication;
import valrevex.wnls.lkuk.callback.Callback;
import valrevex.wnls.lkuk.callback.SignalCallback;
import valrevex.wnls.lkuk.scar.ScarSignalCollector;
import valrevex.wnls.lkuk.signals.SignalListener;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {
    /**
     * Callback names in arrival order, written by the helpers at the end; JUnit makes a new test
     * instance per method, so it starts empty.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        // This field is static, so without the reset it would still point at the last test's
        // activity.
        CurrentActivityTracker.currentActivity = null;
    }

    // Each of the 40 layout screens opens and shows its layout.
    @Test
    public void layoutScreensOpen() throws Exception {
        // Worked count: 10 digits times three name patterns is 30, 'p' through 'x' adds 9, and the
        // named screen brings it to 40.
        String[] digits = {"Zero", "One", "Two", "Three", "Four", "Five", "Six", "Seven", "Eight", "Nine"};
        List<String> names = new ArrayList<>();
        for (String d : digits) {
            names.add("app.ui.screens.activities.Screen" + d + "Activity");
            names.add("app.media.common.screens.Screen" + d + "Activity");
            names.add("app.media.common.pages.Page" + d + "Activity");
        }
        for (char c = 'p'; c <= 'x'; c++) {
            names.add("app.game.core.screens.C" + c + "LayoutActivity");
        }
        names.add("app.game.core.screens.NamedLayoutActivity");
        assertEquals(40, names.size());
        for (String name : names) {
            // Full setup runs onCreate; each screen must set one FrameLayout as its content and
            // stay open.
            Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class)).setup().get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            assertEquals(name, 1, content.getChildCount());
            assertTrue(name, content.getChildAt(0) instanceof FrameLayout);
            assertFalse(name, activity.isFinishing());
        }
    }

    // MainApplication's tracker knows the activity on top and forgets it when destroyed.
    @Test
    public void currentActivityTrackerFollowsTheTopActivity() throws Exception {
        // The tracker follows activities through MainApplication, so the test needs that
        // Application class.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        assertSame(controller.get(), CurrentActivityTracker.getCurrentActivity());
        // After destroy, getCurrentActivity throws rather than returning the dead activity; the
        // empty catch accepts any Exception.
        controller.pause().stop().destroy();
        try {
            CurrentActivityTracker.getCurrentActivity();
            fail("a destroyed activity was handed out");
        } catch (Exception expected) {
        }
    }

    // The id store keeps an id in SharedPreferences; another store on the same file and key reads it back.
    @Test
    public void idStoreKeepsTheId() {
        SharedPrefsIdStore store = new SharedPrefsIdStore(RuntimeEnvironment.getApplication(), "ids", "installation");
        // A fresh store returns "" while no id is saved; a second store on the same file and key
        // then reads the saved id.
        assertEquals("", store.getId());
        store.setId("id-1");
        assertEquals("id-1", new SharedPrefsIdStore(RuntimeEnvironment.getApplication(), "ids", "installation").getId());
    }

    // Signal collection hands the query info to the caller's callbacks; without a placement it reports failure.
    @Test
    public void scarSignalsReachTheCaller() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        QueryInfo[] info = new QueryInfo[1];
        // The lambda receives the placement id and QueryInfo; a one-element array lets it hand the
        // QueryInfo back to the test.
        ScarSignalCollector collector = new ScarSignalCollector((placementId, queryInfo) -> {
            info[0] = queryInfo;
            events.add("query " + placementId);
        });
        collector.collectWithPlacement(activity, "p1", true, signalCallback(), signalListener());
        assertNotNull(info[0]);
        // Order: the query is handed over first, then the callback's success, then the listener's
        // collected.
        assertEquals(List.of("query p1", "success p1", "collected"), events);
        events.clear();
        // Without a placement, failure goes to the callback and then the listener, the order
        // SignalCollector.reportUnsupported uses; only the prefixes are checked, not the message.
        collector.collect(activity, false, signalCallback(), signalListener());
        assertEquals(2, events.size());
        assertTrue(events.get(0).startsWith("failure ") && events.get(1).startsWith("failed "));
    }

    // Interstitial and rewarded loaders: show before load reports notLoadedError, load then show plays the
    // ad through the caller's callbacks; without query info, load reports noQueryInfoError.
    @Test
    public void adLoadersLoadAndShow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        QueryInfo[] info = new QueryInfo[1];
        // Collects a QueryInfo for placement "p" to build the loaders, then clears the events this
        // produced.
        new ScarSignalCollector((p, q) -> info[0] = q).collectWithPlacement(activity, "p", true, signalCallback(), signalListener());
        events.clear();
        AdItem item = new AdItem("ad-string", "unit");
        // The event lambda records each event's type and the Callback records ad lifecycle calls,
        // both into the same list so their order can be compared.
        InterstitialAdLoader interstitial = new InterstitialAdLoader(activity, info[0], item, e -> events.add(e.type), callback());
        // Show before load records notLoadedError and no Callback call, as the expected list
        // shows.
        interstitial.show(activity);
        interstitial.load(new EmptyMarker());
        interstitial.show(activity);
        assertEquals(List.of("notLoadedError", "loaded", "showed", "closed"), events);
        events.clear();
        RewardedAdLoader rewarded = new RewardedAdLoader(activity, info[0], item, e -> events.add(e.type), callback());
        rewarded.show(activity);
        rewarded.load(new EmptyMarker());
        rewarded.show(activity);
        // Rewarded adds reward between showed and closed.
        assertEquals(List.of("notLoadedError", "loaded", "showed", "reward", "closed"), events);
        events.clear();
        // A null QueryInfo stops load before any request, leaving noQueryInfoError as the only
        // event.
        new RewardedAdLoader(activity, null, item, e -> events.add(e.type), callback()).load(new EmptyMarker());
        assertEquals(List.of("noQueryInfoError"), events);
    }

    // The request factory puts the request agent, the extras bundle (for the AdMob adapter) and the ad string
    // into the request.
    @Test
    public void adRequestFactoryBuildsTheRequest() throws Exception {
        Bundle extras = new Bundle();
        // The request's private fields are read back through field().
        AdRequest request = new AdRequestFactory(new AdInfo("agent", extras)).buildAdRequest("ad-string");
        assertEquals("agent", field(request, "requestAgent"));
        assertEquals("ad-string", field(request, "adString"));
        // assertEquals on a Bundle compares identity, so networkExtras must hold the very Bundle
        // passed in, as its one value.
        assertEquals(List.of(extras), new ArrayList<>(((Map<?, ?>) field(request, "networkExtras")).values()));
    }

    // Each extractor factory answers its own non-empty list, the same through a(uri, map); the shared
    // default factory answers none.
    @Test
    public void extractorFactoriesAnswerTheirExtractors() {
        // Eight factories: five numbered ones, two default ones and the exoplayer
        // ExtractorFactory.
        l[] factories = {app.extractors.ExtractorsFactoryOne.INSTANCE, app.extractors.ExtractorsFactoryTwo.INSTANCE,
                app.extractors.ExtractorsFactoryThree.INSTANCE, app.extractors.ExtractorsFactoryFour.INSTANCE,
                app.extractors.ExtractorsFactoryFive.INSTANCE, app.extractor.DefaultExtractorFactory.INSTANCE,
                app.media.extractors.DefaultExtractorsFactory.INSTANCE,
                valrevex.wnls.lkuk.exoplayer.ExtractorFactory.INSTANCE};
        Set<Class<?>> kinds = new HashSet<>();
        for (l factory : factories) {
            h_2[] extractors = factory.createExtractors();
            assertTrue(factory.toString(), extractors.length > 0);
            // a(uri, map) must give the same first extractor class as createExtractors.
            assertEquals(extractors[0].getClass(), factory.a(Uri.EMPTY, Collections.emptyMap())[0].getClass());
            kinds.add(extractors[0].getClass());
        }
        // A set as large as the factory array means no two factories share a first extractor
        // class.
        assertEquals(factories.length, kinds.size());
        // The support default factory answers an empty array.
        assertEquals(0, app.extractors.support.DefaultExtractorsFactory.INSTANCE.a(Uri.EMPTY, Collections.emptyMap()).length);
    }

    // The coroutine service lists: one main dispatcher factory whose dispatcher runs on the main looper,
    // and one exception handler.
    @Test
    public void serviceListsGiveTheAndroidMainDispatcher() {
        Iterator<?> factories = ServiceLoaders.loadMainDispatcherFactories();
        // The first and only factory's dispatcher, created with an empty list of other factories.
        MainCoroutineDispatcher main = ((MainDispatcherFactory) factories.next()).createDispatcher(Collections.emptyList());
        assertFalse(factories.hasNext());
        boolean[] ran = {false};
        // The block records whether it ran on the main looper; it runs once the looper is drained.
        main.dispatch(EmptyCoroutineContext.INSTANCE, () -> ran[0] = Looper.myLooper() == Looper.getMainLooper());
        ShadowLooper.idleMainLooper();
        assertTrue(ran[0]);
        Iterator<?> handlers = ServiceLoaders.loadExceptionHandlers();
        assertTrue(handlers.next() instanceof CoroutineExceptionHandler);
        assertFalse(handlers.hasNext());
    }

    // invokeOnTimeout schedules the block after the delay (on kotlinx's default delay); disposing cancels it.
    @Test
    public void timeoutRunsAfterTheDelay() throws Exception {
        // An anonymous subclass supplies a minimal dispatcher; what is tested is invokeOnTimeout,
        // inherited from the base.
        DelayedDispatcherBase dispatcher = new DelayedDispatcherBase() {
            public MainCoroutineDispatcher getImmediate() { return this; }
            public void dispatch(CoroutineContext context, Runnable block) { block.run(); }
            public void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation<? super kotlin.Unit> c) { }
            public Object delay(long timeMillis, kotlin.coroutines.Continuation<? super kotlin.Unit> c) { return null; }
        };
        CountDownLatch fired = new CountDownLatch(1);
        CountDownLatch cancelled = new CountDownLatch(1);
        long start = System.nanoTime();
        // Two 50 ms timeouts: the first is left to fire, the second is disposed of at once.
        dispatcher.invokeOnTimeout(50, fired::countDown, EmptyCoroutineContext.INSTANCE);
        DisposableHandle handle = dispatcher.invokeOnTimeout(50, cancelled::countDown, EmptyCoroutineContext.INSTANCE);
        handle.dispose();
        // Waits up to 5 s for the first block, checks that at least 50 ms passed since start, then
        // the disposed block must stay silent for 200 ms.
        assertTrue(fired.await(5, TimeUnit.SECONDS));
        assertTrue(System.nanoTime() - start >= TimeUnit.MILLISECONDS.toNanos(50));
        assertFalse(cancelled.await(200, TimeUnit.MILLISECONDS));
    }

    /**
     * Reads a field declared on the object's own class, not on a superclass, bypassing access
     * checks.
     */
    private static Object field(Object target, String name) throws Exception {
        Field f = target.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(target);
    }

    /**
     * Each helper returns a fresh object that appends to events with a fixed prefix, so assertions
     * can read both order and source.
     */
    private SignalCallback signalCallback() {
        return new SignalCallback() {
            public void onSuccess(String placementId) { events.add("success " + placementId); }
            public void onFailure(String errorMessage) { events.add("failure " + errorMessage); }
        };
    }

    private SignalListener signalListener() {
        return new SignalListener() {
            public void onSignalsCollected() { events.add("collected"); }
            public void onSignalsCollectionFailed(String errorMessage) { events.add("failed " + errorMessage); }
        };
    }

    private Callback callback() {
        return new Callback() {
            public void onAdLoaded() { events.add("loaded"); }
            public void onAdFailedToLoad(LoadAdError error) { events.add("loadFailed"); }
            public void onAdShowed() { events.add("showed"); }
            public void onAdClosed() { events.add("closed"); }
            public void onAdFailedToShow(AdError error) { events.add("showFailed"); }
            public void onUserEarnedReward() { events.add("reward"); }
        };
    }
}
