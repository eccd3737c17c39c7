/*
 * A Handler for a BlockingAlertDialog that throws a RuntimeException on every message it handles.
 */
package com.wellebex.winner.application.hsactivity.trade.base.items;

import android.os.Handler;
import android.os.Message;

class DialogHandler extends Handler {

	DialogHandler(BlockingAlertDialog dialog) {
		this.dialog = dialog;
	}

	final BlockingAlertDialog dialog;

	@Override
	public void handleMessage(Message msg) {
		// 抛出异常，用于中断对话框的阻塞等待
		throw new RuntimeException();
	}
}
