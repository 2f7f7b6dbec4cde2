package com.applovin.exoplayer2.e;

// Stand-in for a type of AppLovin's bundled ExoPlayer (not served here): only its nested type f is named.
public interface a_2 {
    interface f {
    }
}
