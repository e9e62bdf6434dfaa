// Stand-in for QuickSDK's splash screen, a sign-in and billing service's, which can't be had here:
// it shows the game's background colour for a moment, then hands over.
package com.quicksdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public abstract class QuickSdkSplashActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View splash = new View(this);
		splash.setBackgroundColor(getBackgroundColor());
		setContentView(splash);
		new Handler(Looper.getMainLooper()).postDelayed(this::onSplashStop, 1000);
	}

	public abstract int getBackgroundColor();

	public abstract void onSplashStop();
}
