/*
 * Binds, rebinds or unbinds this device for push messages, keyed by the user's mobile number and
 * the device id. Every public method except bindMobile acts only when page "1-22" exists and
 * message_center_mode is "1". Within that, the disable_message_service setting blocks both bind
 * requests. The bound number is kept in settings under messagecenter_bind_mobile: bindMobile
 * writes it, isBoundTo reads it and unbinding clears it.
 */
package com.wellebex.winner.application.hsactivity.message;

import android.content.Context;
import android.os.Handler;

import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.DeviceIdProvider;
import com.wellebex.winner.util.StringUtils;

/**
 * 消息中心绑定推送服务帮助类
 */
public class MessageCenterHelper {

	/**
	 * 保存绑定手机号
	 */
	public static void bindMobile() {
		// Once this stored number matches the current one, initMessageService no longer sends a
		// bind request.
		WinnerApplication.getInstance().getSettingsManager().putString("messagecenter_bind_mobile", StringUtils.getUserMobile());
	}

	/**
	 * 初始化消息推送功能：
	 * 消息中心页面存在且消息中心模式为"1"时，
	 * 若消息服务未禁用且当前号码尚未绑定，则发送绑定请求
	 */
	public static void initMessageService(Context context, Handler handler) {
		if (WinnerApplication.getInstance().getDbManager().hasPage("1-22") &&
				WinnerApplication.getInstance().getConfigManager().getConfig("message_center_mode").equals("1")) {
			boolean is_message_service_disable = WinnerApplication.getInstance().getSettingsManager().getBoolean("disable_message_service");
			String mobile = StringUtils.getUserMobile();
			// The request goes out only when the service is enabled and the stored number is
			// missing or differs from the current one.
			if (!is_message_service_disable && !isBoundTo(mobile)) {
				TradeRequests.requestMsgBinding(mobile, DeviceIdProvider.getInstance(context).getDeviceId(), handler);
			}
		}
	}

	/**
	 * 判断当前绑定号码，是否为传入号码
	 */
	private static boolean isBoundTo(String mobile) {
		String bind_mobile = WinnerApplication.getInstance().getSettingsManager().getString("messagecenter_bind_mobile");
		// A null stored value counts as unbound, and so does the empty string written by
		// unbindMessageService when the current number is non-empty.
		return bind_mobile != null && bind_mobile.equals(mobile);
	}


	/**
	 * Runs the same page, mode and disable checks as initMessageService but skips the
	 * stored-number check, so it sends a bind request even for a number already bound.
	 */
	public static void requestMessageService(Context ctx, Handler handler) {
		if (WinnerApplication.getInstance().getDbManager().hasPage("1-22") &&
				WinnerApplication.getInstance().getConfigManager().getConfig("message_center_mode").equals("1")) {
			boolean disable = WinnerApplication.getInstance().getSettingsManager().getBoolean("disable_message_service");
			String mobile = StringUtils.getUserMobile();
			if (!disable) {
				TradeRequests.requestMsgBinding(mobile, DeviceIdProvider.getInstance(ctx).getDeviceId(), handler);
			}
		}
	}


	/**
	 * 消息服务解绑：<br/>
	 * 1.发送解绑请求<br/>
	 * 2.清除保存的绑定号码<br/>
	 * 3.若消息服务已禁用，给出提示<br/>
	 */
	public static void unbindMessageService(Context context, Handler handler) {
		// When the message center is not set up, nothing happens. Otherwise the stored number is
		// cleared to "", so a later initMessageService binds again unless the service is disabled.
		if (WinnerApplication.getInstance().getDbManager().hasPage("1-22") &&
				WinnerApplication.getInstance().getConfigManager().getConfig("message_center_mode").equals("1")) {
			//1
			TradeRequests.requestMsgCancelBinding(StringUtils.getUserMobile(),
					DeviceIdProvider.getInstance(context).getDeviceId(), handler);
			//2
			WinnerApplication.getInstance().getSettingsManager().putString("messagecenter_bind_mobile", "");

			//3
			if (WinnerApplication.getInstance().getSettingsManager().getBoolean("disable_message_service")) {
				StringUtils.showServiceDisabledTip(context);
			}
		}
	}
}
