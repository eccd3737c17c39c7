/*
 * Gives the other-market page tests a shared start: launch the registered app, log into trading
 * with "111111", then step back to the home page.
 */
package com.wellebex.winner.application.hsactivity.trade;

import com.wellebex.winner.start.AppDriver;

/**
 * 其他市场（三板、沪港通、文化产权、碳排放、海峡）页面测试的共同开头：启动替身服务器与应用，
 * 以替身账号登录交易（登录页要求验证码时照页面画出的验证码填写）。
 */
public final class OtherMarketsStart {

	private OtherMarketsStart() {
	}

	public static AppDriver startAndLogin() throws Exception {
		AppDriver app = AppDriver.startRegistered();
		app.tradeLogin("111111");
		// 登录页留在原处，返回首页后再开各市场的页面
		app.step("back");
		return app;
	}
}
