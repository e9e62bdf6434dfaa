// Stand-in for QuickSDK's channel information, a sign-in and billing service's, which can't be had
// here: it answers the stand-in's channel type.
package com.quicksdk;

public class Extend {
	private static final Extend sInstance = new Extend();
	private int mChannelType = 1;

	public static Extend getInstance() {
		return sInstance;
	}

	public int getChannelType() {
		return mChannelType;
	}

	/** Test only: the channel that the app is packaged for. */
	public void setChannelType(int channelType) {
		mChannelType = channelType;
	}
}
