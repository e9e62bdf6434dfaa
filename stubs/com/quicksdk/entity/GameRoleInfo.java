// Stand-in for QuickSDK's role report, a sign-in and billing service's, which can't be had here.
// It keeps what the game sets, and toString shows it for the stand-in's log.
package com.quicksdk.entity;

public class GameRoleInfo {
	private String mServerID, mServerName, mGameRoleName, mGameRoleID, mGameUserLevel;
	private String mVipLevel, mGameBalance, mPartyName, mRoleCreateTime;

	public void setServerID(String serverID) {
		mServerID = serverID;
	}

	public void setServerName(String serverName) {
		mServerName = serverName;
	}

	public void setGameRoleName(String gameRoleName) {
		mGameRoleName = gameRoleName;
	}

	public void setGameRoleID(String gameRoleID) {
		mGameRoleID = gameRoleID;
	}

	public void setGameUserLevel(String gameUserLevel) {
		mGameUserLevel = gameUserLevel;
	}

	public void setVipLevel(String vipLevel) {
		mVipLevel = vipLevel;
	}

	public void setGameBalance(String gameBalance) {
		mGameBalance = gameBalance;
	}

	public void setPartyName(String partyName) {
		mPartyName = partyName;
	}

	public void setRoleCreateTime(String roleCreateTime) {
		mRoleCreateTime = roleCreateTime;
	}

	@Override
	public String toString() {
		return "role " + mGameRoleID + " " + mGameRoleName + " level " + mGameUserLevel + " server "
				+ mServerID + " " + mServerName + " vip " + mVipLevel + " balance " + mGameBalance
				+ " party " + mPartyName + " created " + mRoleCreateTime;
	}
}
