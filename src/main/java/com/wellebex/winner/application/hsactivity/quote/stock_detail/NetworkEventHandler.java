/*
 * Dispatches successful network replies to the activity by function id. A non-zero return code
 * shows the event's error text as a toast, and no further handling is done. A system-time reply
 * stores the server timestamp and then builds the more menu. A fields reply updates the activity
 * and then requests auction ticks. A reply with function id 538 fills auctionTicks and signals
 * tickHandler.
 */
package com.wellebex.winner.application.hsactivity.quote.stock_detail;

import android.os.Message;

import com.wellebex.armo.quote.tick.AnsDynAuctionTick;
import com.wellebex.armo.sdk.common.busi.macs.MacsGetSysTimePacket;
import com.wellebex.armo.sdk.common.busi.quote.fields.QuoteFieldsPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.util.StringUtils;

class NetworkEventHandler extends com.wellebex.winner.util.NetworkEventHandler {
	final QuotationDetailActivity activity;

	NetworkEventHandler(QuotationDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Message msg) {
		if (msg.obj != null && msg.obj instanceof INetworkEvent) {
			INetworkEvent event = (INetworkEvent) msg.obj;
			if (event.getReturnCode() != 0) {
				StringUtils.showToast(event.getErrorInfo());

			} else if (event.getFunctionId() == MacsGetSysTimePacket.FUNCTION_ID) {
				MacsGetSysTimePacket packet = new MacsGetSysTimePacket(event
						.getMessageBody());
				// serverTime is assigned before initMoreMenuDialog runs, so the dialog can read
				// the new value.
				activity.serverTime = packet.getTimeStamp();
				activity.initMoreMenuDialog();

			} else if (event.getFunctionId() == QuoteFieldsPacket.FUNCTION_ID) {
				QuoteFieldsPacket packet = new QuoteFieldsPacket(
						event.getMessageBody());
				if (packet != null) {
					// The fields are applied before the auction-tick request, so the tick request
					// follows the updated data.
					activity.updateFromPacket(packet);
					activity.requestAuctionTicks();
				}
			} else if (event.getFunctionId() == 538) {
				// If parsing throws, the stack trace is printed and tickHandler is not signalled,
				// so auctionTicks keeps its earlier value.
				try {
					AnsDynAuctionTick packet = new AnsDynAuctionTick(event
							.getMessageBody(), 0);
					activity.auctionTicks = packet.getData();
					activity.tickHandler.sendEmptyMessage(1);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Nothing is done when a request ends.
	 */
	@Override
	public void onRequestEnd() {
	}

}
