/*
 * Receives network replies and decodes each message body by function id. Limit-tick and day-tick
 * replies go straight to the activity. A combo reply is split into fields, real-time, limit-tick
 * and day-tick packets: fields update the stock's name, previous close and lot size and refresh
 * the title; real-time packets update the last price and header. After a network event, the
 * progress indicator is dismissed unless the body was empty.
 */
package com.wellebex.winner.application.hsactivity.quote.tick;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.wellebex.armo.sdk.common.busi.quote.QuoteComboPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteCurrDayTickQueryPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteLimitTickPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuotePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRealTimePacket;
import com.wellebex.armo.sdk.common.busi.quote.factory.QuoteReponsePacketFactory;
import com.wellebex.armo.sdk.common.busi.quote.fields.QuoteFieldsPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.util.StringUtils;

/**
 * 处理网络回来的TICK数据。
 * 
 */
class TickMessageHandler extends Handler {

	final ChengjiaomingxiActivity activity;

	TickMessageHandler(final ChengjiaomingxiActivity activity){
		this.activity = activity;
	}
	/**
	 * 处理网络来的数据
	 * @param msg
	 */
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// Messages that do not carry a network event are ignored and leave the progress indicator
		// as it is.
		if(msg.obj != null && msg.obj instanceof INetworkEvent) {
			INetworkEvent event = (INetworkEvent)msg.obj;
			// Return code 1 shows the error text, and the progress indicator is still dismissed
			// afterward.
			if (event.getReturnCode() == 1) {
				StringUtils.showError(event.getErrorInfo());					
			} else {
				byte[] dataBuffer  = event.getMessageBody();
				// An empty body returns here, before the progress indicator is dismissed.
				if(dataBuffer == null) {
					return;
				} 
				switch (event.getFunctionId()) {
				case QuoteLimitTickPacket.FUNCTION_ID:
					QuoteLimitTickPacket limitTickPacket = new QuoteLimitTickPacket(dataBuffer);
					activity.handleLimitTickPacket(limitTickPacket);
					break;
				case QuoteCurrDayTickQueryPacket.FUNCTION_ID:
					QuoteCurrDayTickQueryPacket dayTickPacket = new QuoteCurrDayTickQueryPacket(dataBuffer);
					activity.handleDayTickPacket(dayTickPacket);
					break;
				case QuoteComboPacket.FUNCTION_ID:
					QuoteComboPacket comboPacket =new QuoteComboPacket(dataBuffer);
					if (comboPacket != null && comboPacket.getAnsDataObj() != null) {
						int size = comboPacket.getAnsSize();
						Log.d("ChengjiaomingxiView", "comboPacket.size=" + size);
						for (int i = 0; i < size; i++) {
							QuotePacket packet = QuoteReponsePacketFactory
								.getQuotePacket(comboPacket.getAnsPacket(i));
							if (packet instanceof QuoteFieldsPacket) {
								QuoteFieldsPacket quoteFieldsPacket = (QuoteFieldsPacket) packet;
								if (quoteFieldsPacket != null
										&& quoteFieldsPacket.getAnsDataObj() != null) {
									// Binds the packet to the current code before any field is
									// read.
									quoteFieldsPacket.setAnsCodeInfo(activity.currentStock.getCodeInfo());
									activity.currentStock.setName(quoteFieldsPacket.getStockName());
									activity.currentStock.setPreClose(quoteFieldsPacket.getPreClosePrice());

									// The lot size is kept as pageNumber and handed to the tick
									// view as its per-hand value.
									activity.pageNumber = quoteFieldsPacket.getHand();
									activity.tickView.setPerHand(activity.pageNumber);
									Log.d("ChengjiaomingxiView", "QuoteFieldsPacket != null");
									activity.updateTitleBar();
								}
								// The header is updated for every fields packet, including one
								// without a data object.
								activity.headView.updateFields(activity.currentStock,
										quoteFieldsPacket);
							} else if (packet instanceof QuoteRealTimePacket) {
								QuoteRealTimePacket quoteRealTimePacket = (QuoteRealTimePacket) packet;
								// Real-time data is applied only when the packet matches the
								// current code.
								if (quoteRealTimePacket != null
										&& quoteRealTimePacket.getAnsDataObj() != null
										&& quoteRealTimePacket.setAnsCodeInfo(activity.currentStock
												.getCodeInfo())) {
									activity.currentStock.setLastPrice(quoteRealTimePacket.getNewPrice());
									activity.currentStock.setChangePercentText(null);
									activity.headView.updateRealTime(
											activity.currentStock, quoteRealTimePacket);
								}
							}else if (packet instanceof QuoteLimitTickPacket) {
								QuoteLimitTickPacket tickPacket = (QuoteLimitTickPacket) packet;
								// Nested tick packets go through the same activity handlers as
								// standalone replies.
								activity.handleLimitTickPacket(tickPacket);
							} else if (packet instanceof QuoteCurrDayTickQueryPacket) {
								QuoteCurrDayTickQueryPacket currentTickPacket = (QuoteCurrDayTickQueryPacket) packet;
								activity.handleDayTickPacket(currentTickPacket);
							}
						}
					}
					break;
				default:
					break;
				}
			}
			//关闭对话
			activity.dismissProgress();
		}
	}
}
