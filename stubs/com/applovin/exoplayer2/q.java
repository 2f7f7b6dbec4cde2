package com.applovin.exoplayer2;

// Stand-in for a type of AppLovin's bundled ExoPlayer (not served here): a player whose b() gives its error.
public interface q {
    interface a {
    }

    ak b();
}
