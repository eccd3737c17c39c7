/*
 * Shows the one-tap registration success dialog on the UI thread; its view and packet fields are
 * read later by RegisterSuccessClickListener when OK is pressed.
 */
package com.wellebex.winner.application.hsactivity.register.views;

import android.app.AlertDialog;

import com.wellebex.armo.sdk.common.busi.macs.MacsRegOrActivePacket;
import com.wellebex.stockwinner.zyjys.R;

// 注册成功任务
class QuickRegisterSuccessTask implements Runnable {

	final QuickRegisterView view;
	final MacsRegOrActivePacket packet;

	QuickRegisterSuccessTask(QuickRegisterView view,
			MacsRegOrActivePacket packet) {
		this.view = view;
		this.packet = packet;
	}

	@Override
	public void run() {
		// Not cancelable, so the dialog can only close through OK, which is the step that saves
		// the certificate and phone and reports registration.
		AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext()).setIcon(
				android.R.drawable.ic_dialog_info).setCancelable(false).setTitle(
				R.string.dialog_title_waring_defalut).setMessage("一键注册成功！");

		builder.setPositiveButton(android.R.string.ok, new RegisterSuccessClickListener(this));
		builder.create().show();
	}
}
