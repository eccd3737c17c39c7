/*
 * Shows the one-tap registration failure dialog for a reply packet; it is a Runnable so
 * QuickRegisterView can post it to the UI thread once the allowed number of failed replies is
 * reached.
 */
package com.wellebex.winner.application.hsactivity.register.views;

import android.app.AlertDialog;

import com.wellebex.armo.sdk.common.busi.macs.MacsRegOrActivePacket;
import com.wellebex.stockwinner.zyjys.R;

// 注册失败任务
class QuickRegisterFailureTask implements Runnable {

	final QuickRegisterView view;
	final MacsRegOrActivePacket packet;

	QuickRegisterFailureTask(QuickRegisterView view,
			MacsRegOrActivePacket packet) {
		this.view = view;
		this.packet = packet;
	}

	@Override
	public void run() {
		String errInfo = packet.getErrorInfo();

		// The dialog is cancelable and OK has no listener, so closing it changes no state; the
		// packet's error text is put in front of the manual-registration hint.
		AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext()).setIcon(
				android.R.drawable.ic_dialog_alert).setCancelable(true).setTitle(
				R.string.dialog_title_waring_defalut).setMessage(
				errInfo + "一键注册失败，请手动注册");
		builder.setPositiveButton(android.R.string.ok, null);
		builder.create().show();
	}
}
