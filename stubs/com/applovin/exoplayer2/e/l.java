package com.applovin.exoplayer2.e;

import android.net.Uri;

import java.util.Map;

// Stand-in for a type of AppLovin's bundled ExoPlayer (not served here): the extractors factory.
public interface l {
    h_2[] a(Uri uri, Map map);

    h_2[] createExtractors();
}
