/*
 * Base for the registration views: it inflates the subclass layout, reads the phone and optional
 * recommender fields, and sends registration and recommender packets through TradeNetwork with
 * messageHandler passed as the reply handler. Replies arrive in onNetworkEvent, which routes them
 * by function id, and handleActivationResponse stores the certificate on success. Subclasses
 * supply the layout and help text and may override submitRegister, handleActivationResponse and
 * onPhoneChanged. Progress reaches the outside only through the optional RegisterViewCallback
 * given to setStateListener.
 */
package com.wellebex.winner.application.hsactivity.register.views;

import android.content.Context;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.customer.CustomerUserInfoAccomplishPacket;
import com.wellebex.armo.sdk.common.busi.macs.MacsRegOrActivePacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.widget.InputLimitWatcher;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.config.ParamManager;
import com.wellebex.winner.net.TradeNetwork;
import com.wellebex.winner.util.StringUtils;

public abstract class RegisterView extends LinearLayout {

	// 推荐人信息输入框
	protected EditText recommendInput;
	// 输入的手机号文本框
	protected EditText phoneInput;
	// 系统参数管理器
	protected ParamManager config;
	// 消息处理器
	protected Handler messageHandler = new RegisterViewHandler(this);
	// 输入的手机号码
	private String phoneNumber;
	// 当前事件监听者
	private RegisterViewCallback stateListener;
	// 激活按钮事件代理
	private OnClickListener activationClickListener = new ActivationClickListener(
			this);

	/**
	 * Subclass fields are not yet initialized while initViews runs here, yet it already calls the
	 * overridable getHelpText; the overrides shown read only config, which is set first.
	 */
	public RegisterView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	public RegisterView(Context context) {
		super(context);
		initViews();
	}

	// 初始化该组件内容
	private void initViews() {
		// Set before getHelpText is called below, because every getHelpText override reads config.
		config = WinnerApplication.getInstance().getConfigManager();
		// Inflates the subclass layout into this view, so every later findViewById, here and in
		// subclass set-up, depends on this running first.
		inflate(getContext(), getLayoutId(), this);
		phoneInput = (EditText) findViewById(R.id.register_phone);
		TelephonyManager manager = (TelephonyManager) getContext()
				.getSystemService(Context.TELEPHONY_SERVICE);
		// recommendInput stays null unless reg_recommend is on; sendRecommendInfo and
		// bindSoftKeyBoard check for that.
		if (config.getBoolean("reg_recommend")) {
			findViewById(R.id.recommend_row).setVisibility(View.VISIBLE);
			recommendInput = (EditText) findViewById(R.id.recommend_phone);
		}

		View regBtn = findViewById(R.id.activation);
		regBtn.setOnClickListener(activationClickListener);
		TextView helpTextView = (TextView) findViewById(R.id.register_info);
		helpTextView.setText(getHelpText());

		// The watcher reports edits to onPhoneChanged through RegisterTextListener.
		InputLimitWatcher limitWatcher = new InputLimitWatcher(1, 11);
		limitWatcher.setListener(new RegisterTextListener(this));
		phoneInput.addTextChangedListener(limitWatcher);
	}

	// 隐藏某个控件
	protected void hideView(int viewId) {
		findViewById(viewId).setVisibility(View.GONE);
	}

	// 网络事件处理
	protected void onNetworkEvent(INetworkEvent netEvent) {
		byte[] msg = netEvent.getMessageBody();
		// A reply with no body stops here with a toast, before any packet is parsed.
		if (msg == null) {
			showToast("无返回数据");
			return;
		}
		switch (netEvent.getFunctionId()) {
		case MacsRegOrActivePacket.FUNCTION_ID:
			this.handleActivationResponse(msg);
			break;
		// A failed recommender reply shows a toast; a successful one does nothing further.
		case CustomerUserInfoAccomplishPacket.FUNCTION_ID:
			CustomerUserInfoAccomplishPacket recommendPacket = new CustomerUserInfoAccomplishPacket(
					msg);
			if (recommendPacket.getErrorNo() != 0) {
				showToast("推荐人信息发送失败！");
				break;
			}
		default:
			break;
		}

	}

