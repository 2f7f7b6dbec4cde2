package org.cocos2dx.lib;

import android.os.Handler;
import android.os.Looper;

// Stand-in for Cocos2d-x's Cocos2dxHelper (not served here): the game's thread is the main looper.
public class Cocos2dxHelper {
    /**
     * Real engine queues this on the GL thread.
     */
    public static void runOnGLThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
