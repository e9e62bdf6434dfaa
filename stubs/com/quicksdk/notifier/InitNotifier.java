// Stand-in for QuickSDK's notifier, a sign-in and billing service's, which can't be had here.
package com.quicksdk.notifier;

public interface InitNotifier {
	void onSuccess();

	void onFailed(String message, String trace);
}
