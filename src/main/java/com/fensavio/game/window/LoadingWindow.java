/*
 * Shows one full-screen loading popup at a time and keeps it in a static AtomicReference shared by
 * showWindow and dismissWindow. showWindow looks up the current activity, and if that lookup
 * throws it retries through handler after one second, message what 0. Otherwise it posts to the
 * main-looper handler, dismisses any held window and shows a new one. dismissWindow cancels a
 * pending retry, then 200 ms later closes the held window and clears the reference. Because the
 * delayed close is posted with the LoadingWindow.class token, a later showWindow can cancel it,
 * which lets overlapping show and dismiss calls settle on the latest request.
 */
package com.fensavio.game.window;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.numbermaster.game.R;

import java.util.concurrent.atomic.AtomicReference;

import razerdp.basepopup.BasePopupWindow;

import app.context.CurrentActivityTracker;
import app.util.TaskRunner;

public class LoadingWindow extends BasePopupWindow {

    /**
     * Starts null and is created lazily inside the posted runnables; because it is public and
     * static, any code can also replace it through setInstanceRef.
     */
    public static AtomicReference<LoadingWindow> instanceRef;
    public LoadingWindow(Context context) {
        super(context);
        setContentView(R.layout.a9);
        // The #AARRGGBB form puts 99 in the alpha byte, giving a semi-transparent black backdrop
        // behind the content.
        setBackgroundColor(Color.parseColor("#99000000"));
        // Taps outside do not close the popup, so it goes away only when dismiss is called, as
        // dismissWindow and a replacing showWindow do.
        setOutSideDismiss(false);
        setPopupGravity(Gravity.CENTER);
    }

    /**
     * Main-looper handler used for the delayed retry; only message what 0 triggers showWindow, and
     * any other what is ignored.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0){
                showWindow();
            }
        }
    };

    public static AtomicReference<LoadingWindow> getInstanceRef() {
        return instanceRef;
    }

    public static void showWindow() {
        // A new loading phase outlives the dismiss still pending from the previous one.
        TaskRunner.getHandler().removeCallbacksAndMessages(LoadingWindow.class);
        Activity activity = null;
        try {
            // If the tracker throws, for example because no activity is recorded yet, the catch
            // below schedules a retry instead of failing.
            activity = CurrentActivityTracker.getCurrentActivity();
        }catch (Exception e){
            e.printStackTrace();
            // no activity available yet, try again in a second
            handler.sendEmptyMessageDelayed(0,1000L);
            return;
        }

        final Activity finalActivity = activity;
        // Posting rather than running inline puts construction and display on the main looper,
        // after whatever message is currently being handled.
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (getInstanceRef() == null) {
                        setInstanceRef(new AtomicReference<>());
                    }

                    // A window already held is dismissed before being replaced, so
                    // repeated calls keep only the newest in instanceRef.
                    if (getInstanceRef().get() != null) {
                        getInstanceRef().get().dismiss();
                    }

                    // The new window is bound to the activity captured before the post, not to
                    // whatever activity is current when the runnable runs.
                    getInstanceRef().set(new LoadingWindow(finalActivity));
                    getInstanceRef().get().showPopupWindow();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Runs 200 ms later, while showWindow posts immediately. A showWindow called within those 200
     * ms cancels this runnable, so the window it shows stays.
     */
    public static void dismissWindow() {
        // Drops a retry still waiting from showWindow, so a window whose activity was missing
        // never appears after a dismiss.
        handler.removeMessages(0);
        // postAtTime with an explicit token is used instead of postDelayed so that showWindow can
        // cancel this runnable by that token.
        TaskRunner.getHandler().postAtTime(new Runnable() {
            @Override
            public void run() {
                try {
                    if (getInstanceRef() == null) {
                        setInstanceRef(new AtomicReference<>());
                    }

                    if (getInstanceRef().get() != null) {
                        getInstanceRef().get().dismiss();
                        // Clearing the reference after dismiss means the next showWindow finds
                        // nothing to close and simply shows its new window.
                        getInstanceRef().set(null);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }, LoadingWindow.class, SystemClock.uptimeMillis() + 200L);
    }

    /**
     * Returns its argument, so the caller can assign and use the reference in one expression.
     */
    public static AtomicReference<LoadingWindow> setInstanceRef(AtomicReference<LoadingWindow> atomicReference) {
        instanceRef = atomicReference;
        return atomicReference;
    }
}
