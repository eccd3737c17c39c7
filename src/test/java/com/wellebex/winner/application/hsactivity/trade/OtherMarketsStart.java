package com.wellebex.winner.application.hsactivity.trade;

import android.preference.PreferenceManager;
import android.view.View;

import com.wellebex.standin.StandInServer;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.items.ImageAffix;
import com.wellebex.winner.start.AppDriver;

import org.robolectric.RuntimeEnvironment;

/**
 * 其他市场（三板、沪港通、文化产权、碳排放、海峡）页面测试的共同开头：启动替身服务器与应用，
 * 以替身账号登录交易（登录页要求验证码时照页面画出的验证码填写）。
 */
public final class OtherMarketsStart {

	private OtherMarketsStart() {
	}

	public static AppDriver startAndLogin() throws Exception {
		StandInServer.start();
		WinnerApplication.putSetting("user_telephone", "13800000000");
		WinnerApplication.putSetting("user_cert", "standin-cert-13800000000");
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString("clientversion", "1.1.1.6").commit();
		AppDriver app = new AppDriver();
		app.start();
		app.step("open 1-21-1");
		app.step("type accountedit 10000001");
		app.step("type password 111111");
		View captcha = app.find(app.current(), "captcha_view");
		if (captcha instanceof ImageAffix && captcha.isShown()) {
			app.step("type safety_password " + ((ImageAffix) captcha).getCode());
		}
		app.step("click login_btn");
		// 登录页留在原处，返回首页后再开各市场的页面
		app.step("back");
		return app;
	}
}
