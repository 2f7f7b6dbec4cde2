package org.cocos2dx.lib;

import android.util.Log;

// Stand-in for Cocos2d-x's Cocos2dxJavascriptJavaBridge (not served here): no JS engine, the script is logged.
public class Cocos2dxJavascriptJavaBridge {
    public static void evalString(String script) {
        Log.d("Cocos2dxJavascriptJavaBridge", "evalString: " + script);
    }
}
