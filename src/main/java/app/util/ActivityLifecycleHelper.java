package app.util;

import android.app.Activity;

import app.context.CurrentActivityTracker;

/**
 * Thin forwarding layer: attach and release pass the activity to CurrentActivityTracker's set and
 * clear, and report writes its tag through Logger, so nothing is written while logging is switched
 * off.
 */
public class ActivityLifecycleHelper {

    public static void attach(Activity activity) {
        CurrentActivityTracker.setActivity(activity);
    }

    public static void release(Activity activity) {
        CurrentActivityTracker.clearActivity(activity);
    }

    // Reports that no usable activity was found.
    public static void report(String tag) {
        Logger.log(tag);
    }
}
