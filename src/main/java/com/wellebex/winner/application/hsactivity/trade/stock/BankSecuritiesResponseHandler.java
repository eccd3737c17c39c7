/*
 * Network callback for the bank-securities transfer screen: every message, whether it arrives
 * through handleMessage or onSuccess, is wrapped in a BankTransferResultTask and run on the
 * activity's UI thread, and the progress dialog is dismissed when the request ends.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.os.Message;

import com.wellebex.winner.util.NetworkEventHandler;

/**
 * 银证转账界面的网络回调：银行列表和转账的应答（包括出错应答）都交给 BankTransferResultTask 在界面线程处理
 */
class BankSecuritiesResponseHandler extends NetworkEventHandler {

	final BankSecuritiesActivity activity;

	BankSecuritiesResponseHandler(BankSecuritiesActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.runOnUiThread(new BankTransferResultTask(this, msg));
	}

	@Override
	public void onSuccess(Message msg) {
		handleMessage(msg);
	}

	@Override
	public void onRequestEnd() {
		activity.dismissProgressDialog();
	}
}
