/*
 * Checks the three password fields of PasswordActivity and, if every check passes, sends a
 * change-password request through TradeRequests. The checks run in this order: each field is
 * non-empty, the new and confirm fields match, the new password differs from the old one, and,
 * unless the database manager allows any password, the new password is letters and digits only.
 * Each failed check shows a message through persistString and stops. The match checks also clear
 * the new and confirm fields. The reply arrives on activity.handler.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.net.TradeRequests;

/**
 * @注释 ：   修改密码按钮点击事件
 */
class ChangePasswordClickListener implements View.OnClickListener {
	final PasswordActivity activity;

	ChangePasswordClickListener(PasswordActivity owner) {
		activity = owner;
	}

	@Override
	public void onClick(View v) {
		String oldPwd = activity.oldPwdEdit
				.getText().toString();
		String newPwd = activity.newPwdEdit
				.getText().toString();
		String checkPwd = activity.checkPwdEdit
				.getText().toString();
		// The old, new and confirm fields are checked in that order, so only the first empty field
		// is reported.
		if (TextUtils.isEmpty(oldPwd)) {
			activity.persistString("\u8bf7\u8f93\u5165\u65e7\u5bc6\u7801!");
			return;
		}
		if (TextUtils.isEmpty(newPwd)) {
			activity.persistString("\u8bf7\u8f93\u5165\u65b0\u5bc6\u7801!");
			return;
		}
		if (TextUtils.isEmpty(checkPwd)) {
			activity.persistString("\u8bf7\u8f93\u5165\u786e\u8ba4\u5bc6\u7801!");
			return;
		}
		// 检查密码是否一致
		if (!newPwd.equals(checkPwd)) {
			activity.persistString("\u5bc6\u7801\u8f93\u5165\u4e0d\u4e00\u81f4,\u8bf7\u91cd\u8bd5!");
			activity.newPwdEdit.setText("");
			activity.checkPwdEdit.setText("");
			return;
		}

		// This runs only after new equals confirm, so comparing against old alone is enough.
		if(newPwd.equals(oldPwd)){
			activity.persistString("\u65b0\u65e7\u5bc6\u7801\u4e0d\u80fd\u76f8\u540c,\u8bf7\u91cd\u8bd5!");
			activity.newPwdEdit.setText("");
			activity.checkPwdEdit.setText("");
			return;
		}

		// 不允许特殊字符时, 密码只能由字母和数字组成
		if(!WinnerApplication.getInstance().getDbManager().allowsAnyPassword()){
			// The pattern needs at least one character, and every character must be an ASCII
			// letter or digit. For example "abc123" passes and "abc_123" fails.
			if(!newPwd.matches("^[A-Za-z0-9]+$")){
				activity.persistString("\u5bc6\u7801\u5305\u542b\u5b57\u6bcd\u548c\u6570\u5b57\u7ec4\u6210");
				activity.newPwdEdit.setText("");
				activity.checkPwdEdit.setText("");
				return;
			}
		}

		String currentPwdType = ((TextView) activity.
				pwdTypeSpinner.getSelectedView()).getText().toString();
		// The type code defaults to "1". Only the two labels tested below change it, one to "3"
		// and the other to "2".
		String pwdTypeValue = "1";
		/*
		 * 登陆密码对应的类型为1,交易密码对应的类型为2,通讯密码对应的类型为3
		 */
		if (currentPwdType.equals("\u901a\u8baf\u5bc6\u7801")) {
			pwdTypeValue = "3";
		} else if (currentPwdType.equals("\u4ea4\u6613\u5bc6\u7801")) {
			pwdTypeValue = "2";
		}

		// The response handler builds its success message from title, so it must be set before the
		// request is sent.
		activity.title = currentPwdType;
		activity.showProgress();
		// checkPwd and newPwd are both passed, and they are equal at this point.
		TradeRequests.changePassword(checkPwd, oldPwd, newPwd,
				activity.mode, pwdTypeValue, activity.handler);
	}
}
