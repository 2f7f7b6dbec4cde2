package valrevex.wnls.lkuk.listeners;

import com.applovin.exoplayer2.q;

public final class MediaListenerDefaults {
    public static void $default$a(q.a playerListenerAdapter, boolean playWhenReady) {
    }

    public static void $default$b(q.a playerListenerAdapter, boolean isPlaying) {
    }

}
