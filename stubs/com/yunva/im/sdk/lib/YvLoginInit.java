// Stand-in for the Yunva voice SDK, which can't be had from a registry: it logs the app id that
// it is given.
package com.yunva.im.sdk.lib;

import android.app.Application;
import android.util.Log;

public class YvLoginInit {
	public static void initApplicationOnCreate(Application application, String appId) {
		Log.i("YvLoginInit", "init " + application.getPackageName() + " appId " + appId);
	}
}
