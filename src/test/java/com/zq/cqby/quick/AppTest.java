package com.zq.cqby.quick;

import com.quicksdk.Extend;
import com.xf.QuickSdkImplement;
import com.xf.XFConfigManager;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Each test starts the way a new process does, and reads what reached the stand-ins from the log. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	@Before
	public void newProcess() {
		XFConfigManager.destroy();
		QuickSdkImplement.ChannelId = "0";
		Extend.getInstance().setChannelType(1);
	}

	static List<String> log(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
	}
}
