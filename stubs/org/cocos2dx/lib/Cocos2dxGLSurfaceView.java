// Stand-in for the Cocos2d-x engine's GL view, which can't be had from a registry: a plain
// GLSurfaceView that logs the buffer sizes it is given.
package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.Log;

public class Cocos2dxGLSurfaceView extends GLSurfaceView {
	public Cocos2dxGLSurfaceView(Context context) {
		super(context);
	}

	@Override
	public void setEGLConfigChooser(int redSize, int greenSize, int blueSize, int alphaSize, int depthSize, int stencilSize) {
		Log.i("Cocos2dxGLSurfaceView", "EGL config RGBA " + redSize + "/" + greenSize + "/" + blueSize + "/" + alphaSize
				+ " depth " + depthSize + " stencil " + stencilSize);
		super.setEGLConfigChooser(redSize, greenSize, blueSize, alphaSize, depthSize, stencilSize);
	}
}
