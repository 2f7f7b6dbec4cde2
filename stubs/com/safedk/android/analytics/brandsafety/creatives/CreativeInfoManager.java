package com.safedk.android.analytics.brandsafety.creatives;

import android.media.MediaPlayer;
import android.util.Log;

import java.io.FileDescriptor;

// Stand-in for SafeDK's CreativeInfoManager (not served here): no ad monitoring, each report is logged.
public class CreativeInfoManager {
    public static void a(String sdk, MediaPlayer player) {
        Log.d("SafeDK", sdk + " start " + player);
    }

    public static void a(String sdk, MediaPlayer player, FileDescriptor fd) {
        Log.d("SafeDK", sdk + " data source " + player + " " + fd);
    }

    public static void onVideoCompleted(String sdk, MediaPlayer player) {
        Log.d("SafeDK", sdk + " completed " + player);
    }
}
