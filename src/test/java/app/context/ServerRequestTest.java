/*
 * Drives RequestSender against loopback addresses to check how each request ends: in observer
 * callbacks for plain sends, and in LoadingWindow and NetErrorWindow popups for sends with true as
 * the third argument. setUp clears the client singleton, the tracked activity, both window
 * references and the click throttle, so each test starts with no client, no activity and no popup.
 * waitFor lets main-thread and background work advance together. answer() serves one HTTP reply
 * from a local socket so that parsing can be checked end to end.
 */
package app.context;

import android.app.Activity;

import com.fensavio.game.request.ParamRequest;
import com.fensavio.game.response.ParamResponse;
import com.fensavio.game.window.LoadingWindow;
import com.fensavio.game.window.NetErrorWindow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.time.Duration;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

import app.game.core.screens.CpLayoutActivity;
import app.media.ClickThrottle;
import app.network.api.ApiClient;
import app.network.api.ParsingObserver;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ServerRequestTest {
    /**
     * Slot 0 receives a parsed response and slot 1 an error, so each test can tell which path a
     * request took.
     */
    private final Object[] result = new Object[2];
    private final ParsingObserver<ParamResponse> observer = new ParsingObserver<ParamResponse>() {
        public void onNext(ParamResponse r) { result[0] = r; }
        public void onError(Throwable e) { result[1] = e; }
    };

    @Before
    public void setUp() {
        ApiClient.instance = null;
        // Port 1 on loopback normally has no listener, so the connection is refused quickly and
        // the request fails without a long timeout.
        ApiClient.baseUrl = "http://127.0.0.1:1/";
        CurrentActivityTracker.currentActivity = null;
        LoadingWindow.instanceRef = null;
        NetErrorWindow.instanceRef = null;
        // Zero lets the first click through the throttle, which the retry click below relies on.
        ClickThrottle.lastCallTime = 0;
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 100 rounds, each advancing looper time by 100 ms and sleeping 20 ms of real
        // time, so the wait gives up after about 2 s real and 10 s looper time.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // Fails the test if the condition never became true.
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void requestEndsInObserverOnError() throws Exception {
        // A client that could not be built (address that does not parse) is not kept: the next request builds it anew.
        ApiClient.baseUrl = "";
        // An address that does not parse makes the failure synchronous: the
        // IllegalArgumentException is already in result[1] when send returns, so no wait is
        // needed.
        RequestSender.send(new ParamRequest(), observer);
        assertTrue(result[1] instanceof IllegalArgumentException);
        ApiClient.baseUrl = "http://127.0.0.1:1/";
        // getInstance now succeeds and builds a client with its service.
        assertNotNull(ApiClient.getInstance().service);
        result[1] = null;
        RequestSender.send(new ParamRequest(), observer);
        waitFor(() -> result[1] != null);
        assertNull(result[0]);
        // A refused connection ends in onError rather than onNext, and a send without the flag
        // opens no error window.
        assertNull(NetErrorWindow.instanceRef);
    }

    @Test
    public void silentRequestShowsNetErrorWindowAndRetrySendsAgain() throws Exception {
        // A live CpLayoutActivity gives the popups a host.
        Activity activity = Robolectric.buildActivity(CpLayoutActivity.class).setup().get();
        RequestSender.send(new ParamRequest(), observer, true);
        waitFor(() -> NetErrorWindow.instanceRef != null && NetErrorWindow.instanceRef.get() != null);
        NetErrorWindow error = NetErrorWindow.instanceRef.get();
        assertTrue(error.isShowing());
        assertSame(activity, error.getContentView().getContext());
        // The failure raises the start count and shows the error window instead of calling
        // onError.
        assertEquals(1, AppPrefs.getStartCount());
        assertNull(result[1]);

        // The retry click shows the loading window and raises the visit count before sending
        // again.
        error.retryButton.performClick();
        shadowOf(getMainLooper()).idle();
        LoadingWindow loading = LoadingWindow.instanceRef.get();
        assertTrue(loading.isShowing());
        assertEquals(1, AppPrefs.getVisitCount());

        // The second failure raises the start count to 2, replaces the old error window with a new
        // one and dismisses the loading window.
        waitFor(() -> AppPrefs.getStartCount() == 2 && NetErrorWindow.instanceRef.get() != null
                && NetErrorWindow.instanceRef.get() != error && !loading.isShowing());
        assertFalse(error.isShowing());
        assertTrue(NetErrorWindow.instanceRef.get().isShowing());
        assertNull(result[1]);
    }

    @Test
    public void serverAnswerIsParsedAndBadAnswersEndInOnError() throws Exception {
        // Port 0 picks a free port, and a backlog of 1 is enough because each answer() serves
        // exactly one connection.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            ApiClient.baseUrl = "http://127.0.0.1:" + server.getLocalPort() + "/";
            answer(server, "{\"resCode\":0,\"data\":\"d\"}");
            assertEquals("d", ((ParamResponse) result[0]).getData());
            answer(server, "{\"resCode\":7,\"msg\":\"m\"}");
            // A non-zero resCode becomes an error whose message is resCode followed by msg: 7 and
            // "m" give "7m".
            assertEquals("7m", ((Throwable) result[1]).getMessage());
            answer(server, "not json");
            // A body that is not JSON becomes an error whose message is the raw body.
            assertEquals("not json", ((Throwable) result[1]).getMessage());
        }
    }

    private void answer(ServerSocket server, String body) throws Exception {
        // Clears both slots so that waitFor sees only this request's outcome.
        result[0] = result[1] = null;
        new Thread(() -> {
            try (Socket s = server.accept()) {
                BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream()));
                int length = 0;
                // Reads header lines up to the blank line that ends them; 15 is the length of
                // "content-length:", and lower-casing makes the match case-insensitive.
                for (String line; !(line = in.readLine()).isEmpty(); ) {
                    if (line.toLowerCase().startsWith("content-length:")) length = Integer.parseInt(line.substring(15).trim());
                }
                // Consumes the request body before replying.
                in.skip(length);
                // Connection: close and an exact Content-Length let the client read the body and
                // finish. body.length() counts chars, which equals the byte count for the ASCII
                // bodies used here.
                s.getOutputStream().write(("HTTP/1.1 200 OK\r\nConnection: close\r\nContent-Length: " + body.length()
                        + "\r\n\r\n" + body).getBytes());
            } catch (Exception ignored) {
            }
        }).start();
        // Sends an empty parameter map with a "{}" body and the flag false, so the result comes
        // back through the observer.
        RequestSender.sendWithParams(new HashMap<>(), "{}", observer, false);
        waitFor(() -> result[0] != null || result[1] != null);
    }

    @Test
    public void popupsWaitForAnActivity() throws Exception {
        // With no activity yet, these show and dismiss calls create no window; the reference stays
        // null even after 500 ms.
        LoadingWindow.showWindow();
        NetErrorWindow.showWindow(null);
        NetErrorWindow.dismissWindow();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNull(LoadingWindow.instanceRef);
        Activity activity = Robolectric.buildActivity(CpLayoutActivity.class).setup().get();
        // Once an activity exists, the queued loading window appears on it. The error window,
        // dismissed before any activity existed, does not appear, and its reference holds nothing.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(LoadingWindow.instanceRef.get().isShowing());
        assertSame(activity, LoadingWindow.instanceRef.get().getContentView().getContext());
        assertNull(NetErrorWindow.instanceRef.get());

        LoadingWindow loading = LoadingWindow.instanceRef.get();
        LoadingWindow.dismissWindow();
        // The dismissal takes effect only after the main looper runs.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
        assertFalse(loading.isShowing());
    }
}
