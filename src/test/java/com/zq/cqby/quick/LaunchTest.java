/*
 * Launches the app as Android would, then checks from the view tree and the log that the splash
 * hands over to the game activity and that the activity's lifecycle reaches the SDK.
 */
package com.zq.cqby.quick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.xf.AppActivity;

import java.util.List;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class LaunchTest extends AppTest {
	@Test
	public void splashHandsOverToTheGameView() throws Exception {
		// launch idles the main looper for one second, so the splash's 1000 ms delayed
		// onSplashStop has run before the next activity opens.
		Activity game = Start.launch().get();

		ViewGroup splashContent = Start.splash.findViewById(android.R.id.content);
		assertEquals(Color.WHITE, ((ColorDrawable) splashContent.getChildAt(0).getBackground()).getColor());
		assertTrue(Start.splash.isFinishing());
		assertTrue(game instanceof AppActivity);
		assertTrue((game.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		ViewGroup content = game.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		// Exactly one line is expected: the game view sets its EGL chooser once, with 5/6/5/0
		// colour bits, depth 16 and stencil 8.
		assertEquals(List.of("EGL config RGBA 5/6/5/0 depth 16 stencil 8"), log("Cocos2dxGLSurfaceView"));
		assertEquals(List.of("init com.zq.cqby.quick appId YOUR_YUNVA_APP_ID"), log("YvLoginInit"));
	}

	@Test
	public void lifecycleReachesTheSdk() throws Exception {
		ActivityController<? extends Activity> game = Start.launch();
		game.newIntent(new Intent("again"));
		shadowOf(game.get()).callOnActivityResult(5, Activity.RESULT_OK, null);
		game.pause().stop().restart().start().resume().pause().stop().destroy();

		// containsAll checks only that each line is present, so neither the order nor repeats of
		// the callbacks are tested; the -1 is RESULT_OK.
		assertTrue(log("QuickSDK").containsAll(List.of("onStart", "onStop", "onResume", "onRestart", "onPause",
				"onDestroy", "onNewIntent again", "onActivityResult 5 -1")));
	}
}
