/*
 * Applies one network reply to the transfer screen on the UI thread, choosing the action by the
 * reply's function id. A fund info query reply replaces fundInfoQuery, refills the account adapter
 * and loads money types and balances from row 0. Reply 9603 shows a success alert, clears the
 * amount field and calls registerFundListener.
 */
package com.wellebex.winner.application.hsactivity.trade.multibank;

import android.app.AlertDialog;
import android.os.Message;

import com.wellebex.armo.sdk.common.busi.trade.mixed_account.MixAccoFundInfoQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;

class MessageResultRunnable implements Runnable {

	final MasterSlaveEventHandler owner;
	final Message message;
	
	MessageResultRunnable(MasterSlaveEventHandler owner, Message message) {
		this.owner = owner;
		this.message = message;
	}

	@Override
	public void run() {
		owner.activity.dismissProgress();
		INetworkEvent event = (INetworkEvent) message.obj;

		switch (event.getFunctionId()) {
		case MixAccoFundInfoQuery.FUNCTION_ID: // 查询结果
			owner.activity.fundInfoQuery = new MixAccoFundInfoQuery(
					event.getMessageBody());

			owner.activity.accountAdapter.clear();
			// With zero rows the adapter stays empty, and the alert's close button finishes the
			// activity.
			if (owner.activity.fundInfoQuery.getRowCount() == 0) {
				owner.activity.defaultMessage = "您没有账号信息！请确认";
				new AlertDialog.Builder(owner.activity).setIcon(
						android.R.drawable.ic_dialog_alert)
						.setNegativeButton("关闭", new NoAccountCloseListener(this))
						.setTitle("主辅资金划转").setMessage(owner.activity.defaultMessage)
						.show();

			} else {
				// nextRow advances before each read, so the cursor is first placed before the
				// first row; each row adds one label.
				owner.activity.fundInfoQuery.beforeFirst();
				while (owner.activity.fundInfoQuery.nextRow()) {
					owner.activity.accountAdapter.add(owner.activity
							.formatAccountLabel(owner.activity.fundInfoQuery));
				}

				owner.activity.accountAdapter.notifyDataSetChanged();

				// The loop leaves the cursor past the last row, so it is reset to row 0 before
				// money types and balances are read.
				owner.activity.fundInfoQuery.setIndex(0);
				owner.activity.updateMoneyTypes(owner.activity.fundInfoQuery);
				owner.activity.refreshBalances(owner.activity.fundInfoQuery);
			}
			break;

		case 9603: // 划转结果
			new AlertDialog.Builder(owner.activity).setIcon(
					android.R.drawable.ic_menu_agenda).setNegativeButton(
					"关闭", null).setTitle("主辅资金划转").setMessage("转账成功！")
					.show();

			owner.activity.balanceInput.setText("");
			owner.activity.registerFundListener();
			break;
		}
	}
}
