/*
 * Receives the reply to a cancel request from the order detail screen: a failure shows the error
 * text as a toast, while a parsed cancel reply opens a success dialog whose close button refreshes
 * the order lists and finishes the screen.
 */
package com.wellebex.winner.application.hsactivity.trade.futures;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;

import com.wellebex.armo.sdk.common.busi.trade.futures.FutsEntrustCancelPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.util.StringUtils;

class FuturesDetailCancelHandler extends Handler {
	final FuturesDetailActivity activity;

	FuturesDetailCancelHandler(FuturesDetailActivity activity) {
		this.activity = activity;
	}

	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// Progress is dismissed before the reply is inspected, so the spinner closes on every
		// reply, including an empty body or an unknown function id.
		activity.dismissProgress();
		INetworkEvent event = (INetworkEvent) msg.obj;
		if (event.getReturnCode() != 0) {
			activity.dismissProgress();
			StringUtils.showToast(event.getErrorInfo());
		} else {
			int functionId = event.getFunctionId();
			byte[] data = event.getMessageBody();
			if (data != null) {
				activity.dismissProgress();
				switch (functionId) {
				case FutsEntrustCancelPacket.FUNCTION_ID: {
					FutsEntrustCancelPacket cancelPacket = new FutsEntrustCancelPacket(
							data);
					if (cancelPacket != null
							&& cancelPacket.getAnsDataObj() != null) {
						AlertDialog.Builder builder = new AlertDialog.Builder(
								activity);
						builder.setIcon(android.R.drawable.ic_menu_agenda)
								.setMessage("期货撤单成功！")
								.setTitle("撤单结果")
								.setPositiveButton("关闭",
												new FuturesCancelResultListener(this))
								.show();
					}
					break;
				}
				default:
					break;
				}
			}
		}
	};

}
