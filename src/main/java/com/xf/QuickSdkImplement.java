/*
 * Connects QuickSDK login, logout, account switch, payment, role reporting and exit to the Lua
 * side of a Cocos2d-x game, and forwards Activity lifecycle calls into the SDK. onCreate must run
 * first: it stores the Activity every other method uses and registers the notifiers before calling
 * Sdk init. It then maps the SDK channel type to a game channel id read from the xf_quick.json
 * asset. Lua requests arrive through the sdk* methods as pipe-separated strings. Results come back
 * later through notifiers that call the Lua globals OnSdkJavaCallLua or OnSdkLogOutCallLua.
 * strLogin caches the last login reply, and the static ChannelId is embedded in payment order ids.
 */
package com.xf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;

import com.quicksdk.Extend;
import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.quicksdk.User;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;
import com.xf.Plugins.sdk.XFSdkDelegate;
import com.xf.luaJava.XFLuaJavaThreadSafer;

import java.io.InputStream;
import java.util.Date;
import java.util.Iterator;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.json.JSONObject;

public class QuickSdkImplement implements XFSdkDelegate{
	private Activity mActivity;
	/**
	 * Keeps its default "0" when xf_quick.json has no key equal to ChannelType or cannot be read;
	 * sdkPay puts this value into every order id.
	 */
	public static String ChannelId = "0";
	/**
	 * The login reply last sent or cached for Lua, with an empty string meaning none. Login and
	 * switch-account success set it; logout clears it.
	 */
	public String strLogin = "";
	/**
	 * Decimal string of the SDK channel type, used only as the lookup key into xf_quick.json.
	 */
	public String ChannelType;
	
	public static String GetChannelId(){
		Log.i("QuickSdkImplement", "GetChannelId = " + ChannelId);
		return ChannelId;
	}

	@Override
	public void onCreate(Context ctx) {
		mActivity = (Activity)ctx;
		QuickSDK.getInstance().setIsLandScape(true);
        // Registered before Sdk init so the init notifier is already in place when init reports
        // its outcome.
        initQkNotifiers();
		Sdk.getInstance().init(mActivity, "YOUR_PRODUCT_CODE", "YOUR_PRODUCT_KEY");
		Sdk.getInstance().onCreate(mActivity);
		
		// Read after init, and GetXfqdConfig needs this value, so these two steps must stay in
		// this order.
		ChannelType = String.valueOf(Extend.getInstance().getChannelType());
		Log.i("QuickSdkImplement", "quick配置渠道号：" + ChannelType);
		GetXfqdConfig(mActivity);
	}
	
