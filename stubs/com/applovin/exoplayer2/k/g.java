package com.applovin.exoplayer2.k;

// Stand-in for a type of AppLovin's bundled ExoPlayer (not served here): a data reader, named as a parameter type only.
public interface g {
}
