/*
 * Lazily created singleton that holds build settings read from xfConfig.ini: login type, SDK and
 * tracking plugin names, channel id, package type and interval. It also holds a frame value stored
 * in xfConfig.txt. loadConfig must run before getFrame or setFrame, because only loadConfig
 * creates the readers. Until then the getters return empty strings, "60" for the interval and an
 * empty plugin map. destroy drops the instance, so the next getInstance starts fresh without
 * readers.
 */
package com.xf;

import android.content.Context;

import com.xf.common.io.XFDataReader;
import com.xf.common.io.XFIniReader;

import java.io.IOException;
import java.util.HashMap;

public class XFConfigManager {
	private static XFConfigManager sXFConfigManager = null;
	
	private XFIniReader mIniReader;
	private XFDataReader mDataReader;

	/**
	 * Keyed by XF_SDK and XF_TRACKING; loadConfig overwrites both entries on each call.
	 */
	private HashMap<String, String> mapPlugins = new HashMap<String, String>();
	private String mXFChannelID = "";
	private String mXFPackageType = "";
	private String mXFLoginType = "";
	private String mInterval = "";
	
	private final String INI_CONFIG_NAME = "xfConfig.ini";
	private final String TXT_CONFIG_NAME = "xfConfig.txt";
	
	private final String DATA_TYPE_PLUGIN = "Plugin";
	private final String DATA_TYPE_CHANNEL = "Channel";
	private final String DATA_TYPE_PACKAGE = "Package";
	private final String DATA_TYPE_LOGIN = "Login";
	private final String DATA_TYPE_INTERVAL = "Interval";
	
	private final String LOGIN_TYPE = "XF_LOGIN_TYPE";
	private final String PLUGIN_TYPE_SDK = "XF_SDK";
	private final String PLUGIN_TYPE_TRACKING = "XF_TRACKING";
	private final String CHANNEL_ID = "XF_CHANNEL_ID";
	private final String PACKAGE_TYPE = "XF_PACKAGE_TYPE";
	private final String INTERVAL_VALUE = "XF_INTERVAL";
	
	/**
	 * 
	 * 构造函数，不允许外部调用
	 */
	private XFConfigManager() {
		
	}
	
	/**
	 * 获取单一实例
	 *
	 * @return 返回实例
	 */
	public static synchronized XFConfigManager getInstance() {
		if (sXFConfigManager == null) {
            sXFConfigManager = new XFConfigManager();
        }
		return sXFConfigManager;
	}
	
	public static void destroy()
	{
		// Not synchronized, unlike getInstance.
		sXFConfigManager = null;
	}
	
	public void loadConfig(Context ctx) {
		try {
        	// The readers are created once and kept. The values are read again on every call.
        	// The frame's reader comes first, so it works even where xfConfig.ini can't be read.
        	if(mDataReader == null){
        		mDataReader = new XFDataReader(ctx, TXT_CONFIG_NAME);
        	}
        	if(mIniReader == null){
        		mIniReader = new XFIniReader(ctx, INI_CONFIG_NAME);
        	}
        	mXFLoginType = mIniReader.getValue(DATA_TYPE_LOGIN, LOGIN_TYPE);
        	mapPlugins.put(PLUGIN_TYPE_SDK, mIniReader.getValue(DATA_TYPE_PLUGIN, PLUGIN_TYPE_SDK));
        	mapPlugins.put(PLUGIN_TYPE_TRACKING, mIniReader.getValue(DATA_TYPE_PLUGIN, PLUGIN_TYPE_TRACKING));
        	mXFChannelID = mIniReader.getValue(DATA_TYPE_CHANNEL, CHANNEL_ID);
        	mXFPackageType = mIniReader.getValue(DATA_TYPE_PACKAGE, PACKAGE_TYPE);
        	mInterval = mIniReader.getValue(DATA_TYPE_INTERVAL, INTERVAL_VALUE);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public HashMap<String, String> getPlugins(){
		return mapPlugins;
	}
	
	public String getChannelID(){
		return mXFChannelID;
	}
	
	public String getPackageType(){
		return mXFPackageType;
	}
	
	public String getLoginType(){
		return mXFLoginType;
	}
	
	public String getInterval(){
		// A blank interval becomes "60" and is stored, so later calls skip the check until
		// loadConfig overwrites it.
		if(mInterval.equals(""))
			mInterval = "60";
		return mInterval;
	}
	
	public String getFrame(){
		// Passes the literal string "null" to readFileData, and depends on mDataReader having been
		// created by loadConfig.
		return mDataReader.readFileData("null");
	}
	
	public void setFrame(String frame){
		mDataReader.writeFileData(frame);
	}
}
