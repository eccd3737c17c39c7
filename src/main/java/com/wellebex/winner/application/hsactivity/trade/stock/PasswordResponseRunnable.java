/*
 * Handles the reply to a change-password request on the UI thread. A message whose obj is not an
 * INetworkEvent is ignored. Otherwise progress is dismissed, and a non-zero return code clears all
 * three fields and shows the error in a toast. On success, the pair of activity.mode and function
 * id chooses the packet parser: mode 1 with 201 or 28018, mode 2 with 28018, or mode 3 with 201.
 * Any other pair is ignored. A packet error code other than "0" is shown in a toast. Otherwise the
 * session password is replaced, a success dialog is shown and the fields are cleared.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.app.AlertDialog;
import android.os.Message;
import android.widget.Toast;

import com.wellebex.armo.sdk.common.busi.margin.MarginChangeUserPwdPacket;
import com.wellebex.armo.sdk.common.busi.trade.futures.FutsModifyClientPasswdPacket;
import com.wellebex.armo.sdk.common.busi.trade.other.OtherChangePasswordPacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.ModifyPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.base.WinnerApplication;

/**
 * @注释   ：修改密码的响应
 */
class PasswordResponseRunnable implements Runnable {
	final PasswordHandler owner;
	final Message message;

	PasswordResponseRunnable(PasswordHandler ownerHandler, Message messageIn) {
		owner = ownerHandler;
		message = messageIn;
	}

