/*
 * Receives network replies for an InsuranceDetailView and passes only those with function id
 * 729002 on to showResult, as a TablePacket built from the message body; other replies and the
 * end-of-request callback do nothing.
 */
package com.wellebex.winner.application.hsactivity.productstore.view;

import android.os.Message;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.util.NetworkEventHandler;

class InsuranceDetailHandler extends NetworkEventHandler {
    
    final InsuranceDetailView detailView;

    InsuranceDetailHandler(InsuranceDetailView detailView) {
        this.detailView = detailView;
    }

	@Override
	public void onSuccess(Message msg) {
        INetworkEvent event = (INetworkEvent)msg.obj;
        if (event.getFunctionId() == 729002) {
            TablePacket packet = new TablePacket(event.getMessageBody());
            detailView.showResult(packet);
        }
	}

	@Override
	public void onRequestEnd() {
		
	}

}
