package com.wellebex.winner.net;

import android.os.Handler;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.interfaces.net.NetConnStatusListener;
import com.wellebex.winner.application.base.WinnerApplication;

/**
 * Listener for the trade connection; only a successful connect has an effect.
 */
final class ConnectStatusListener implements NetConnStatusListener {

	// 链接成功
	@Override
	public void onConnectSuccess(int connectType) {
		// Set before the 104/233 packet and the queued event are sent, so they post directly instead
		// of queueing over the caller's event.
		TradeNetwork.netConnected = true;
		// When storage has items, a 104/233 packet is sent first, on the main looper.
		if (WinnerApplication.getInstance().getStorage().getItems().size() > 0) {
			Handler handler = new Handler(WinnerApplication.getInstance()
					.getApplicationContext().getMainLooper());
			TradeNetwork.sendPacket(new TablePacket(104, 233), handler, false);
		}
		
		// Send the event that was queued while the connection was being established
		if (TradeNetwork.pendingEvent != null) {
			// The queued handler is wrapped so token handling applies to the reply as well.
			TradeNetwork.pendingHandler = new EventResultHandler(
					TradeNetwork.pendingHandler, TradeNetwork.pendingHandler
							.getLooper());
			TradeNetwork.netManager.postEvent(TradeNetwork.pendingEvent,
					TradeNetwork.pendingHandler);
			TradeNetwork.pendingEvent = null;
		}
	}

	// 链接关闭
	@Override
	public void onConnectClosed(int connectType) {
		
	}

	// 链接失败
	@Override
	public void onConnectFailed(int connectType) {
	}

	// 重连
	@Override
	public void onReConnect(int connectType) {
		
	}

	// 链接状态发生变化
	@Override
	public void onConnectStatusChanged(int connectType) {
	}
}
