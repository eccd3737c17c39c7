/*
 * Sorts network responses for EntrustActivity. A null event only ends the request, and a nonzero
 * return code toasts the event's error text and then ends the request. A reply whose function id
 * equals entrustFunctionId goes to handleEntrustResult after setLoading(true); any other reply
 * goes to onNetworkEvent. onRequestEnd closes the progress dialog if it is showing, and when
 * isOkButtonEnabled reports false it posts an EntrustProgressRunnable through runOnUiThread.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.os.Message;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.util.NetworkEventHandler;

/**
 * 网络请求动作的回调
 */
class EntrustNetworkListener extends NetworkEventHandler {

	final EntrustActivity activity;

	EntrustNetworkListener(EntrustActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onRequestEnd() {
		if (activity.isProgressShowing()) {
			activity.dismissProgress();
		}

		if (!activity.isOkButtonEnabled()) {
			activity.runOnUiThread(new EntrustProgressRunnable(this));
		}
	}

	@Override
	public void onSuccess(Message message) {
		INetworkEvent event = (INetworkEvent) message.obj;

		if (event == null) {
			this.onRequestEnd();
		} else if (event.getReturnCode() != 0) {
			showErrorInfo(event);
		} else if (event.getFunctionId() == activity.entrustFunctionId) {
			activity.setLoading(true);
			activity.handleEntrustResult(event);
		} else {
			activity.onNetworkEvent(event);
		}
	}

	@Override
	protected void showErrorInfo(INetworkEvent event) {
		TablePacket packet = new TablePacket(event.getMessageBody());
		packet.getErrorInfo();

		event.getErrorNo();
		activity.showToast(event.getErrorInfo());

		this.onRequestEnd();
	}

}
