/*
 * Main Cocos2d-x game Activity. It keeps the screen on, builds a QuickSdkImplement and passes it
 * to XFGame, then initialises the voice/IM login library. After that it forwards each lifecycle
 * callback, new intent and activity result to the delegate. Each override calls super first and
 * the delegate second.
 */
package com.xf;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.xf.Plugins.sdk.XFSdkDelegate;
import com.yunva.im.sdk.lib.YvLoginInit;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class AppActivity extends Cocos2dxActivity {
	private XFSdkDelegate xfSdkDelegate;

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The delegate must exist and have received onCreate before the lifecycle forwards below
        // run, because each of them dereferences xfSdkDelegate.
        xfSdkDelegate = new QuickSdkImplement();
        xfSdkDelegate.onCreate(this);
        // XFGame gets the same delegate instance that receives the lifecycle calls.
        XFGame.Init(this, xfSdkDelegate, null);

        YvLoginInit.initApplicationOnCreate(AppActivity.this.getApplication(), "YOUR_YUNVA_APP_ID");
    }
    
    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// Requests red 5, green 6, blue 5 and alpha 0 bits, with a 16-bit depth buffer and an
		// 8-bit stencil buffer.
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
		return glSurfaceView;
	}
    
    @Override
    protected void onStart() {
    	super.onStart();
    	xfSdkDelegate.onStart();
    }
    
    @Override
    protected void onStop() {
    	super.onStop();
    	xfSdkDelegate.onStop();
    }
    
    @Override
    protected void onResume() {
    	super.onResume();
    	xfSdkDelegate.onResume();
    }
    
    @Override
    protected void onRestart() {
    	super.onRestart();
    	xfSdkDelegate.onRestart();
    }
    
    @Override
    protected void onPause() {
    	super.onPause();
    	xfSdkDelegate.onPause();
    }
    
    @Override
    protected void onDestroy() {
    	super.onDestroy();
    	xfSdkDelegate.onDestroy();
    }
    
    @Override
    protected void onNewIntent(Intent intent) {
    	super.onNewIntent(intent);
    	xfSdkDelegate.onNewIntent(intent);
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    	super.onActivityResult(requestCode, resultCode, data);
    	xfSdkDelegate.onActivityResult(requestCode, resultCode, data);
    }
}
