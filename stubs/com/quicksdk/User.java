// Stand-in for QuickSDK's user service, a sign-in service, which can't be had here: no login
// screen opens; a test's own call (completeLogin, switchAccount, failSwitch) plays the user's part.
package com.quicksdk;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;

public class User {
	private static final String TAG = "QuickSDK";
	private static final User sInstance = new User();
	private UserInfo mUser;

	public static User getInstance() {
		return sInstance;
	}

	public boolean isLogin(Activity activity) {
		return mUser != null;
	}

	public void login(Activity activity) {
		Log.i(TAG, "login screen");
	}

	public void logout(Activity activity) {
		Log.i(TAG, "logout");
		mUser = null;
		QuickSDK.getInstance().logoutNotifier.onSuccess();
	}

	public void setGameRoleInfo(Activity activity, GameRoleInfo roleInfo, boolean isCreateRole) {
		Log.i(TAG, "setGameRoleInfo " + roleInfo + " create " + isCreateRole);
	}

	/** Test only: the user signs in at the SDK. */
	public void completeLogin(UserInfo user) {
		mUser = user;
		QuickSDK.getInstance().loginNotifier.onSuccess(user);
	}

	/** Test only: the user switches to another account at the SDK. */
	public void switchAccount(UserInfo user) {
		mUser = user;
		QuickSDK.getInstance().switchAccountNotifier.onSuccess(user);
	}

	/** Test only: a switch of account at the SDK fails. */
	public void failSwitch(String message) {
		QuickSDK.getInstance().switchAccountNotifier.onFailed(message, "");
	}
}
