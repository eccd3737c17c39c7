/*
 * One-tap registration: sendSms texts a random token to the configured number and then schedules
 * three delayed requests that ask the server to register by that token. Replies pass through
 * QuickRegisterResultHandler into handleActivationResponse, which counts them in responseCount and
 * uses the registered flag to ignore everything after the first success. A success, or the failed
 * reply that reaches maxAttempts, posts a dialog task to the UI thread.
 */
package com.wellebex.winner.application.hsactivity.register.views;

import android.content.Context;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.wellebex.armo.compatible.Handler;
import com.wellebex.armo.sdk.common.busi.macs.MacsRegOrActivePacket;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.net.TradeNetwork;
import com.wellebex.winner.util.StringUtils;

import java.util.UUID;

public class QuickRegisterView extends SMSRegisterView {

	// 随短信发送的令牌
	private String smsToken;
	// 注册是否成功
	private boolean registered = false;
	// 响应次数
	private int responseCount = 0;
	// 最大请求次数
	private int maxAttempts = 3;

	@Override
	protected void initViews() {
		// Runs from the SMSRegisterView constructor; the base set-up finds the buttons and parses
		// the configured numbers, and only then are the phone, recommender and activation rows
		// hidden, since this mode takes no typed phone number.
		super.initViews();
		findViewById(R.id.phone_label).setVisibility(View.GONE);
		findViewById(R.id.register_phone).setVisibility(View.GONE);
		findViewById(R.id.recommend_row).setVisibility(View.GONE);
		findViewById(R.id.activation).setVisibility(View.GONE);
		allSendButton.setText(getResources().getString(R.string.reg_quick));
		// 使用一键注册专用的结果处理器
		messageHandler = new QuickRegisterResultHandler(this);
	}

	public QuickRegisterView(Context context) {
		super(context);
	}

	public QuickRegisterView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	// 一键注册业务处理方法
	@Override
	protected void handleActivationResponse(byte[] messageBody) {
		// 已经注册成功直接结束，无需进一步交互
		if (registered) {
			return;
		}
		// Counted before parsing, so every reply that gets this far, failed or not, uses up one of
		// the maxAttempts slots.
		responseCount++;
		MacsRegOrActivePacket registerPak = new MacsRegOrActivePacket(
				messageBody);
		// 服务器返回注册成功
		if (registerPak.getErrorNo() == 0
				&& !TextUtils.isEmpty(registerPak.getCertificate())
				&& !TextUtils.isEmpty(registerPak.getMobileTel())) {
			registered = true;
			post(new QuickRegisterSuccessTask(this, registerPak));
			return;
		}
		// 未达到最大次数时等待后续响应
		if (responseCount < maxAttempts) {
			return;
		}
		// Reached once responseCount reaches maxAttempts (3); earlier failures return above, so
		// only the latest packet's error text is shown.
		post(new QuickRegisterFailureTask(this, registerPak));
	}

	// 以短信令牌发送一键注册请求
	final void loadSendNumbers() {
		MacsRegOrActivePacket packet = new MacsRegOrActivePacket();
		// Action code 4 carries smsToken in the phone field instead of a typed number, so sendSms
		// must have set smsToken first or null is passed.
		packet.setActionIn(4L);
		packet.setMobileTel(smsToken);

		TelephonyManager tm = (TelephonyManager) getContext()
				.getSystemService(Context.TELEPHONY_SERVICE);
		String imei = tm.getDeviceId();
		String ismi = tm.getSubscriberId();

		packet.setImei(imei);
		packet.setIsmi(ismi);

		String value = WinnerApplication.getInstance().getConfigManager()
				.getValue("platfrom_full_name");
		packet.setClientVersion(TextUtils.isEmpty(value) ? "Aph" : value);

		packet.setVersion("1.1.1.6");

		TradeNetwork.sendBizPacket(packet, messageHandler);
	}

	// 展示帮助文字
	@Override
	protected String getHelpText() {
		return config.getValue("reg_help_onekey");
	}

	@Override
	protected void sendSms(String num, String content) {
		// Resets the reply count so each new send gets a fresh maxAttempts replies.
		responseCount = 0;
		try {
			// 生成TOKEN
			if (smsToken == null) {
				smsToken = UUID.randomUUID().toString();
				smsToken = smsToken.replace("-", "");
			}
			String sendContent = content + " " + smsToken;
			SmsManager manager = SmsManager.getDefault();
			manager.sendTextMessage(num, null, sendContent, null, null);
			showToast("短信发送完成");

		} catch (Exception e) {
			showToast("短信发送失败");
			return;
		}

		String timeStr = WinnerApplication.getInstance().getConfigManager()
				.getValue("reg_protect_time");
		// The default delay is 30000 ms; reg_protect_time, in seconds, replaces it and must be
		// digits, because Integer.parseInt throws otherwise.
		int time = 30000;
		if (!StringUtils.isEmpty((CharSequence) timeStr)) {
			time = Integer.parseInt(timeStr) * 1000;
		}
		// All three requests are scheduled in this loop, so the registered check only stops
		// scheduling when registration has already succeeded. The delays halve each time, for
		// example 30000, 15000 and 7500 ms with the default, so the last one scheduled has the
		// shortest delay.
		for (int i = 0; i < maxAttempts; i++) {
			if (registered) {
				break;
			}
			new Handler().postDelayed(new QuickRegisterThread(this), time);
			time /= 2;
		}
	}
}
