package com.applovin.exoplayer2.e.i;

import com.applovin.exoplayer2.e.h_2;

// Stand-in for a type of AppLovin's bundled ExoPlayer (not served here): the extractor of one format;
// createExtractors() gives that format's extractors (one of this type).
public final class e extends h_2 {
    public static h_2[] createExtractors() {
        return new h_2[]{new e()};
    }
}
