package com.safedk.android.analytics.brandsafety;

import android.util.Log;
import android.view.MotionEvent;

// Stand-in for SafeDK's DetectTouchUtils (not served here): no ad monitoring, the touch is logged.
public class DetectTouchUtils {
    public static void activityOnTouch(String sdk, MotionEvent event) {
        Log.d("SafeDK", sdk + " touch " + event);
    }
}
