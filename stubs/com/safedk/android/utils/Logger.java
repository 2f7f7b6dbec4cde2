package com.safedk.android.utils;

import android.util.Log;

// Stand-in for SafeDK's Logger (not served here): writes to android.util.Log.
public class Logger {
    public static void d(String message) {
        Log.d("SafeDK", message);
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
