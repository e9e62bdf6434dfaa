// Stand-in for QuickSDK's order, a billing service's, which can't be had here. It keeps what the
// game sets, and toString shows it for the stand-in's log.
package com.quicksdk.entity;

public class OrderInfo {
	private String mCpOrderID, mGoodsName, mGoodsID, mExtrasParams;
	private int mCount;
	private double mAmount;

	public void setCpOrderID(String cpOrderID) {
		mCpOrderID = cpOrderID;
	}

	public void setGoodsName(String goodsName) {
		mGoodsName = goodsName;
	}

	public void setCount(int count) {
		mCount = count;
	}

	public void setAmount(double amount) {
		mAmount = amount;
	}

	public void setGoodsID(String goodsID) {
		mGoodsID = goodsID;
	}

	public void setExtrasParams(String extrasParams) {
		mExtrasParams = extrasParams;
	}

	@Override
	public String toString() {
		return "order " + mCpOrderID + " goods " + mGoodsID + " " + mGoodsName + " count " + mCount
				+ " amount " + mAmount + " extras " + mExtrasParams;
	}
}
