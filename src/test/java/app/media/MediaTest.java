package app.media;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.util.DisplayMetrics;

import com.fensavio.game.SerifHeiMediumTextView;
import com.numbermaster.game.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.context.CurrentActivityTracker;
import app.ui.screens.text.TypefaceManager;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MediaTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Resets singletons and caches so each test builds them afresh.
        CurrentActivityTracker.currentActivity = null;
        NotificationHelper.instance = null;
        BackgroundMusic.instance = null;
        TypefaceManager.instance = null;
        TypefaceManager.typefaces.clear();
        ClickThrottle.lastCallTime = 0;
    }

    // The notification service's name is hidden (""), so no manager is found: building the notification
    // fails before any channel is made, and no half-built helper is kept for the next caller.
    @Test
    public void notificationNeedsTheHiddenServiceName() {
        try {
            NotificationHelper.getInstance();
            fail("built a notification without a notification manager");
        } catch (NullPointerException expected) {
        }
        // The exception is passed on and no instance is kept, so the next call tries again.
        assertNull(NotificationHelper.instance);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(manager.getNotificationChannels().isEmpty());
    }

    // Background music: setPlaying(true) plays R.raw.bg_music on a worker thread; setPlaying(false) stops it.
    @Test
    public void backgroundMusicPlaysAndStops() throws Exception {
        List<DataSource> sources = new ArrayList<>();
        // Robolectric needs a key for each file-descriptor source. Keying it by start offset shows
        // which raw resource was opened.
        DataSource.setFileDescriptorTransform((fd, offset) -> "at " + offset);
        // Records every source that is set and reports 1000 ms of duration with no preparation
        // delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            sources.add(source);
            return new ShadowMediaPlayer.MediaInfo(1000, 0);
        });
        BackgroundMusic music = BackgroundMusic.getInstance();
        music.setPlaying(true);
        // Playback starts on a worker thread, so this polls for up to about 2 s.
        for (int i = 0; i < 100 && (music.mediaPlayer == null || !music.mediaPlayer.isPlaying()); i++) {
            Thread.sleep(20);
        }
        MediaPlayer player = music.mediaPlayer;
        assertTrue(player.isPlaying());
        long offset = app.getResources().openRawResourceFd(R.raw.bg_music).getStartOffset();
        // Exactly one source was set, and it is bg_music.
        assertEquals(List.of(DataSource.toDataSource("at " + offset)), sources);
        music.setPlaying(false);
        assertFalse(player.isPlaying());
        // The player ends in IDLE rather than END, so it has not been released.
        assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(player).getState());
    }

    // A sound plays once loaded, at the given speed; a sound that failed to load is not played.
    @Test
    public void soundPlaysWhenLoaded() {
        BackgroundMusic music = BackgroundMusic.getInstance();
        music.loadSound(1.5f, R.raw.close);
        ShadowSoundPool pool = shadowOf(music.soundPool);
        // Nothing plays before the load completes.
        assertFalse(pool.wasResourcePlayed(R.raw.close));
        pool.notifyResourceLoaded(R.raw.close, true);
        List<ShadowSoundPool.Playback> played = pool.getResourcePlaybacks(R.raw.close);
        assertEquals(1, played.size());
        // A delta of 0 requires the given rate to be passed on exactly.
        assertEquals(1.5f, played.get(0).rate, 0f);

        pool.clearPlayed();
        music.loadSound(1f, R.raw.bg_music);
        // A failed load, reported with false, is never played.
        pool.notifyResourceLoaded(R.raw.bg_music, false);
        assertFalse(pool.wasResourcePlayed(R.raw.bg_music));
    }

    // The font text view shows the app's font R.font.b, loaded once and shared by every such view.
    @Test
    public void fontTextViewUsesTheAppFont() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SerifHeiMediumTextView first = new SerifHeiMediumTextView(activity, null);
        SerifHeiMediumTextView second = new SerifHeiMediumTextView(activity, null);
        Typeface font = first.getTypeface();
        assertNotNull(font);
        assertNotSame(Typeface.DEFAULT, font);
        assertSame(font, second.getTypeface());
        assertSame(font, TypefaceManager.typefaces.get(TypefaceManager.fontPath));
    }

    // What the app reads from DeviceInfo: locale from the configuration, hour of day, screen size, and
    // the network type and mac format (hidden service name and format: UNKNOWN and "").
    @Test
    public void deviceInfoReadsTheDevice() {
        // Changes the configuration locale that getLocale reads.
        RuntimeEnvironment.setQualifiers("fr-rFR");
        assertEquals("fr", DeviceInfo.getLocale().getLanguage());
        assertEquals(Calendar.getInstance().get(Calendar.HOUR_OF_DAY), DeviceInfo.getHourOfDay());
        DisplayMetrics metrics = app.getResources().getDisplayMetrics();
        // Argument 1 selects the width and 2 the height.
        assertEquals(metrics.widthPixels, DeviceInfo.getScreenDimension(app, 1));
        assertEquals(metrics.heightPixels, DeviceInfo.getScreenDimension(app, 2));
        assertEquals(DeviceInfo.UNKNOWN, DeviceInfo.getNetworkType(app));
        assertNull(DeviceInfo.bytesToMacString(new byte[0]));
        // Both an empty array and null give null rather than throwing.
        assertNull(DeviceInfo.bytesToMacString(null));
        assertEquals("", DeviceInfo.bytesToMacString(new byte[]{1, 2, 3, 4, 5, 6}));
    }

    // A second click within 400 ms is throttled; one after the threshold is not.
    @Test
    public void clickThrottleDropsQuickRepeats() {
        // The first call passes, because lastCallTime was reset to 0. The immediate second call is
        // throttled.
        assertFalse(ClickThrottle.checkThrottle());
        assertTrue(ClickThrottle.checkThrottle());
        // One millisecond beyond thresholdMs in the past is enough to pass again.
        ClickThrottle.lastCallTime = System.currentTimeMillis() - ClickThrottle.thresholdMs - 1;
        assertFalse(ClickThrottle.checkThrottle());
    }

    // The cipher transformation is hidden (""): encryption answers null, decryption of any body answers
    // null, and an empty body decrypts to "".
    @Test
    public void cryptoFailsWithoutTheHiddenTransformation() {
        assertNull(CryptoUtils.encryptString("{\"a\":1}"));
        assertNull(CryptoUtils.decryptString("AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA"));
        assertEquals("", CryptoUtils.decryptString(""));
    }
}
