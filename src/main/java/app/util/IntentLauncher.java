/*
 * Small launch helpers built on CurrentActivityTracker: launch starts an intent from the
 * application context, findActivity reads the tracked activity, and isValid tells whether an
 * activity is still usable.
 */
package app.util;

import android.app.Activity;
import android.content.Intent;

import java.util.concurrent.atomic.AtomicReference;

import app.context.CurrentActivityTracker;

public class IntentLauncher {

    public static void launch(Intent intent) {
        // The intent is started from an application context, not an activity, so Android needs
        // FLAG_ACTIVITY_NEW_TASK to be set on the intent.
        CurrentActivityTracker.getApplication().startActivity(intent);
    }

    // The activity on top, as CurrentActivityTracker last saw it.
    public static Activity findActivity() {
        AtomicReference<Activity> current = CurrentActivityTracker.currentActivity;
        // Returns null both when there is no reference and when the reference holds no activity.
        return current == null ? null : current.get();
    }

    public static boolean isValid(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
