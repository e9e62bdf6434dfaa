// Stand-in for the Cocos2d-x engine's Lua bridge, which can't be had from a registry: there are no
// Lua scripts here, so each call is only logged, and a run or a test reads what reached Lua.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxLuaJavaBridge {
	private static final String TAG = "Cocos2dxLuaJavaBridge";

	public static void callLuaGlobalFunctionWithString(String luaFunctionName, String value) {
		Log.i(TAG, luaFunctionName + "(" + value + ")");
	}

	public static void callLuaFunctionWithString(int luaFunctionId, String value) {
		Log.i(TAG, "luaFunc " + luaFunctionId + "(" + value + ")");
	}

	public static void releaseLuaFunction(int luaFunctionId) {
		Log.i(TAG, "release luaFunc " + luaFunctionId);
	}
}
