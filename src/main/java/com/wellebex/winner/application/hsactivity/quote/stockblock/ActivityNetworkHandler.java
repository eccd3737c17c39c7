/*
 * Receives combined quote responses for the activity's current stock and feeds each sub-packet
 * into the head view. onSuccess unpacks a combo packet and asks the response factory for the
 * concrete type of each answer. A field packet updates the stock's previous close and name, then
 * the title bar, before headView.updateFields runs. A real-time packet updates the last price
 * before headView.updateRealTime runs. The progress indicator is dismissed after every success
 * message, whatever its function id.
 */
package com.wellebex.winner.application.hsactivity.quote.stockblock;

import android.os.Message;

import com.wellebex.armo.sdk.common.busi.quote.QuoteComboPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuotePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRealTimePacket;
import com.wellebex.armo.sdk.common.busi.quote.factory.QuoteReponsePacketFactory;
import com.wellebex.armo.sdk.common.busi.quote.fields.QuoteFieldsPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.util.NetworkEventHandler;

class ActivityNetworkHandler extends NetworkEventHandler {
	@Override
	public void onRequestEnd() {
	}

	final StockBlockActivity activity;

	ActivityNetworkHandler(StockBlockActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Message msg) {
		// Messages whose obj is not a network event skip parsing but still reach dismissProgress
		// below.
		if (msg.obj != null && msg.obj instanceof INetworkEvent) {
			INetworkEvent event = (INetworkEvent) msg.obj;
			// Only combo responses are parsed; other function ids fall through to the progress
			// dismissal.
			switch (event.getFunctionId()) {
				case QuoteComboPacket.FUNCTION_ID:
					QuoteComboPacket comboPacket = new QuoteComboPacket(event
							.getMessageBody());

					if ((comboPacket == null)
							|| (comboPacket.getAnsDataObj() == null))
						break;
					int size = comboPacket.getAnsSize();

					for (int i = 0; i < size; i++) {// 分别刷新
						QuotePacket object = QuoteReponsePacketFactory
								.getQuotePacket(comboPacket
										.getAnsPacket(i));
						if ((object instanceof QuoteFieldsPacket)) {
							QuoteFieldsPacket packet = (QuoteFieldsPacket) object;
							if ((packet == null)
									|| (packet.getAnsDataObj() == null)) {
								activity.headView.updateFields(
										activity.currentStock, packet);
							} else {
								// The code info is set on the packet before its values are copied
								// into currentStock, so the head view gets a packet tied to the
								// shown stock.
								packet.setAnsCodeInfo(activity.currentStock.getCodeInfo());
								activity.currentStock.setPreClose(packet.getPreClosePrice());
								activity.currentStock.setName(packet.getStockName());
								activity.updateTitleBar();
								activity.headView.updateFields(
										activity.currentStock, packet);
							}
						} else if ((object instanceof QuoteRealTimePacket)) {
							QuoteRealTimePacket packet = (QuoteRealTimePacket) object;
							if ((packet != null)
									&& (packet.getAnsDataObj() != null)
									&& (packet.setAnsCodeInfo(activity.currentStock.getCodeInfo()))) {
								activity.currentStock.setLastPrice(packet.getNewPrice());
								// The change-percent text is cleared whenever a new last price is
								// stored.
								activity.currentStock.setChangePercentText(null);
								activity.headView.updateRealTime(
										activity.currentStock, packet);
							}
						}
					}
					break;
				default:
					break;
			}
		}
		activity.dismissProgress();
	}
}
