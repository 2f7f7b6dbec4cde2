/*
 * Displays the R.layout.cq layout in a plain Activity and reports each touch to DetectTouchUtils.
 */
package app.game.core.screens;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;

import com.numbermaster.game.R;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

public class CqLayoutActivity extends Activity{
    @Override public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cq);
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs ahead of super, so it sees every event; the return value still comes from standard
        // dispatch.
        DetectTouchUtils.activityOnTouch("butterknife", ev);
        return super.dispatchTouchEvent(ev);
    }
}
