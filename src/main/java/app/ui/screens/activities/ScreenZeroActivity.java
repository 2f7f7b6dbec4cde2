/*
 * Displays one fixed layout and hands every touch event to the SafeDK touch detector before normal
 * dispatch.
 */
package app.ui.screens.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;

import com.numbermaster.game.R;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

public class ScreenZeroActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.de);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Called ahead of super, so each touch is reported even when a view consumes it.
        DetectTouchUtils.activityOnTouch("butterknife", ev);

        return super.dispatchTouchEvent(ev);
    }
}
