package app.data;

import android.app.Activity;

/**
 * Something that can be shown on the activity passed to show.
 */
public interface ActivityDisplayer {
    void show(Activity activity);
}
