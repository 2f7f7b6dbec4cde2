/*
 * Shows one layout resource as a plain screen and hands each touch event to DetectTouchUtils
 * before normal dispatch.
 */
package app.media.common.pages;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;

import com.numbermaster.game.R;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

public class PageThreeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.er);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Called before super so every event reaches the hook, whatever a child view later does
        // with it.
        DetectTouchUtils.activityOnTouch("butterknife", ev);
        return super.dispatchTouchEvent(ev);
    }

}
