/*
 * Shows a transparent error popup with one retry control that calls back into a caller-supplied
 * RetryListener. It follows the same static-AtomicReference pattern as the loading window:
 * showWindow looks up the current activity, and if that throws it retries after one second through
 * handler, carrying the listener in the message. Otherwise it waits 200 ms on the TaskRunner
 * handler, closes any held window and shows a new one built with that listener. dismissWindow
 * cancels a pending retry and, also after 200 ms, closes and clears the held window. Neither
 * delayed post uses a token, so both always run, in the order they were scheduled.
 */
package com.fensavio.game.window;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.numbermaster.game.R;

import java.util.concurrent.atomic.AtomicReference;

import razerdp.basepopup.BasePopupWindow;

import app.context.CurrentActivityTracker;
import app.util.TaskRunner;
import app.media.ClickThrottle;

public class NetErrorWindow extends BasePopupWindow {

    /**
     * Null until one of the runnables creates it; at most one window is held at a time, and each
     * showWindow replaces the previous one.
     */
    public static AtomicReference<NetErrorWindow> instanceRef;

    /**
     * Public, and looked up from the layout once in the constructor; its click listener is
     * attached right there.
     */
    public TextView retryButton;

    /**
     * Callback run when the retry control is clicked; what a retry means is up to the implementer.
     */
    public interface RetryListener {
        void onRetry();
    }

    /**
     * listener may be null, in which case clicks are accepted but do nothing.
     */
    public NetErrorWindow(Context context, RetryListener listener) {
        super(context);
        setContentView(R.layout.a_);
        setBackgroundColor(Color.TRANSPARENT);
        setOutSideDismiss(false);
        setPopupGravity(Gravity.CENTER);

        retryButton = findViewById(R.id.jv);
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When checkThrottle returns true the click is dropped before the listener runs,
                // which keeps rapid taps from firing the retry again.
                if (ClickThrottle.checkThrottle()) return;
                if (listener != null) {
                    listener.onRetry();
                }
            }
        });
    }

    /**
     * Handles only the retry message what 0, whose obj carries the listener; the cast and the call
     * sit in a try block, so a failure is printed, not thrown.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            try {
                if (msg.what == 0) {
                    showWindow((RetryListener) msg.obj);
                }
            }catch (Throwable e){
                e.printStackTrace();
            }
        }
    };

    public static AtomicReference<NetErrorWindow> getInstanceRef() {
        return instanceRef;
    }

    /**
     * Example: showWindow at t=0 followed by dismissWindow at t=50 schedules runs at t=200 and
     * t=250, so the window shows and then closes 50 ms later.
     */
    public static void showWindow(RetryListener listener) {
        Activity currentActivity = null;
        try {
            currentActivity = CurrentActivityTracker.getCurrentActivity();
        }catch (Exception e){
            e.printStackTrace();
            // no activity available yet, try again in a second
            handler.sendMessageDelayed(Message.obtain(handler, 0, listener),1000L);
            return;
        }
        final Activity activity = currentActivity;
        TaskRunner.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if (getInstanceRef() == null) {
                        setInstanceRef(new AtomicReference<>());
                    }

                    // Any held window is closed before it is replaced, so its old listener no
                    // longer has a visible button.
                    if (getInstanceRef().get() != null) {
                        getInstanceRef().get().dismiss();
                    }

                    // Each call builds a fresh window bound to the listener passed in, not to the
                    // one used by the previous window.
                    getInstanceRef().set(new NetErrorWindow(activity, listener));
                    getInstanceRef().get().showPopupWindow();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }, 200L);
    }

    public static void dismissWindow() {
        // Removes a pending retry, so a window that was waiting for an activity is not shown after
        // a dismiss.
        handler.removeMessages(0);
        TaskRunner.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if (getInstanceRef() == null) {
                        setInstanceRef(new AtomicReference<>());
                    }

                    if (getInstanceRef().get() != null) {
                        getInstanceRef().get().dismiss();
                        // Clearing the reference lets a later dismissWindow find nothing to close
                        // and return quietly.
                        getInstanceRef().set(null);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }, 200L);
    }

    /**
     * Returns the same reference it stores, so it can be assigned and used in one step.
     */
    public static AtomicReference<NetErrorWindow> setInstanceRef(AtomicReference<NetErrorWindow> atomicReference) {
        instanceRef = atomicReference;
        return atomicReference;
    }
}
