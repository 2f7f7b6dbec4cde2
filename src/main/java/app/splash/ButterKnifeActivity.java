/*
 * Base activity that inflates the layout a subclass names in getLayoutId, binds its views with
 * ButterKnife and releases that binding on destroy. On resume it marks itself as foreground in
 * ActivityTracker and turns tracking off before the superclass resumes. Every touch goes to a
 * touch-detection hook before normal dispatch.
 */
package app.splash;

import android.os.Bundle;
import android.view.MotionEvent;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import app.util.ActivityTracker;

public abstract class ButterKnifeActivity extends AppCompatActivity {
    
    public Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before bind, or there are no views for ButterKnife to bind.
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        ActivityTracker.setForeground(this, true);
        ActivityTracker.setTracking(this, false);
        super.onResume();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        DetectTouchUtils.activityOnTouch("butterknife", ev);
        return super.dispatchTouchEvent(ev);
    }

    public abstract int getLayoutId();
}
