package com.applovin.exoplayer2;

// Stand-in for a type of AppLovin's bundled ExoPlayer (not served here): the exception a renderer may throw.
public class p extends Exception {
}
