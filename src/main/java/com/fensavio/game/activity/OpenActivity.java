/*
 * A launch-screen activity that inherits all splash behaviour and adds one thing: it reports
 * touches to the SafeDK brand-safety touch detector.
 */
package com.fensavio.game.activity;

import android.view.MotionEvent;

import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import app.splash.SplashActivity;

/**
 *  启动页
 *
 */
public class OpenActivity extends SplashActivity {

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Reporting happens before dispatch, so the detector sees every touch, even one a child
        // view consumes.
        DetectTouchUtils.activityOnTouch("butterknife", ev);
        return super.dispatchTouchEvent(ev);
    }
}
