/*
 * Network callback for the master-slave transfer screen. It hides the progress indicator when a
 * request ends and posts successful messages to MessageResultRunnable on the UI thread. On a data
 * error it shows the server's error text in an alert whose close button finishes the activity.
 */
package com.wellebex.winner.application.hsactivity.trade.multibank;

import android.app.AlertDialog;
import android.os.Message;

import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.util.NetworkEventHandler;

class MasterSlaveEventHandler extends NetworkEventHandler {

	final MultiBankMasterSlaveActivity activity;
	
	MasterSlaveEventHandler(MultiBankMasterSlaveActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRequestEnd() {
		activity.dismissProgress();
	}

	@Override
	public void onSuccess(Message msg) {
		activity.runOnUiThread(new MessageResultRunnable(this, msg));
	}

	@Override
	protected void onDataError(INetworkEvent event) {
		new AlertDialog.Builder(activity).setIcon(
				android.R.drawable.ic_menu_agenda).setNegativeButton(
				"关闭", new ErrorCloseListener(this)).setTitle("主辅资金划转").setMessage(
				event.getErrorInfo()).show();
	}

}
