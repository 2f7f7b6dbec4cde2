package com.applovin.exoplayer2.e;

import com.applovin.exoplayer2.k.g;
import com.applovin.exoplayer2.l.y;

import java.io.IOException;

// Stand-in for a type of AppLovin's bundled ExoPlayer (not served here): a track output.
public interface x {
    void a(y data, int length, int flags);

    int a(g reader, int length, boolean allowEndOfInput, int flags) throws IOException;
}
