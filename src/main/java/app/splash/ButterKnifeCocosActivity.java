/*
 * Base for Cocos2d-x activities with the same ButterKnife binding, ActivityTracker resume flags
 * and touch reporting as ButterKnifeActivity. It calls no setContentView, so binding runs on
 * whatever content exists once super.onCreate returns.
 */
package app.splash;

import android.os.Bundle;
import android.view.MotionEvent;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import org.cocos2dx.lib.Cocos2dxActivity;

import app.util.ActivityTracker;

public abstract class ButterKnifeCocosActivity extends Cocos2dxActivity {

    public Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        unbinder = ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        // The unbinder stays null if onCreate never reached the bind call, so destroy checks it
        // first.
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
}
