/*
 * Submit handler for the bank-securities transfer: it checks that a bank is chosen and the amount
 * is valid, fills a TransferPacket from the selected account and the form fields, then shows the
 * progress dialog and sends the request with the activity's responseListener as the reply target.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.view.View;

import com.wellebex.armo.sdk.common.busi.trade.stock.TransferPacket;
import com.wellebex.winner.model.ChartConfig;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

/**
 * 银证转账的提交：检查金额后按所选银行和转账方向发出转账请求（500），应答由 responseListener 处理
 */
class SubmitClickListener implements View.OnClickListener {

	final BankSecuritiesActivity activity;

	SubmitClickListener(BankSecuritiesActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.bankAccounts == null || activity.bankAccounts.length == 0
				|| activity.bankTypeSpinner.getSelectedItemPosition() < 0) {
			activity.showMessage("请选择转账银行");
			return;
		}
		String balance = activity.balanceEdit.getText().toString().trim();
		// Short-circuit order matters: parseDouble runs only after isNumber accepts the text, and
		// amounts such as "0" or "-5" are rejected by the final check.
		if (StringUtils.isEmpty(balance) || !StringUtils.isNumber(balance) || Double.parseDouble(balance) <= 0) {
			activity.showMessage("请输入正确的转账金额");
			return;
		}
		// The spinner position indexes bankAccounts directly, so the spinner rows must stay in the
		// same order as that array; the account's name becomes the bank number and its code
		// becomes the money type.
		ChartConfig bank = activity.bankAccounts[activity.bankTypeSpinner.getSelectedItemPosition()];
		TransferPacket packet = new TransferPacket();
		packet.setBankNum(bank.getName());
		packet.setMoneyType(bank.getCode());
		// 1：银行转证券，2：证券转银行
		packet.setTransferDirection(activity.isBankToStock ? "1" : "2");
		packet.setOccurBalance(balance);
		// Both passwords are sent exactly as typed, without trimming, unlike the amount.
		packet.setBankPassword(activity.bankPwdEdit.getText().toString());
		packet.setFundPassword(activity.securitiesPwdEdit.getText().toString());
		activity.showProgressDialog();
		TradeRequests.sendTransfer(packet, activity.responseListener);
	}
}
