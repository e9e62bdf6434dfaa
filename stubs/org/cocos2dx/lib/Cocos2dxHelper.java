// Stand-in for the Cocos2d-x engine's helper, which can't be had from a registry.
package org.cocos2dx.lib;

import android.os.Process;

public class Cocos2dxHelper {
	/** Ends the app's process, as the engine does. */
	public static void terminateProcess() {
		Process.killProcess(Process.myPid());
	}
}
