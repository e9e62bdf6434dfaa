/*
 * Checks the settings read from the config asset, that the frame text survives a fresh
 * XFConfigManager, and the channel id that the SDK start derives from Extend's channel type.
 */
package com.zq.cqby.quick;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;

import com.quicksdk.Extend;
import com.xf.QuickSdkImplement;
import com.xf.XFConfigManager;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class SettingsTest extends AppTest {
	@Test
	public void settingsComeFromXfConfigIni() throws Exception {
		Start.launch();
		XFConfigManager config = XFConfigManager.getInstance();

		assertEquals("quick", config.getPlugins().get("XF_SDK"));
		assertEquals("none", config.getPlugins().get("XF_TRACKING"));
		assertEquals("1", config.getChannelID());
		assertEquals("1", config.getPackageType());
		assertEquals("1", config.getLoginType());
		assertEquals("60", config.getInterval());
	}

	@Test
	public void frameIsKeptInTheAppsFile() throws Exception {
		Start.launch();
		// The text "null", not a null reference, is expected before any frame is set.
		assertEquals("null", XFConfigManager.getInstance().getFrame());
		XFConfigManager.getInstance().setFrame("frame 2");

		// destroy drops the singleton, so the reload must read frame 2 back from the app's file
		// rather than from memory.
		XFConfigManager.destroy();
		XFConfigManager.getInstance().loadConfig(RuntimeEnvironment.getApplication());
		assertEquals("frame 2", XFConfigManager.getInstance().getFrame());
	}

	@Test
	public void frameIsKeptWhereXfConfigIniCannotBeRead() {
		// Its AssetManager has no assets, so the INI can't be opened; loadConfig must not throw,
		// and the channel id is then "".
		Context noIni = new ContextWrapper(RuntimeEnvironment.getApplication()) {
			@Override
			public AssetManager getAssets() {
				return new AssetManager();
			}
		};
		XFConfigManager.getInstance().loadConfig(noIni);
		assertEquals("", XFConfigManager.getInstance().getChannelID());
		XFConfigManager.getInstance().setFrame("frame 3");
		assertEquals("frame 3", XFConfigManager.getInstance().getFrame());
	}

	@Test
	public void sdkStartMapsTheChannelTypeThroughXfQuickJson() throws Exception {
		Start.launch();
		// setIsLandScape, init and the SDK's onCreate are expected to come first, in this order.
		assertEquals(List.of("landscape true", "init YOUR_PRODUCT_CODE YOUR_PRODUCT_KEY", "onCreate"),
				log("QuickSDK").subList(0, 3));
		assertEquals("10001", QuickSdkImplement.GetChannelId());

		// ChannelId is static and keeps "10001" from the first launch, so it is reset before
		// channel type 2 is tried; that type is expected to leave it "0".
		QuickSdkImplement.ChannelId = "0";
		Extend.getInstance().setChannelType(2);
		Start.launch();
		assertEquals("0", QuickSdkImplement.GetChannelId());
	}
}
