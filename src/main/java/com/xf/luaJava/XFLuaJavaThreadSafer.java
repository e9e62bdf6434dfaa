package com.xf.luaJava;

import android.app.Activity;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

/**
 * Calls into Lua from any thread: each call runs the Lua bridge on the GL thread, where the Lua
 * state lives.
 */
public class XFLuaJavaThreadSafer {
	private static XFLuaJavaThreadSafer sInstance = null;

	private XFLuaJavaThreadSafer() {
	}

	public static synchronized XFLuaJavaThreadSafer getInstance() {
		if (sInstance == null) {
			sInstance = new XFLuaJavaThreadSafer();
		}
		return sInstance;
	}

	public void callLuaGlobalFunctionWithString(Activity activity, final String name, final String value) {
		((Cocos2dxActivity) activity).runOnGLThread(() -> Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString(name, value));
	}

	/** Each luaFunc answers once, so it is released after the call. */
	public void callLuaFunctionWithString(Activity activity, final int luaFunc, final String value) {
		((Cocos2dxActivity) activity).runOnGLThread(() -> {
			Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaFunc, value);
			Cocos2dxLuaJavaBridge.releaseLuaFunction(luaFunc);
		});
	}

	public void releaseLuaFunction(Activity activity, final int luaFunc) {
		((Cocos2dxActivity) activity).runOnGLThread(() -> Cocos2dxLuaJavaBridge.releaseLuaFunction(luaFunc));
	}
}
