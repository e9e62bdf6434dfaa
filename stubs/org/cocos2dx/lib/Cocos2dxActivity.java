// Stand-in for the Cocos2d-x engine's activity, which can't be had from a registry: it shows the
// game's view and has no GL thread, so GL work runs on the UI thread.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;

public abstract class Cocos2dxActivity extends Activity {
	private long mLastClickTime = -1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(onCreateView());
	}

	public abstract Cocos2dxGLSurfaceView onCreateView();

	/** True when the previous call was less than ms ago; never on the first call. */
	public boolean isFastClick(long ms) {
		long now = SystemClock.uptimeMillis();
		boolean fast = mLastClickTime >= 0 && now - mLastClickTime < ms;
		mLastClickTime = now;
		return fast;
	}

	public void runOnGLThread(Runnable runnable) {
		runOnUiThread(runnable);
	}
}