	private void GetXfqdConfig(Context context){
		// Reads the whole asset as one UTF-8 JSON object that maps channel-type strings to game
		// channel ids. For example, {"12":"1005"} with ChannelType "12" sets ChannelId to "1005".
		// Any exception, such as a missing asset or bad JSON, is only printed and leaves ChannelId
		// unchanged.
		try (InputStream in = context.getResources().getAssets().open("xf_quick.json")) {
			byte[] buffer = new byte[in.available()];
			in.read(buffer);
			JSONObject jsonObject = new JSONObject(new String(buffer, "utf-8"));
			Iterator<?> iterator = jsonObject.keys();
			while (iterator.hasNext()) {
				String key = String.valueOf(iterator.next());
				if(key.equals(ChannelType))
				{
					String value = jsonObject.getString(key);
					Log.i("QuickSdkImplement", "游戏渠道号：" + value);
					ChannelId = value;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
    private void initQkNotifiers(){
        //1.设置初始化回调监听器
        QuickSDK.getInstance().setInitNotifier(new InitNotifier() {

            @Override
            public void onSuccess() {
            	Log.i("QuickSdkImplement", "初始化成功");
            }

            @Override
            public void onFailed(String message, String trace) {
            	Log.i("QuickSdkImplement", "初始化失败:" + message);
            }
        });

        //2.设置登录回调监听器
        QuickSDK.getInstance().setLoginNotifier(new LoginNotifier() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                // With a null userInfo nothing is cached and Lua is not notified.
                if (userInfo != null) {//userInfo在登陆成功时不应该为null
                	Log.i("QuickSdkImplement", "登陆成功" + "\n\r" +
                          "UserID:  " + userInfo.getUID() + "\n\r" +
                          "UserName:  " + userInfo.getUserName());

                    // Builds the tag, an empty field, the UID, then JSON holding the fixed literal
                    // 70 and the token, e.g. SDK_LOGIN_SUCCESS||u1|{"sdkId":"70","token":"t"}. The
                    // reply is cached before it is sent so doSDKLogin can replay it.
                    String returnToLua = "SDK_LOGIN_SUCCESS||" + userInfo.getUID() + "|{\"sdkId\":\"" + 70 + "\",\"token\":\"" + userInfo.getToken() + "\"}";
                    strLogin = returnToLua;
        			XFLuaJavaThreadSafer.getInstance().callLuaGlobalFunctionWithString(mActivity, "OnSdkJavaCallLua", returnToLua);
                }
            }

            @Override
            public void onCancel() {
            	Log.i("QuickSdkImplement", "取消登陆");
            }

            @Override
            public void onFailed(String message, String trace) {
            	Log.i("QuickSdkImplement", "登陆失败:" + message);
            }
        });

        //3.设置注销的回调监听器
        QuickSDK.getInstance().setLogoutNotifier(new LogoutNotifier() {
            @Override
            public void onSuccess() {
            	Log.i("QuickSdkImplement", "注销成功");
            	
            	// Cleared so the next login request goes to the SDK instead of replaying the old
            	// account's reply.
            	strLogin = "";
            	XFLuaJavaThreadSafer.getInstance().callLuaGlobalFunctionWithString(mActivity, "OnSdkLogOutCallLua", "");
            }

            @Override
            public void onFailed(String message, String trace) {
            	Log.i("QuickSdkImplement", "注销失败:" + message);
            }
        });

        //4.设置切换账号回调监听器（针对渠道）
        QuickSDK.getInstance().setSwitchAccountNotifier(new SwitchAccountNotifier() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                if (userInfo != null) {//userInfo在登陆成功时不应该为null
                	Log.i("QuickSdkImplement", "切换账号成功" + "\n\r" +
                            "UserID:  " + userInfo.getUID() + "\n\r" +
                            "UserName:  " + userInfo.getUserName());

                    // Caches the new account's reply without sending it. Lua gets the logout call
                    // below instead, and its next login request is answered from strLogin by
                    // doSDKLogin.
                    String returnToLua = "SDK_LOGIN_SUCCESS||" + userInfo.getUID() + "|{\"sdkId\":\"" + 70 + "\",\"token\":\"" + userInfo.getToken() + "\"}";
                	strLogin = returnToLua;
                }
                
                // Sent on every success, even when userInfo is null; the failure branch sends it
                // too.
                XFLuaJavaThreadSafer.getInstance().callLuaGlobalFunctionWithString(mActivity, "OnSdkLogOutCallLua", "");
            }

            @Override
            public void onFailed(String message, String trace) {
            	Log.i("QuickSdkImplement", "切换账号失败:" + message);
            	XFLuaJavaThreadSafer.getInstance().callLuaGlobalFunctionWithString(mActivity, "OnSdkLogOutCallLua", "");
            }

            @Override
            public void onCancel() {
            	Log.i("QuickSdkImplement", "取消切换账号");
            }
        });

        //5.设置支付的回调监听器
        QuickSDK.getInstance().setPayNotifier(new PayNotifier() {
            @Override
            public void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams) {
            	Log.i("QuickSdkImplement", "支付成功，sdkOrderID:" + sdkOrderID + ",cpOrderID:" + cpOrderID);

            	// Sends, for example, SDK_PAY_SUCCESS||s9|cid_0-A1 followed by the timestamp
            	// digits. Cancel and failure are only logged, so Lua hears nothing in those cases.
            	String returnToLua = "SDK_PAY_SUCCESS||" + sdkOrderID + "|" + cpOrderID;
            	XFLuaJavaThreadSafer.getInstance().callLuaGlobalFunctionWithString(mActivity, "OnSdkJavaCallLua", returnToLua);
            }

            @Override
            public void onCancel(String cpOrderID) {
            	Log.i("QuickSdkImplement", "支付取消，cpOrderID:" + cpOrderID);
            }

            @Override
            public void onFailed(String cpOrderID, String message, String trace) {
            	Log.i("QuickSdkImplement", "支付失败:pay failed,cpOrderID:" + cpOrderID + ",message:" + message);
            }
        });

