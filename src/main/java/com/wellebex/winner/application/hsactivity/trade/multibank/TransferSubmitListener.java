/*
 * Checks the transfer form before asking for confirmation. A failed check sets defaultMessage and
 * shows the result dialog, and only input that passes every check reaches showTransferConfirm.
 */
package com.wellebex.winner.application.hsactivity.trade.multibank;

import android.text.TextUtils;
import android.view.View;

import com.wellebex.winner.util.StringUtils;

class TransferSubmitListener implements View.OnClickListener {

	final MultiBankMasterSlaveActivity activity;
	
	TransferSubmitListener(MultiBankMasterSlaveActivity activity) {
		this.activity = activity;
	}

	/**
	 * The do-while(false) loop runs once, and each break skips the remaining checks, so the first
	 * failure wins.
	 */
	@Override
	public void onClick(View v) {
		// 检测转账金额
		do {
			// 转出账户和转入账户不能为同一个账户
			if (activity.inAccountIndex == activity.outAccountIndex) {
				activity.defaultMessage = "转账账户不能是同一个";
				activity.showResultDialog();
				break;
			}

			// 金额不能空
			String balance = activity.balanceInput.getText().toString();
			if (TextUtils.isEmpty(balance)) {
				activity.defaultMessage = "转账金额不能为空";
				activity.showResultDialog();
				break;
			}

			// 金额是数字
			if (StringUtils.isInvalidNumber(balance)) {
				activity.defaultMessage = "转账金额非法";
				activity.showResultDialog();
				break;
			}

			// 用户输入数值大于0
			try {
				// Amounts with a decimal point must be at least 0.01: "0.005" is rejected and
				// "0.01" passes. Whole numbers only need to be non-zero, so "0" and "00" are
				// rejected and "5" passes.
				if (balance.indexOf(".") != -1) {
					if (Double.valueOf(Double.parseDouble(balance)) < 0.01) {
						activity.defaultMessage = "转账金额不能小于0.01元";
						activity.showResultDialog();
						break;
					}
				} else {
					if (Long.parseLong(balance) == 0) {
						activity.defaultMessage = "转账金额不能小于0.01元";
						activity.showResultDialog();
						break;
					}
				}
			} catch (NumberFormatException e1) {
				// Reached when a value passes isInvalidNumber but still fails to parse, such as a
				// whole number too large for a long.
				e1.printStackTrace();
				activity.defaultMessage = "转账金额不正确！";
				activity.showResultDialog();
				break;
			}

			// 弹出确认选择框
			
			activity.showTransferConfirm(balance);

		} while (false);
	}

}
