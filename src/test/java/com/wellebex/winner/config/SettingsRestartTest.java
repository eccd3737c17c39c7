/*
 * Saves values through the running application's config and settings managers, then releases them.
 * It then builds a fresh ParamManager and RuntimeConfig over the same storage and checks what they
 * read back. The second test stores a server flag, reloads it into memory and releases the
 * managers in that order before reading it back.
 */
package com.wellebex.winner.config;

import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.config2.RuntimeConfig;
import com.wellebex.winner.util.ConfigManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/**
 * Settings saved by one run are read back by the managers of the next run.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsRestartTest {

	@Test
	public void savedSettingsSurviveARestart() {
		WinnerApplication app = (WinnerApplication) RuntimeEnvironment.getApplication();
		// 参数库（flags 0）、UserPrefs（flags 1）、运行时设置（SharedPreferences）各存一项
		app.getConfigManager().setValue("refresh_time", "9");
		app.getConfigManager().setValue("my_stocks", "4352-600000");
		app.getSettingsManager().setValue("kline_set_ma1", "7");
		// The fresh managers are built after this call, so the asserts see only what it left in
		// storage.
		app.releaseManagers();

		// 下次启动：新建的管理器从存储中读回
		ParamManager params = new ParamManager(app);
		params.initFilterKeys();
		RuntimeConfig runtime = new RuntimeConfig(app);
		runtime.init();

		assertEquals("9", params.getValue("refresh_time"));
		// The stored 9 comes back as 9000 milliseconds, so this value is read as seconds.
		assertEquals(9000, params.getTimeoutMillis("refresh_time"));
		assertEquals("4352-600000", params.getValue("my_stocks"));
		assertEquals("7", runtime.getValue("kline_set_ma1"));
		// 未保存过的项仍是默认值
		assertEquals("10", runtime.getValue("kline_set_ma2"));
	}

	@Test
	public void serverUnifiedFlagLeavesTheMarginEntrustWay() {
		WinnerApplication app = (WinnerApplication) RuntimeEnvironment.getApplication();
		// 服务器参数更新存入参数库的统一版开关，随后读回内存，退出时保存
		ConfigManager.getInstance(app).saveValue("unified_ismiss_value", "true", "");
		app.getConfigManager().loadFromStorage();
		app.releaseManagers();

		ParamManager params = new ParamManager(app);
		params.initFilterKeys();

		// This expects entrust_way_margin to be 8 once the unified flag reads true, though the
		// test never set it.
		assertEquals("8", params.getValue("entrust_way_margin"));
		assertEquals("true", params.getValue("unified_ismiss_value"));
	}
}
