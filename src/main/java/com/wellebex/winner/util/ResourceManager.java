/*
 * Each getter reads one fixed key (url_booking, url_trade_help, url_site_info) through the
 * application's config manager and returns its value unchanged.
 */
package com.wellebex.winner.util;

import com.wellebex.winner.application.base.WinnerApplication;

/**
 * 登录页链接地址，取自参数配置
 */
public class ResourceManager {

	private static String get(String key) {
		return WinnerApplication.getInstance().getConfigManager().getValue(key);
	}

	public static String getBookingUrl() {
		return get("url_booking");
	}

	public static String getTradeHelpUrl() {
		return get("url_trade_help");
	}

	public static String getSiteInfoUrl() {
		return get("url_site_info");
	}
}
