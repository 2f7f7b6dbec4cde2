package com.applovin.exoplayer2.g;

// Stand-in for a type of AppLovin's bundled ExoPlayer (not served here): named as a parameter type only.
public final class a {
}
