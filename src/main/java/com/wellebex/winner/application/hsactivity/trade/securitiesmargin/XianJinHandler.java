/*
 * Hands each reply for the cash repayment screen to a new XianJinResultRunnable, run through the
 * activity's runOnUiThread so the widgets are updated there.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.os.Handler;
import android.os.Message;

class XianJinHandler extends Handler {
	final XianJinHaiKuanActivity activity;
	
	XianJinHandler(XianJinHaiKuanActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		activity.runOnUiThread(new XianJinResultRunnable(this, msg));
	}
}
