/*
 * Applies network replies for the trend screen to FenshiActivity. A zero return code dispatches by
 * function id. Single trend and lead-trend replies go straight to the activity. A combo reply is
 * split into sub-packets that update the name, previous close, head view, chart and latest price.
 * Any other return code dismisses the progress indicator and shows the error text when there is
 * one.
 */
package com.wellebex.winner.application.hsactivity.quote.trend;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.wellebex.armo.sdk.common.busi.quote.QuoteComboPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteLeadTrendPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuotePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRealTimePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteTrendPacket;
import com.wellebex.armo.sdk.common.busi.quote.factory.QuoteReponsePacketFactory;
import com.wellebex.armo.sdk.common.busi.quote.fields.QuoteFieldsPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.util.StringUtils;

class FenshiMessageHandler extends Handler {
	
	final FenshiActivity activity;
	/**
	 * Kept across messages, so the last real-time answer received stays here and is applied again
	 * after any later combo reply that lacks one.
	 */
	private QuoteRealTimePacket realTimePacket;
	
	FenshiMessageHandler(FenshiActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message message) {
		// Messages whose obj is not an INetworkEvent are ignored.
		if (message.obj != null && (message.obj instanceof INetworkEvent)) {
			INetworkEvent event = (INetworkEvent) message.obj;
			if (event.getReturnCode() == 0) {
				QuotePacket quotePacket;
				switch (event.getFunctionId()) {
				case QuoteTrendPacket.FUNCTION_ID:
					QuoteTrendPacket quoteTrendPacket = new QuoteTrendPacket(event.getMessageBody());
					activity.handleTrend(quoteTrendPacket);
					break;
				case QuoteLeadTrendPacket.FUNCTION_ID:
					QuoteLeadTrendPacket quoteLeadTrendPacket = new QuoteLeadTrendPacket(event.getMessageBody());
					activity.handleLeadTrend(quoteLeadTrendPacket);
					break;
				case QuoteComboPacket.FUNCTION_ID:
					QuoteComboPacket quoteComboPacket = new QuoteComboPacket(event.getMessageBody());
					if (quoteComboPacket != null && quoteComboPacket.getAnsDataObj() != null) {
						int ansSize = quoteComboPacket.getAnsSize();
						for (int i = 0; i < ansSize; i++) {
							// Sub-packets are handled in reply order, so a trend answer uses the
							// new previous close only if the fields packet came before it.
							quotePacket = QuoteReponsePacketFactory.getQuotePacket(quoteComboPacket.getAnsPacket(i));
							if (quotePacket instanceof QuoteFieldsPacket) {
								QuoteFieldsPacket quoteFieldsPacket = (QuoteFieldsPacket) quotePacket;
								if (quoteFieldsPacket != null && quoteFieldsPacket.getAnsDataObj() != null) {
									// Name and previous close change only when the fields answer
									// matches the current stock, but the title bar and head view
									// refresh either way.
									if (quoteFieldsPacket.setAnsCodeInfo(activity.currentStock.getCodeInfo())) {
										activity.currentStock.setName(quoteFieldsPacket.getStockName());
										activity.currentStock.setPreClose(quoteFieldsPacket.getPreClosePrice());
									}
									activity.updateTitleBar();
									activity.colligateHeadView.updateFields(activity.currentStock, quoteFieldsPacket);									
								}
							} else if (quotePacket instanceof QuoteTrendPacket) {
								QuoteTrendPacket quoteTrendPacket1 = (QuoteTrendPacket) quotePacket;
								activity.handleTrend(quoteTrendPacket1);
							} else if (quotePacket instanceof QuoteLeadTrendPacket) {
								QuoteLeadTrendPacket quoteLeadTrendPacket1 = (QuoteLeadTrendPacket) quotePacket;
								activity.handleLeadTrend(quoteLeadTrendPacket1);
							}
							// Checked apart from the chain above and only stored here; it is
							// applied once, after the loop.
							if (quotePacket instanceof QuoteRealTimePacket) {
								realTimePacket = (QuoteRealTimePacket) quotePacket;
							}
						}
						if (realTimePacket != null && realTimePacket.getAnsDataObj() != null) {
							if (realTimePacket.setAnsCodeInfo(activity.currentStock.getCodeInfo())) {
								activity.currentStock.setLastPrice(realTimePacket.getNewPrice());
								activity.currentStock.setChangePercentText(null);
								activity.colligateHeadView.updateRealTime(activity.currentStock, realTimePacket);							
								Log.d("FenshiActivity","realTimepacket != null");
							}
						}
					}
					break;
				default:
					break;
				}
			} else {
				activity.dismissProgress();
				String errorInfo = event.getErrorInfo();
				// Null or empty error text shows nothing.
				if (errorInfo != null && errorInfo.length() > 0) {
					StringUtils.showMessage(errorInfo);
				}
			}
		}
	}
}
