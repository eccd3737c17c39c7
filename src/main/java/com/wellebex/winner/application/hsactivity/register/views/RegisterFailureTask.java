/*
 * Shows a server's error text in an alert on the UI thread; RegisterView.handleActivationResponse
 * posts it whenever a registration reply has a non-zero error number.
 */
package com.wellebex.winner.application.hsactivity.register.views;

import android.app.AlertDialog;

import com.wellebex.armo.sdk.common.busi.macs.MacsRegOrActivePacket;
import com.wellebex.stockwinner.zyjys.R;

// 在主线程执行注册失败提示
class RegisterFailureTask implements Runnable {

	final RegisterView view;
	final MacsRegOrActivePacket packet;

	RegisterFailureTask(RegisterView view, MacsRegOrActivePacket packet) {
		this.view = view;
		this.packet = packet;
	}

	@Override
	public void run() {
		String errInfo = packet.getErrorInfo();

		// Cancelable, and OK has no listener, so closing the dialog leaves the view's state
		// unchanged.
		AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext()).setIcon(
				android.R.drawable.ic_dialog_alert).setCancelable(true).setTitle(
				R.string.dialog_title_waring_defalut).setMessage(
				errInfo);
		builder.setPositiveButton(android.R.string.ok, null);
		builder.create().show();
	}
}
