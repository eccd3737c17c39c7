/*
 * SMS registration view: at construction it parses the reg_no setting into per-carrier pairs of
 * strings and shows only the send buttons that have a configured pair. All four buttons share one
 * SmsSendClickListener, and sendSms sends a text through the default SmsManager. QuickRegisterView
 * reuses this layout and overrides initViews, getHelpText and sendSms.
 */
package com.wellebex.winner.application.hsactivity.register.views;

import android.content.Context;
import android.telephony.SmsManager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.util.DetailViewFactory;
import com.wellebex.winner.util.StringUtils;

public class SMSRegisterView extends RegisterView {

	private Button mobileSendButton;
	private Button unicomSendButton;
	private Button telecomSendButton;

	protected Button allSendButton;

	/**
	 * Two-element arrays taken from the second and third colon-separated parts of a reg_no entry;
	 * each stays null when no entry covers that carrier.
	 */
	String[] allNumbers;
	String[] telecomNumbers;
	String[] mobileNumbers;
	String[] unicomNumbers;

	/**
	 * This initializer runs after RegisterView's constructor but before this constructor calls
	 * initViews, so the listener exists when the buttons are wired.
	 */
	private OnClickListener sendClickListener = new SmsSendClickListener(this);

	public SMSRegisterView(Context context, AttributeSet attrs) {
		// RegisterView's constructor has already inflated the layout, so initViews can find the
		// buttons; a subclass override of initViews runs here instead.
		super(context, attrs);
		initViews();
	}

	public SMSRegisterView(Context context) {
		super(context);
		initViews();
	}

	// 读取参数数据，加载发送按钮信息，方便显示
	private void loadSendNumbers() {
		// 短信发送号码
		String noStr = WinnerApplication.getInstance().getConfigManager()
				.getValue("reg_no");
		// reg_no is a comma-separated list of type:first:second entries, and entries without
		// exactly three parts are skipped; for example "1:A:B,4:C:D" gives mobileNumbers {A, B}
		// and allNumbers {C, D} and shows the mobile and all-carrier buttons.
		if (noStr != null && noStr.trim().length() > 0) {
			String[] temp = noStr.split(",");
			if (temp != null && temp.length > 0) {
				for (int i = 0; i < temp.length; i++) {
					String[] vals = temp[i].split(":");
					if (vals != null && vals.length == 3) {
						// Type 0 copies the same pair to all three carriers and ends parsing with
						// break, so any entries after it are ignored.
						if (vals[0].equals("0")) {// 所有运营商支持
							mobileNumbers = new String[2];
							unicomNumbers = new String[2];
							telecomNumbers = new String[2];
							for (int j = 0; j < 2; j++) {
								mobileNumbers[j] = vals[j + 1];
								unicomNumbers[j] = vals[j + 1];
								telecomNumbers[j] = vals[j + 1];
							}
							mobileSendButton.setVisibility(View.VISIBLE);
							unicomSendButton.setVisibility(View.VISIBLE);
							telecomSendButton.setVisibility(View.VISIBLE);
							break;
						} else if (vals[0].equals("1")) {// 中国移动支持
							mobileNumbers = new String[2];
							for (int j = 0; j < 2; j++) {
								mobileNumbers[j] = vals[j + 1];
							}
							mobileSendButton.setVisibility(View.VISIBLE);
						} else if (vals[0].equals("2")) {// 中国联通支持
							unicomNumbers = new String[2];
							for (int j = 0; j < 2; j++) {
								unicomNumbers[j] = vals[j + 1];
							}
							unicomSendButton.setVisibility(View.VISIBLE);

						} else if (vals[0].equals("3")) {// 中国电信支持
							telecomNumbers = new String[2];
							for (int j = 0; j < 2; j++) {
								telecomNumbers[j] = vals[j + 1];
							}
							telecomSendButton.setVisibility(View.VISIBLE);
						} else if (vals[0].equals("4")) {
							allNumbers = new String[2];
							for (int j = 0; j < 2; j++) {
								allNumbers[j] = vals[j + 1];
							}
							allSendButton.setVisibility(View.VISIBLE);
							findViewById(R.id.regist_sms_tip).setVisibility(
									View.GONE);// 不显示短信提示
						}
					}
				}
			}
		}
		// 没有配置一个号码，则都不显示
		if ((mobileNumbers == null) && (unicomNumbers == null)
				&& (telecomNumbers == null) && (allNumbers == null)) {
			// With no usable entry, including an unset or blank reg_no, the carrier layout and the
			// tip are both hidden.
			findViewById(R.id.mobile_conpany_layout).setVisibility(View.GONE);
			findViewById(R.id.regist_sms_tip).setVisibility(View.GONE);
		}

	}

	// 按保护时间处理可见的发送按钮
	final void startButtonCountdown() {
		String timeStr = WinnerApplication.getInstance().getConfigManager()
				.getValue("reg_protect_time");
		// Only a non-blank, numeric value other than "0" starts the fade, applied to each
		// currently visible button with the same parsed value.
		if (!StringUtils.isBlank(timeStr) && StringUtils.isNumeric(timeStr)
				&& !timeStr.equals("0")) {
			if (mobileSendButton != null
					&& mobileSendButton.getVisibility() == View.VISIBLE) {
				DetailViewFactory.startFadeAnimation(mobileSendButton,
						Integer.parseInt(timeStr), true);
			}
			if (unicomSendButton != null
					&& unicomSendButton.getVisibility() == View.VISIBLE) {
				DetailViewFactory.startFadeAnimation(unicomSendButton,
						Integer.parseInt(timeStr), true);
			}
			if (telecomSendButton != null
					&& telecomSendButton.getVisibility() == View.VISIBLE) {
				DetailViewFactory.startFadeAnimation(telecomSendButton,
						Integer.parseInt(timeStr), true);
			}
			if (allSendButton != null
					&& allSendButton.getVisibility() == View.VISIBLE) {
				DetailViewFactory.startFadeAnimation(allSendButton,
						Integer.parseInt(timeStr), true);
			}
		}
	}

	// 展示帮助文字
	@Override
	protected String getHelpText() {
		return config.getValue("reg_help_sms");
	}

	/**
	 * Any exception from the send only produces the failure toast; the context parameter is the
	 * message text.
	 */
	protected void sendSms(String num, String context) {
		// 检测手机卡，发送短信
		try {
			SmsManager manager = SmsManager.getDefault();
			manager.sendTextMessage(num, null, context, null, null);
			showToast("短信发送完成");
		} catch (Exception e) {
			showToast("短信发送失败");
		}
	}

	protected void initViews() {
		mobileSendButton = (Button) findViewById(R.id.yd_send_btn);
		unicomSendButton = (Button) findViewById(R.id.lt_send_btn);
		telecomSendButton = (Button) findViewById(R.id.dx_send_btn);
		allSendButton = (Button) findViewById(R.id.all_send_btn);
		mobileSendButton.setOnClickListener(sendClickListener);
		unicomSendButton.setOnClickListener(sendClickListener);
		telecomSendButton.setOnClickListener(sendClickListener);
		allSendButton.setOnClickListener(sendClickListener);

		// Parsing comes last because it sets the visibility of the button fields found above.
		loadSendNumbers();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.register_sms;
	}
}