	@Override
	public void run() {
		// These two returns come before dismissProgress, so the progress indicator stays up for
		// such messages.
		if (message.obj == null)
			return;
		if (!(message.obj instanceof INetworkEvent))
			return;

		owner.activity.dismissProgress();

		INetworkEvent netWorkEvent = (INetworkEvent) message.obj;
		// Any non-zero return code is treated as failure before the body is read.
		if (netWorkEvent.getReturnCode() != 0) {
			owner.activity.oldPwdEdit.setText("");
			owner.activity.newPwdEdit.setText("");
			owner.activity.checkPwdEdit.setText("");
			Toast.makeText(owner.activity,
					netWorkEvent.getErrorInfo(), Toast.LENGTH_LONG).show();
		} else {
			// The same function id maps to different packets depending on mode. 28018 is read as
			// OtherChangePasswordPacket in mode 1 and as FutsModifyClientPasswdPacket in mode 2.
			// 201 is read as ModifyPacket in mode 1 and as MarginChangeUserPwdPacket in mode 3.
			int functionId = netWorkEvent.getFunctionId();
			byte[] data = netWorkEvent.getMessageBody();
			// 处理股票修改密码返回。
			if (owner.activity.mode == 1
					&& functionId == 201) {
				// A null body skips the branch with no message and leaves the fields as typed.
				if (data != null) {
					ModifyPacket packet = new ModifyPacket(data);
					// Without answer data the method returns, and neither a toast nor a dialog is
					// shown.
					if (packet == null || packet.getAnsDataObj() == null)
						return;
					// ModifyPacket reports its code through getErrorNum. The mode-1 28018 branch
					// and the mode-3 branch read getErrorNo instead.
					if (!packet.getErrorNum().equals("0")) {
						Toast.makeText(owner.activity,
								packet.getErrorInfo(), Toast.LENGTH_LONG)
								.show();
					} else {
						// 替换保存的密码信息
						String newPwdValue = owner.activity.newPwdEdit
								.getText().toString();
						// The saved password is read from newPwdEdit, which still holds the value
						// that was sent. The field is cleared only after this line.
						WinnerApplication.getInstance().getTradeManager()
								.getCurrentSession().setPassword(newPwdValue);

						// The dialog message is the spinner label stored in title by
						// ChangePasswordClickListener, followed by a fixed suffix.
						String msgTitle = owner.activity.title + "\u4fee\u6539\u6210\u529f";
						new AlertDialog.Builder(owner.activity)
								.setIcon(android.R.drawable.ic_menu_agenda)
								.setNegativeButton("\u5173\u95ed", null)
								.setTitle("\u5bc6\u7801\u4fee\u6539")
								.setMessage(msgTitle).show();

						// The fields are cleared only after the session update, because that
						// update reads newPwdEdit.
						owner.activity.oldPwdEdit.setText("");
						owner.activity.newPwdEdit.setText("");
						owner.activity.checkPwdEdit.setText("");
					}
				}
			} else if (owner.activity.mode == 1
					&& functionId == 28018) {
				if (data != null) {
					OtherChangePasswordPacket packet = new OtherChangePasswordPacket(
							data);
					if (packet == null || packet.getAnsDataObj() == null)
						return;
					// This takes the same success path as the ModifyPacket branch, but reads the
					// error code through getErrorNo.
					if (!packet.getErrorNo().equals("0")) {
						Toast.makeText(owner.activity,
								packet.getErrorInfo(), Toast.LENGTH_LONG)
								.show();
					} else {
						// 替换保存的密码信息
						String newPwdValue = owner.activity.newPwdEdit
								.getText().toString();
						WinnerApplication.getInstance().getTradeManager()
								.getCurrentSession().setPassword(newPwdValue);
						
						String msgTitle = owner.activity.title + "\u4fee\u6539\u6210\u529f";
						new AlertDialog.Builder(owner.activity)
								.setIcon(android.R.drawable.ic_menu_agenda)
								.setNegativeButton("\u5173\u95ed",  null)
								.setTitle("\u5bc6\u7801\u4fee\u6539")
								.setMessage(msgTitle).show();
						
						owner.activity.oldPwdEdit.setText("");
						owner.activity.newPwdEdit.setText("");
						owner.activity.checkPwdEdit.setText("");
					}
				}
			}
			// 处理期货修改密码返回。
			else if (owner.activity.mode == 2
					&& functionId == 28018) {
				if (data != null) {
					FutsModifyClientPasswdPacket packet = new FutsModifyClientPasswdPacket(
							data);
					if (packet == null || packet.getAnsDataObj() == null)
						return;
					// The futures packet reads its code through getErrorNum, like ModifyPacket.
					if (!packet.getErrorNum().equals("0")) {
						Toast.makeText(owner.activity,
								packet.getErrorInfo(), Toast.LENGTH_LONG)
								.show();
					} else {

						// 替换保存的密码信息
						String newPwdValue = owner.activity.newPwdEdit
								.getText().toString();
						WinnerApplication.getInstance().getTradeManager()
								.getCurrentSession().setPassword(newPwdValue);

						String msgTitle = owner.activity.title + "\u4fee\u6539\u6210\u529f";
						new AlertDialog.Builder(owner.activity)
								.setIcon(android.R.drawable.ic_menu_agenda)
								.setNegativeButton("\u5173\u95ed",  null)
								.setTitle("\u5bc6\u7801\u4fee\u6539")
								.setMessage(msgTitle).show();

						owner.activity.oldPwdEdit.setText("");
						owner.activity.newPwdEdit.setText("");
						owner.activity.checkPwdEdit.setText("");
					}
				}
			} else if (owner.activity.mode == 3
					&& functionId == 201) {
				if (data != null) {
					MarginChangeUserPwdPacket packet = new MarginChangeUserPwdPacket(
							data);
					if (packet == null || packet.getAnsDataObj() == null)
						return;
					// The margin packet reads its code through getErrorNo.
					if (!packet.getErrorNo().equals("0")) {
						Toast.makeText(owner.activity,
								packet.getErrorInfo(), Toast.LENGTH_LONG)
								.show();
					} else {
						// 替换保存的密码信息
						String newPwdValue = owner.activity.newPwdEdit
								.getText().toString();
						WinnerApplication.getInstance().getTradeManager()
								.getCurrentSession().setPassword(newPwdValue);

						String msgTitle = owner.activity.title + "\u4fee\u6539\u6210\u529f";
						new AlertDialog.Builder(owner.activity)
								.setIcon(android.R.drawable.ic_menu_agenda)
								.setNegativeButton("\u5173\u95ed", null)
								.setTitle("\u5bc6\u7801\u4fee\u6539")
								.setMessage(msgTitle).show();

						owner.activity.oldPwdEdit.setText("");
						owner.activity.newPwdEdit.setText("");
						owner.activity.checkPwdEdit.setText("");
					}
				}
			}
		}
	}
}
