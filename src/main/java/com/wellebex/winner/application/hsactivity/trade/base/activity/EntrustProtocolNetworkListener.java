/*
 * Sorts network responses for EntrustProtocolActivity. A null event only ends the request, and a
 * nonzero return code shows the event's error text and then ends the request. A reply whose
 * function id equals buyFunctionId goes to handleEntrustResult after showProgress(true); any other
 * reply goes to dispatchEvent. onRequestEnd closes the progress dialog if it is showing, and when
 * isSubmitEnabled reports false it posts an EntrustProtocolProgressRunnable through runOnUiThread.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.os.Message;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.util.NetworkEventHandler;

class EntrustProtocolNetworkListener extends NetworkEventHandler {

	final EntrustProtocolActivity activity;

	EntrustProtocolNetworkListener(EntrustProtocolActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onRequestEnd() {
		if (activity.isProgressShowing()) {
			activity.dismissProgress();
		}

		if (!activity.isSubmitEnabled()) {
			activity.runOnUiThread(new EntrustProtocolProgressRunnable(this));
		}
	}

	@Override
	public void onSuccess(Message message) {
		INetworkEvent event = (INetworkEvent) message.obj;

		if (event == null) {
			this.onRequestEnd();
		} else if (event.getReturnCode() != 0) {
			showErrorInfo(event);
		} else if (event.getFunctionId() == activity.buyFunctionId) {
			activity.showProgress(true);
			activity.handleEntrustResult(event);
		} else {
			activity.dispatchEvent(event);
		}
	}

	@Override
	protected void showErrorInfo(INetworkEvent event) {
		TablePacket packet = new TablePacket(event.getMessageBody());
		packet.getErrorInfo();

		event.getErrorNo();
		activity.showMessage(event.getErrorInfo());

		this.onRequestEnd();
	}

}
