package com.xf.Plugins.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

/**
 * What the game asks of a channel SDK: the activity's lifecycle, and the calls that the Lua
 * scripts make through XFGame. luaFunc is the Lua callback that each call answers or releases.
 */
public interface XFSdkDelegate {
	void onCreate(Context ctx);

	void onStart();

	void onStop();

	void onResume();

	void onRestart();

	void onPause();

	void onDestroy();

	void onNewIntent(Intent intent);

	void onActivityResult(int requestCode, int resultCode, Intent data);

	void onConfigurationChanged(Configuration newConfig);

	void sdkInit(int luaFunc);

	void sdkLogin(int luaFunc, String params);

	void sdkLogout(int luaFunc);

	void sdkPay(int luaFunc, String params);

	void sdkExit(int luaFunc);

	void sdkMiscellany(int luaFunc, String params);
}
