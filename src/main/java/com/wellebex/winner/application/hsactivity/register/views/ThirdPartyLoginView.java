/*
 * Registration view whose submit requires both a phone of at least 11 characters and a
 * verification code, and sends them together in one registration request. The recommender row is
 * hidden, and the verification field is added to the soft keyboard.
 */
package com.wellebex.winner.application.hsactivity.register.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.items.MySoftKeyBoard;

public class ThirdPartyLoginView extends RegisterView {

	private EditText verifyInput;

	public ThirdPartyLoginView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	public ThirdPartyLoginView(Context context) {
		super(context);
		initViews();
	}

	private void initViews() {
		verifyInput = (EditText) findViewById(R.id.register_verify);
		// The base onPhoneChanged is empty, so the effect of this call is getPhoneText copying the
		// current phone text into phoneNumber.
		onPhoneChanged(getPhoneText());
		hideView(R.id.recommend_row);
	}

	// 展示帮助文字
	@Override
	protected String getHelpText() {
		return config.getValue("reg_help");
	}

	// 绑定输入文本框到键盘中，方便键盘操作
	@Override
	public void bindSoftKeyBoard(MySoftKeyBoard softKeyboard) {
		super.bindSoftKeyBoard(softKeyboard);
		softKeyboard.bindEditText(verifyInput);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.register_third_party_view;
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
		// The non-null code makes sendRegisterRequest fill the password and customer fields.
		sendRegisterRequest(verifyCode);
		sendRecommendInfo();
	}
}
