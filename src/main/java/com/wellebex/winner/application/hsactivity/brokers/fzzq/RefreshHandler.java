/*
 * Receives replies to the fund load begun in QuanYouHuiActivity.initData and, once the data is
 * ready, has the activity show its fund market page.
 */
package com.wellebex.winner.application.hsactivity.brokers.fzzq;

import android.os.Handler;
import android.os.Message;

import com.wellebex.armo.sdk.common.busi.macs.MacsFileDownPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.config2.ShBankFundManager;

class RefreshHandler extends Handler {
	final QuanYouHuiActivity activity;

	RefreshHandler(QuanYouHuiActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			activity.shouldHideHome();
		} else {
			// Any message other than 1 is taken to carry a network event; only a file-download
			// reply is passed to ShBankFundManager and then shows the page.
			INetworkEvent networkEvent = (INetworkEvent) msg.obj;
			if (networkEvent.getFunctionId() == MacsFileDownPacket.FUNCTION_ID) {
				ShBankFundManager.getInstance().onFundFileReceived(
						networkEvent);
				activity.shouldHideHome();
			}
		}
	}
}
