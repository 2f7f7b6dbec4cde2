/*
 * Withdraw screen that other code can launch. open starts it from any context. Each touch is
 * reported to SafeDK's DetectTouchUtils before normal dispatch, and all other screen behavior
 * comes from MineActivityImpl.
 */
package com.fensavio.game.activity;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;

import com.android.game.activity.MineActivityImpl;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

/**
 *  提现页
 *
 */
public class MineActivity extends MineActivityImpl {

    public static void open(Context context) {
        context.startActivity(new Intent(context, MineActivity.class));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        DetectTouchUtils.activityOnTouch("butterknife", ev);
        return super.dispatchTouchEvent(ev);
    }
}
