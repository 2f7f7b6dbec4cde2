package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;

// Stand-in for Cocos2d-x's Cocos2dxGLSurfaceView (not served here): a GLSurfaceView with no renderer.
public class Cocos2dxGLSurfaceView extends GLSurfaceView {
    public Cocos2dxGLSurfaceView(Context context) {
        super(context);
    }
}
