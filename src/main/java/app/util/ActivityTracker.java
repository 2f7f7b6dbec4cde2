/*
 * Routes activity state changes into CurrentActivityTracker. register always marks the activity as
 * current. setForeground, setTracking and setVisible all go through track, which sets the activity
 * when the flag is true and clears it when it is false. Those three setters behave the same; only
 * their names differ.
 */
package app.util;

import android.app.Activity;

import app.context.CurrentActivityTracker;

/**
 * Marks an activity as the current one, or not, in {@link CurrentActivityTracker}.
 */
public class ActivityTracker {

    public static void register(Activity activity) {
        CurrentActivityTracker.setActivity(activity);
    }

    public static void setForeground(Activity activity, boolean foreground) {
        track(activity, foreground);
    }

    public static void setTracking(Activity activity, boolean tracking) {
        track(activity, tracking);
    }

    public static void setVisible(Activity activity, boolean visible) {
        track(activity, visible);
    }

    private static void track(Activity activity, boolean current) {
        if (current) {
            CurrentActivityTracker.setActivity(activity);
        } else {
            CurrentActivityTracker.clearActivity(activity);
        }
    }
}