	// 处理激活返回的方法，根据服务器返回结果不同可以重写该方法，增加新的逻辑
	protected void handleActivationResponse(byte[] msg) {
		MacsRegOrActivePacket macsPacket = new MacsRegOrActivePacket(msg);
		// 服务器返回错误
		if (macsPacket.getErrorNo() != 0) {
			post(new RegisterFailureTask(this, macsPacket));
			return;
		}
		// 注册完成
		if (!TextUtils.isEmpty(macsPacket.getCertificate())) {
			// 存储手机号码，后面会用
			WinnerApplication
					.getInstance()
					.getSettingsManager()
					.putSetting("user_telephone",
							phoneNumber);
			// The phone saved just above is the phoneNumber field as last set by submitRegister or
			// getPhoneText, not a value from the reply.
			WinnerApplication
					.getInstance()
					.getSettingsManager()
					.putSetting("user_cert",
							macsPacket.getCertificate());
			WinnerApplication.getInstance().getSettingsManager()
					.putSetting("is_registed", "true");
			showToast("激活成功！");
			notifyRegistered();
		}
	}

	public void setStateListener(RegisterViewCallback stateListener) {
		this.stateListener = stateListener;
	}

	// 绑定输入文本框到键盘中，方便键盘操作
	public void bindSoftKeyBoard(MySoftKeyBoard softKeyboard) {
		softKeyboard.bindEditText(phoneInput);
		if (recommendInput != null) {
			softKeyboard.bindEditText(recommendInput);
		}
	}

	// 手机号码改变时触发的事件
	protected void onPhoneChanged(String phone) {
	}

	// 显示一个轻量提示信息
	protected final void showToast(String msg) {
		StringUtils.showToast(msg);
	}

	// 返回布局ID
	protected abstract int getLayoutId();

	// 注册网络请求
	protected void sendRegisterRequest(String verifyCode) {
		// Uses action code 2 and the phoneNumber field, so the caller must refresh phoneNumber
		// first, as submitRegister and getPhoneText do.
		MacsRegOrActivePacket packet = new MacsRegOrActivePacket();
		packet.setActionIn(2L);
		packet.setMobileTel(phoneNumber);
		// With a code, the code goes into the password field and the customer field is set to "0";
		// with null, both stay unset.
		if (verifyCode != null) {
			packet.setPwd(verifyCode);
			packet.setCustomer("0");
		}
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

	// 通知获取验证码的请求已经发送，界面显示可以在这里改
	protected final void notifyRequestStart() {
		if (stateListener != null) {
			stateListener.onRequestStart();
		}
	}

	// 通知验证码请求已经结束，可以显示其他内容了
	protected final void notifyRequestEnd() {
		if (stateListener != null) {
			stateListener.onRequestError();
		}
	}

	// 已经注册成功，界面应该显示“已经注册”信息
	protected final void notifyRegistered() {
		if (stateListener != null) {
			stateListener.onRequestFinish();
		}
	}

	protected final String getPhoneText() {
		// Also stores the text in phoneNumber, which sendRegisterRequest and sendRecommendInfo
		// read later.
		phoneNumber = phoneInput.getText().toString();
		return phoneNumber;
	}

	// 关键操作，提交注册信息，这里是提交手机号码，可以根据手机验证码方式重写该方法，在其中添加验证码验证逻辑
	protected void submitRegister() {
		phoneNumber = phoneInput.getText().toString();
		// Only a length below 11 is rejected, so a longer entry such as 12 digits still passes.
		if (TextUtils.isEmpty(phoneNumber) || phoneNumber.length() < 11) {
			showToast("手机号码输入不正确！");
			return;
		}
		// 通知请求开始
		notifyRequestStart();
		// Sent with null, so no verification code goes out; the recommender packet follows as a
		// separate request.
		sendRegisterRequest(null);
		sendRecommendInfo();
	}

	// 发送推荐人信息
	protected void sendRecommendInfo() {
		if (recommendInput != null) {
			String reText = recommendInput.getText().toString();
			// Nothing is sent when the recommender field is absent or left empty.
			if (!TextUtils.isEmpty(reText)) {
				CustomerUserInfoAccomplishPacket packet = new CustomerUserInfoAccomplishPacket();
				packet.setSalesMobile(reText);
				packet.setMobileTel(phoneNumber);
				TradeNetwork.sendBizPacket(packet, messageHandler);
			}
		}
	}

	// 警告文本信息内容，根据不同的激活方式可以在此处更改
	protected abstract String getHelpText();
}
