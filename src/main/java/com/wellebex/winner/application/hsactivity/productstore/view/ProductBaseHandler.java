/*
 * Routes network replies to a ProductBaseListView. A reply is wrapped in a TablePacket and passed
 * to onDataLoaded only when its function id equals the list's functionId. That id stays -1 unless
 * a subclass sets it, as ServiceListView sets 729001.
 */
package com.wellebex.winner.application.hsactivity.productstore.view;

import android.os.Message;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.util.NetworkEventHandler;

class ProductBaseHandler extends NetworkEventHandler {
    
    final ProductBaseListView listView;

    ProductBaseHandler(ProductBaseListView listView) {
        this.listView = listView;
    }

	@Override
	public void onSuccess(Message msg) {
        INetworkEvent networkEvent = (INetworkEvent) msg.obj;
        if (networkEvent.getFunctionId() == listView.functionId) {
            TablePacket packet = new TablePacket(networkEvent.getMessageBody());
            listView.onDataLoaded(packet);
        }
	}

	@Override
	public void onRequestEnd() {
		
	}

}
