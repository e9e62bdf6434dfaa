// Stand-in for QuickSDK's signed-in user, a sign-in service's, which can't be had here.
package com.quicksdk.entity;

public class UserInfo {
	private final String mUID;
	private final String mUserName;
	private final String mToken;

	public UserInfo(String uid, String userName, String token) {
		mUID = uid;
		mUserName = userName;
		mToken = token;
	}

	public String getUID() {
		return mUID;
	}

	public String getUserName() {
		return mUserName;
	}

	public String getToken() {
		return mToken;
	}
}
