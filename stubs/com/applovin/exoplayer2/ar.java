package com.applovin.exoplayer2;

// Stand-in for a type of AppLovin's bundled ExoPlayer (not served here): a renderer, named as a parameter type only.
public interface ar {
}
