package com.zq.cqby.quick;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * The app's start (the README's start command): Android, here Robolectric, opens the launcher
 * activity that the manifest names, lets its splash end and opens the activity that it hands
 * over to, with the app's log on standard output. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	/** The launcher's activity of the last launch. */
	static Activity splash;

	static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
		Context context = RuntimeEnvironment.getApplication();
		Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		splash = open(launcher).get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		return open(shadowOf(splash).getNextStartedActivity());
	}

	private static ActivityController<? extends Activity> open(Intent intent) throws ClassNotFoundException {
		System.out.println("Start: opening " + intent.getComponent().getClassName());
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(type, intent).setup();
	}

	@Test
	public void run() throws ClassNotFoundException {
		ShadowLog.stream = System.out;
		Activity game = launch().get();
		System.out.println("Start: splash finished " + splash.isFinishing() + ", running " + game.getClass().getName());
	}
}
