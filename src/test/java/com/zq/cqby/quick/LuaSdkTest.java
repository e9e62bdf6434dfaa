/*
 * Launches the game before each test, then calls XFGame's static methods as the Lua scripts would
 * and compares the lines logged by the Lua bridge and the SDK. The GL-thread and UI-thread hops
 * both run on the main thread here, so a call's lines are logged by the time it returns.
 */
package com.zq.cqby.quick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.Process;

import com.quicksdk.Payment;
import com.quicksdk.User;
import com.quicksdk.entity.UserInfo;
import com.xf.QuickSdkImplement;
import com.xf.XFGame;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowProcess;

/** The calls that the Lua scripts make through XFGame, and what reaches Lua and the SDK. */
public class LuaSdkTest extends AppTest {
	/**
	 * What Lua's global handler receives once user 123 with token abc is signed in.
	 */
	private static final String LOGIN_123 = "OnSdkJavaCallLua(SDK_LOGIN_SUCCESS||123|{\"sdkId\":\"70\",\"token\":\"abc\"})";

	private Activity game;

	@Before
	public void startGame() throws Exception {
		game = Start.launch().get();
	}

	private static List<String> lua() {
		return log("Cocos2dxLuaJavaBridge");
	}

	private static List<String> sdk(String call) {
		return log("QuickSDK").stream().filter(line -> line.startsWith(call)).collect(Collectors.toList());
	}

	private static void waitMillis(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	@Test
	public void sdkInitReleasesItsCallback() {
		XFGame.sdkInit(1);
		assertEquals(List.of("release luaFunc 1"), lua());
	}

	@Test
	public void loginOpensTheSdkThenReplaysTheCachedLogin() {
		XFGame.sdkLogin(1, "");
		User.getInstance().completeLogin(new UserInfo("123", "player", "abc"));
		waitMillis(600);
		XFGame.sdkLogin(2, "");
		waitMillis(100);
		XFGame.sdkLogin(3, "");

		// luaFunc 1 opens the login screen and is answered empty, and completeLogin sends the
		// first LOGIN_123. Call 2, 600 ms later, replays the cached login before its own answer.
		// Call 3, only 100 ms after call 2, gets no replay.
		assertEquals(List.of("luaFunc 1()", "release luaFunc 1", LOGIN_123, LOGIN_123, "luaFunc 2()",
				"release luaFunc 2", "luaFunc 3()", "release luaFunc 3"), lua());
		assertEquals(1, sdk("login screen").size());
	}

	@Test
	public void logoutClearsTheLoginAndTellsLua() {
		User.getInstance().completeLogin(new UserInfo("123", "player", "abc"));
		XFGame.sdkLogout(4);
		XFGame.sdkLogin(5, "");

		// logout clears the SDK's user, so Lua is told of the logout, luaFunc 4 is only released,
		// and login 5 opens the login screen again.
		assertEquals(List.of(LOGIN_123, "OnSdkLogOutCallLua()", "release luaFunc 4", "luaFunc 5()",
				"release luaFunc 5"), lua());
		assertEquals(List.of("logout"), sdk("logout"));
		assertEquals(1, sdk("login screen").size());
	}

	@Test
	public void accountSwitchLogsLuaOutAndCachesTheNewAccount() {
		User.getInstance().switchAccount(new UserInfo("123", "player", "abc"));
		User.getInstance().failSwitch("cancelled by the channel");
		XFGame.sdkLogin(6, "");

		// Both switch events, the success and the failure, log Lua out. The switched account's
		// line then comes before luaFunc 6's answer, and no login screen opens because the SDK
		// holds a user.
		assertEquals(List.of("OnSdkLogOutCallLua()", "OnSdkLogOutCallLua()", LOGIN_123, "luaFunc 6()",
				"release luaFunc 6"), lua());
		assertEquals(0, sdk("login screen").size());
	}

	@Test
	public void payOrdersAtTheSdkAndOnlyAPaymentReachesLua() {
		String extras = "cid_" + QuickSdkImplement.GetChannelId() + "-A1";
		XFGame.sdkPay(7, "A1|6|r1|Role|10|z1|Zone");
		// The empty last field is expected to stop this order, leaving one order and only luaFunc
		// 7's lines.
		XFGame.sdkPay(8, "A2|6|r1|Role|10|z1|");

		List<String> orders = sdk("pay ");
		assertEquals(1, orders.size());
		// For a price of 6, the order id is expected to be extras followed by 13 digits, with
		// goods and count of 3000.
		assertTrue(orders.get(0), orders.get(0).matches("pay order " + extras + "\\d{13} goods 3000 元宝 count 3000"
				+ " amount 6.0 extras " + extras + " role r1 Role level 10 server z1 Zone vip 0 .*"));
		assertEquals(List.of("luaFunc 7()", "release luaFunc 7"), lua());

		Payment.getInstance().completePay("S1", "C1", extras);
		assertEquals("OnSdkJavaCallLua(SDK_PAY_SUCCESS||S1|C1)", lua().get(2));
	}

	@Test
	public void exitGoesThroughTheSdkDialog() {
		XFGame.sdkExit(9);

		assertEquals(List.of("exit"), sdk("exit"));
		// Sdk.exit confirms through the exit notifier; the activity is then expected to finish and
		// the process to be killed.
		assertTrue(game.isFinishing());
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
		assertEquals(List.of("release luaFunc 9"), lua());
	}

	@Test
	public void miscellanyReportsTheRoleByCategory() {
		long now = System.currentTimeMillis() / 1000;
		XFGame.sdkMiscellany(10, "1|r1|Role|10|z1|Zone|0");
		XFGame.sdkMiscellany(11, "3|r1|Role|11|z1|Zone|1700000000");
		// Category 5 is expected to report no role, yet its callback is still released.
		XFGame.sdkMiscellany(12, "5|r1|Role|12|z1|Zone|1700000000");

		List<String> roles = sdk("setGameRoleInfo");
		assertEquals(2, roles.size());
		// Keeps only the digits after "created"; a line that doesn't match stays whole, and
		// parseLong then throws.
		String created = roles.get(0).replaceAll(".* level 10 .* created (\\d+) create true", "$1");
		assertTrue(roles.get(0), Math.abs(Long.parseLong(created) - now) < 5);
		assertTrue(roles.get(1).endsWith(" level 11 server z1 Zone vip 0 balance  party 无 created 1700000000 create false"));
		assertEquals(List.of("release luaFunc 10", "release luaFunc 11", "release luaFunc 12"), lua());
	}
}
