package com.applovin.exoplayer2;

// Stand-in for a type of AppLovin's bundled ExoPlayer (not served here): a player, named with its nested types only.
public interface an {
    final class a {
    }

    interface b {
    }

    final class c {
    }

    interface d {
    }

    final class e {
    }
}
