package com.adjust.sdk;

// Stand-in for the Adjust SDK's Adjust (not served here): no attribution server, so these do nothing.
public class Adjust {
    /**
     * Does nothing, unlike Adjust, which starts the SDK.
     */
    public static void onCreate(AdjustConfig config) {
    }

    public static void onPause() {
    }

    public static void onResume() {
    }
}
