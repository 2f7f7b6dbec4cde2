package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

// Stand-in for Cocos2d-x's Cocos2dxActivity (not served here): a plain Activity that shows the view
// onCreateView() returns; no engine runs.
public abstract class Cocos2dxActivity extends Activity {
    private static Context sContext;

    public static Context getContext() {
        return sContext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sContext = this;
        setContentView(onCreateView());
    }

    /**
     * Abstract here; the real class creates a default view.
     */
    public abstract Cocos2dxGLSurfaceView onCreateView();
}
