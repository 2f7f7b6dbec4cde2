package com.applovin.exoplayer2.e;

// Stand-in for a type of AppLovin's bundled ExoPlayer (not served here): an extractor; each format's type extends it.
public class h_2 {
}
