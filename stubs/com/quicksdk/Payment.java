// Stand-in for QuickSDK's payment, a billing service, which can't be had here: it never pays;
// only a test's own call (completePay) reports a payment.
package com.quicksdk;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;

public class Payment {
	private static final Payment sInstance = new Payment();

	public static Payment getInstance() {
		return sInstance;
	}

	public void pay(Activity activity, OrderInfo orderInfo, GameRoleInfo roleInfo) {
		Log.i("QuickSDK", "pay " + orderInfo + " " + roleInfo);
	}

	/** Test only: the SDK reports the order as paid. */
	public void completePay(String sdkOrderID, String cpOrderID, String extrasParams) {
		QuickSDK.getInstance().payNotifier.onSuccess(sdkOrderID, cpOrderID, extrasParams);
	}
}
