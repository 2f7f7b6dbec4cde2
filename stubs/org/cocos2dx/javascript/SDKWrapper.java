/*
 * getInstance hands back one instance made when the class loads, and every other method ignores
 * its arguments and returns at once.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

// Stand-in for the Cocos2d-x template's SDKWrapper (not served here): no third-party SDKs are
// wrapped, so each forwarded call does nothing.
public class SDKWrapper {
    private static final SDKWrapper INSTANCE = new SDKWrapper();

    public static SDKWrapper getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
    }

    public void setGLSurfaceView(Cocos2dxGLSurfaceView view, Context context) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onBackPressed() {
    }

    public void onRestart() {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
