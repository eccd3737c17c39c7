/*
 * Two-step registration: requestVerifyCode asks the server, with action code 1, to send a code to
 * the typed phone, and submitRegister then sends the phone with that code. The request button is
 * enabled only while the phone field holds exactly 11 characters. Replies go through the base
 * onNetworkEvent first, and this class adds a toast when a reply confirms that the code was sent.
 */
package com.wellebex.winner.application.hsactivity.register.views;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.EditText;

import com.wellebex.armo.sdk.common.busi.macs.MacsRegOrActivePacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.net.TradeNetwork;
import com.wellebex.winner.util.DetailViewFactory;
import com.wellebex.winner.util.StringUtils;

// 验证码验证方式注册
public class VerifyCodeRegisterView extends RegisterView {
	private Button getVerifyButton;

	private EditText verifyInput;

	private OnClickListener getVerifyClickListener = new VerifyCodeClickListener(
			this);

	public VerifyCodeRegisterView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	public VerifyCodeRegisterView(Context context) {
		super(context);
		initViews();
	}

	private void initViews() {
		getVerifyButton = (Button) findViewById(R.id.register_get_verify);
		getVerifyButton.setOnClickListener(getVerifyClickListener);
		verifyInput = (EditText) findViewById(R.id.register_verify);
		// Sets the request button's initial enabled state from the current phone text.
		onPhoneChanged(getPhoneText());
	}

	final void requestVerifyCode() {
		String phone = getPhoneText();
		if (TextUtils.isEmpty(phone) || phone.length() < 11) {
			showToast("手机号码输入不正确！");
			return;
		}

		String timeStr = WinnerApplication.getInstance().getConfigManager()
				.getValue("reg_protect_time");
		// The button fades only for a non-blank, numeric reg_protect_time other than "0"; the
		// request is sent either way.
		if (!StringUtils.isBlank(timeStr) && StringUtils.isNumeric(timeStr)
				&& !timeStr.equals("0")) {
			DetailViewFactory.startFadeAnimation(getVerifyButton,
					Integer.parseInt(timeStr), true);
		}

		// 取得验证码的请求
		MacsRegOrActivePacket packet = new MacsRegOrActivePacket();
		packet.setMobileTel(phone);
		packet.setActionIn(1L);

		String value = WinnerApplication.getInstance().getConfigManager()
				.getValue("platfrom_full_name");
		packet.setClientVersion(TextUtils.isEmpty(value) ? "Aph" : value);

		packet.setVersion("1.1.1.6");

		// 添加设备编号
		TelephonyManager tm = (TelephonyManager) getContext()
				.getSystemService(Context.TELEPHONY_SERVICE);
		String imei = tm.getDeviceId();
		String ismi = tm.getSubscriberId();

		packet.setImei(imei);
		packet.setIsmi(ismi);

		// The recommender text goes in the content field of this request when the recommender row
		// exists.
		if (recommendInput != null) {
			packet.setContent(recommendInput.getText().toString());
		}

		TradeNetwork.sendBizPacket(packet, messageHandler);
	}

	// 展示帮助文字
	@Override
	protected String getHelpText() {
		return config.getValue("reg_help");
	}

	@Override
	protected void onNetworkEvent(INetworkEvent netEvent) {
		// The base call runs first, so an error reply has already posted its failure dialog and a
		// reply with a certificate has already completed registration; the same body is then
		// parsed again here.
		super.onNetworkEvent(netEvent);
		switch (netEvent.getFunctionId()) {
		case MacsRegOrActivePacket.FUNCTION_ID:
			byte[] msg = netEvent.getMessageBody();
			MacsRegOrActivePacket macsPacket = new MacsRegOrActivePacket(msg);
			// 验证码已经发送
			if (macsPacket.getErrorNo() == 0
					&& TextUtils.isEmpty(macsPacket.getCertificate())) {
				showToast("验证码已发送，请查收！");
			}
			break;
		default:
			break;

		}
	}

	// 绑定输入文本框到键盘中，方便键盘操作
	@Override
	public void bindSoftKeyBoard(MySoftKeyBoard softKeyboard) {
		super.bindSoftKeyBoard(softKeyboard);
		softKeyboard.bindEditText(verifyInput);
	}

	@Override
	protected void onPhoneChanged(String phone) {
		// Exactly 11 characters enables the button; 10 or 12 disables it, although submitRegister
		// accepts 12.
		if (phone.length() == 11) {
			getVerifyButton.setEnabled(true);
		} else {
			getVerifyButton.setEnabled(false);
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.register_verify;
	}

	@Override
	protected void submitRegister() {
		String phone = getPhoneText();
		if (TextUtils.isEmpty(phone) || phone.length() < 11) {
			showToast("手机号码输入不正确！");
			return;
		}
		String verifyCode = verifyInput.getText().toString();
		if (TextUtils.isEmpty(verifyCode)) {
			showToast("请输入验证码！");
			return;
		}
		notifyRequestStart();
		sendRegisterRequest(verifyCode);
		sendRecommendInfo();
	}

}
