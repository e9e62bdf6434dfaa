package com.xf;

import android.app.Activity;

import com.xf.Plugins.sdk.XFSdkDelegate;

/**
 * The Java side that the game's Lua scripts call through static methods. Lua calls come on the
 * GL thread; each is handed to the SDK delegate on the UI thread, where the SDK opens its screens.
 */
public class XFGame {
	private static Activity sActivity;
	private static XFSdkDelegate sSdkDelegate;

	/** extra is null at the only call and not used. */
	public static void Init(Activity activity, XFSdkDelegate sdkDelegate, Object extra) {
		sActivity = activity;
		sSdkDelegate = sdkDelegate;
		XFConfigManager.getInstance().loadConfig(activity);
	}

	public static void sdkInit(final int luaFunc) {
		sActivity.runOnUiThread(() -> sSdkDelegate.sdkInit(luaFunc));
	}

	public static void sdkLogin(final int luaFunc, final String params) {
		sActivity.runOnUiThread(() -> sSdkDelegate.sdkLogin(luaFunc, params));
	}

	public static void sdkLogout(final int luaFunc) {
		sActivity.runOnUiThread(() -> sSdkDelegate.sdkLogout(luaFunc));
	}

	public static void sdkPay(final int luaFunc, final String params) {
		sActivity.runOnUiThread(() -> sSdkDelegate.sdkPay(luaFunc, params));
	}

	public static void sdkExit(final int luaFunc) {
		sActivity.runOnUiThread(() -> sSdkDelegate.sdkExit(luaFunc));
	}

	public static void sdkMiscellany(final int luaFunc, final String params) {
		sActivity.runOnUiThread(() -> sSdkDelegate.sdkMiscellany(luaFunc, params));
	}
}
