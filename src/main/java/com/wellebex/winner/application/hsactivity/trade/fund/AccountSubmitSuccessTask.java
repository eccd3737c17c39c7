/*
 * Closes the activity's confirm dialog if one exists and is showing, then passes a fixed
 * submission notice to persistString.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

class AccountSubmitSuccessTask implements Runnable {
	final FundMoreAccountActivity activity;

	AccountSubmitSuccessTask(FundMoreAccountActivity activity) {
		this.activity = activity;
	}

	public void run() {
		if ((this.activity.confirmDialog != null) && (this.activity.confirmDialog.isShowing())) {
			this.activity.confirmDialog.dismiss();
		}
		this.activity.persistString("开户申请已提交！");
	}
}