        //6.设置退出回调监听器
        QuickSDK.getInstance().setExitNotifier(new ExitNotifier() {
            @Override
            public void onSuccess() {
                //退出游戏
                mActivity.finish();
                // The Activity is finished first, then the whole process is ended.
                Cocos2dxHelper.terminateProcess();
            }

            @Override
            public void onFailed(String message, String trace) {
            	Log.i("QuickSdkImplement", "退出失败：" + message);
            	// A failed exit ends the game exactly like a successful one.
            	mActivity.finish();
                Cocos2dxHelper.terminateProcess();
            }
        });
    }
    
	@Override
	public void onStart() {
		// These lifecycle forwards use mActivity, which stays null until onCreate has run.
		Sdk.getInstance().onStart(mActivity);
	}

	@Override
	public void onStop() {
		Sdk.getInstance().onStop(mActivity);
	}

	@Override
	public void onResume() {
		Sdk.getInstance().onResume(mActivity);
	}

	@Override
	public void onRestart() {
		Sdk.getInstance().onRestart(mActivity);
	}

	@Override
	public void onPause() {
		Sdk.getInstance().onPause(mActivity);
	}

	@Override
	public void onDestroy() {
		Sdk.getInstance().onDestroy(mActivity);
	}

	@Override
	public void onNewIntent(Intent intent) {
		Sdk.getInstance().onNewIntent(intent);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		Sdk.getInstance().onActivityResult(mActivity, requestCode, resultCode, data);
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
	}

	@Override
	public void sdkInit(int luaFunc) {
		// Init already happened in onCreate, so this only releases the Lua callback without
		// calling it.
		XFLuaJavaThreadSafer.getInstance().releaseLuaFunction(mActivity, luaFunc);
	}
	
	private void doSDKLogin(){
		// When isFastClick(500) returns true the request is dropped. Otherwise, if the SDK reports
		// a login and a reply is cached, the cached reply is resent. If it reports a login with
		// nothing cached, or no login, the SDK login is started.
		if(!((Cocos2dxActivity)mActivity).isFastClick(500)){//Prevent quick clicks
			if(User.getInstance().isLogin(mActivity)){
				if(strLogin.equals("")){
					User.getInstance().login(mActivity);
				}else{
					XFLuaJavaThreadSafer.getInstance().callLuaGlobalFunctionWithString(mActivity, "OnSdkJavaCallLua", strLogin);
				}
			}else{
				User.getInstance().login(mActivity);
			}
		}
	}

	@Override
	public void sdkLogin(int luaFunc, String params) {
		doSDKLogin();
		// The Lua callback receives an empty string at once, before any login finishes; the real
		// result arrives later through OnSdkJavaCallLua.
		XFLuaJavaThreadSafer.getInstance().callLuaFunctionWithString(mActivity, luaFunc, "");
	}

	@Override
	public void sdkLogout(int luaFunc) {
		User.getInstance().logout(mActivity);  
		// Cleared here as well as in the logout notifier, so it is empty even if that notifier
		// never fires.
		strLogin = "";  
		XFLuaJavaThreadSafer.getInstance().releaseLuaFunction(mActivity, luaFunc);
	}

	//orderid|金额|玩家id|玩家昵称|玩家等级|区服key|区服name
	@Override
	public void sdkPay(int luaFunc, String params) {
		// Exactly seven fields are needed, otherwise nothing happens and luaFunc is neither called
		// nor released. String.split drops trailing empty fields, so an empty zone name at the end
		// leaves only six.
		String[] arryParams = params.split("\\|");
		if(arryParams.length == 7){
			Log.d("QuickSdkImplement", "sdkPayparams:"+params);
			// For example, ChannelId "0" and order "A1" give "cid_0-A1"; the order id below
			// appends the first 13 digits of the millisecond clock.
			String extern = "cid_" + ChannelId + "-" + arryParams[0];
			String money = arryParams[1];
			String roleId = arryParams[2];
			String roleName = arryParams[3];
			String roleLevel = arryParams[4];
			String zoneId = arryParams[5];
			String zoneName = arryParams[6];
			String orderTime = String.valueOf(new Date().getTime()).substring(0, 13);
			String orderid = extern + orderTime ;
			// Throws NumberFormatException for a non-numeric amount. The product is truncated to
			// an int: "6" gives 3000 and "1.5" gives 750.
			int nAmount = (int)(500 * Float.valueOf(money));
			
			//创建角色信息
			GameRoleInfo roleInfo = new GameRoleInfo();
			roleInfo.setServerID(zoneId); // 服务器id(必要参数)
			roleInfo.setServerName(zoneName); // 服务器名称(必要参数)
			roleInfo.setGameRoleName(roleName);// 角色名称(必要参数)
			roleInfo.setGameRoleID(roleId);// 角色id(必要参数)
			roleInfo.setGameUserLevel(roleLevel);// 角色等级
			roleInfo.setVipLevel("0");// vip等级
			roleInfo.setGameBalance("0");// 游戏币余额
			roleInfo.setPartyName("无");// 帮派或者公会名称,如果有请传入，如果无请传“无”

			// 创建订单对象
			OrderInfo orderInfo = new OrderInfo();
			orderInfo.setCpOrderID(orderid); // 订单号(必要参数)
			orderInfo.setGoodsName("元宝");// 商品名称(必要参数)
			// The same derived number serves as both the count and the goods id.
			orderInfo.setCount(nAmount); // 购买数量(必要参数)
			orderInfo.setAmount(Double.valueOf(money)); // 金额值(必要参数)
			orderInfo.setGoodsID(nAmount+"");// 商品id(必要参数)
			// The pass-through field carries the prefix without the timestamp, so it differs from
			// the order id.
			orderInfo.setExtrasParams(extern); //透传参数
			
			Payment.getInstance().pay(mActivity, orderInfo, roleInfo);
			XFLuaJavaThreadSafer.getInstance().callLuaFunctionWithString(mActivity, luaFunc, "");
		}
	}

	@Override
	public void sdkExit(int luaFunc) {
		// When the SDK shows its own dialog, the outcome comes through the ExitNotifier. Otherwise
		// the game ends here, and because System.exit does not return, the release below runs only
		// in the dialog branch.
		if(QuickSDK.getInstance().isShowExitDialog()){
			Sdk.getInstance().exit(mActivity);
		}else{
			mActivity.finish();
			System.exit(1);
		}
		
		XFLuaJavaThreadSafer.getInstance().releaseLuaFunction(mActivity, luaFunc);
	}

	@Override
	public void sdkMiscellany(int luaFunc, String params) {
		// Same seven-field rule as sdkPay. A non-numeric category throws NumberFormatException,
		// and then the callback is not released.
		String[] arryParams = params.split("\\|");
		if(arryParams.length == 7){
			Integer category = Integer.valueOf(arryParams[0]);
			String roleId = arryParams[1];
			String roleName = arryParams[2];
			String roleLevel = arryParams[3];
			String zoneId = arryParams[4];
			String zoneName = arryParams[5];
			String ctime = arryParams[6];
			
			// An empty or "0" creation time becomes the current Unix time in seconds, e.g.
			// 1700000000123 ms gives "1700000000".
			if("".equals(ctime) || ctime.equals("0")){
				ctime = String.valueOf(System.currentTimeMillis() / 1000);
			}
			
			//游戏数据统计    建议在游戏角色创建，登陆游戏充值，升级 成功之后进行上传。
		    //创建角色信息
			GameRoleInfo roleInfo = new GameRoleInfo();
			roleInfo.setServerID(zoneId); // 服务器id(必要参数)
			roleInfo.setServerName(zoneName); // 服务器名称(必要参数)
			roleInfo.setGameRoleName(roleName);// 角色名称(必要参数)
			roleInfo.setGameRoleID(roleId);// 角色id(必要参数)
			roleInfo.setGameUserLevel(roleLevel);// 角色等级
			roleInfo.setVipLevel("0");// vip等级
			roleInfo.setGameBalance("");// 游戏币余额
			roleInfo.setPartyName("无");// 帮派或者公会名称,如果有请传入，如果无请传“无”
			roleInfo.setRoleCreateTime(ctime);// 角色创建时间(必要参数)
			
			// Category 1 reports a new role with true, and 2 and 3 report with false. Any other
			// value reports nothing, but the callback is still released.
			switch (category) {
			case 1:
				///创建角色回调，必须传入true
				User.getInstance().setGameRoleInfo(mActivity, roleInfo, true);
				break;
			case 2:
				///角色升级回调，传入false
				User.getInstance().setGameRoleInfo(mActivity, roleInfo, false);
				break;
			case 3:
				///玩家登录后，玩家选择或者切换角色，传入false
				User.getInstance().setGameRoleInfo(mActivity, roleInfo, false);
				break;
			default:
				break;
			}
			
			XFLuaJavaThreadSafer.getInstance().releaseLuaFunction(mActivity, luaFunc);
		}
	}
}
