/*
 * Handler that turns network answers for the activity into view updates on the thread it is bound
 * to. Each network event first dismisses the progress indicator. A non-zero return code only
 * reports the error text, while successful answers are routed by function id. In a combined
 * answer, fields packets update the current stock and views immediately, and one real-time packet
 * is chosen and applied after the loop. Limit-tick answers feed the tick detail view.
 */
package com.wellebex.winner.application.hsactivity.quote.colligate;

import android.os.Handler;
import android.os.Message;

import com.wellebex.armo.sdk.common.busi.quote.QuoteComboPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteLeadTrendPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteLimitTickPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuotePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRealTimePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteTrendPacket;
import com.wellebex.armo.sdk.common.busi.quote.factory.QuoteReponsePacketFactory;
import com.wellebex.armo.sdk.common.busi.quote.fields.QuoteFieldsPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.util.StringUtils;

class ColligateMessageHandler extends Handler
{
	final ColligateActivity activity;

	ColligateMessageHandler(ColligateActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg)
	{
		// Messages whose obj is not an INetworkEvent are ignored.
		if (msg.obj != null && msg.obj instanceof INetworkEvent)
		{
			activity.dismissProgress();
			INetworkEvent event = (INetworkEvent) msg.obj;

			if (event.getReturnCode() != 0)
			{
				String errorInfo = event.getErrorInfo();
				// Null or blank error text shows no message.
				if (errorInfo != null && errorInfo.trim().length() > 0)
				{
					StringUtils.showMessage(errorInfo.trim());
				}
			}
			else if (event.getFunctionId() == QuoteComboPacket.FUNCTION_ID)
			{
				// combined answer: split into sub-packets and dispatch each by type
				QuoteComboPacket pack = new QuoteComboPacket(event.getMessageBody());
				if (pack != null && pack.getAnsDataObj() != null)
				{
					QuoteRealTimePacket realTimePacket = null;
					int packetSize = pack.getAnsSize();

					for (int i = 0; i < packetSize; i++)
					{
						QuotePacket quote = QuoteReponsePacketFactory.getQuotePacket(pack.getAnsPacket(i));

						if (quote instanceof QuoteFieldsPacket)
						{
							QuoteFieldsPacket fieldsPacket = (QuoteFieldsPacket) quote;
							if (fieldsPacket != null
									&& fieldsPacket.getAnsDataObj() != null)
							{
								// Only a fields packet with an answer for the current stock
								// renames it, stores its previous close, and updates the title and
								// the time-share, detail and right views. The head view gets the
								// packet only while firstLoad is set.
								if (fieldsPacket.setAnsCodeInfo(
										activity.currentStock.getCodeInfo()))
								{
									activity.currentStock.setName(fieldsPacket.getStockName());
									activity.currentStock.setPreClose(fieldsPacket.getPreClosePrice());
									activity.updateTitleBar();
									if (activity.firstLoad)
									{
										activity.headView.updateFields(
												activity.currentStock, fieldsPacket);
									}
									activity.fenshiView.updateFields(
											activity.currentStock, fieldsPacket);
									activity.detailView.updateFields(
											activity.currentStock, fieldsPacket);
									activity.rightView.updateFields(
											activity.currentStock, fieldsPacket);
								}
								else if (activity.detailView instanceof ColligateIndexDetailDownView)
								{
									activity.detailView.updateFields(
											activity.currentStock, fieldsPacket);
								}
							}
						}
						else if (quote instanceof QuoteTrendPacket)
						{
							QuoteTrendPacket trendPacket = (QuoteTrendPacket) quote;
							activity.updateTrend(trendPacket);

							// A trend packet that is also a real-time packet is kept only if no
							// real-time packet with data was chosen yet, while a plain real-time
							// packet always replaces the choice. So a trend packet A followed by a
							// plain packet B picks B, and B followed by A keeps B.
							if (quote instanceof QuoteRealTimePacket)
							{
								if (realTimePacket == null
										|| realTimePacket.getAnsDataObj() == null)
								{
									realTimePacket = (QuoteRealTimePacket) quote;
								}
							}
						}
						else if (quote instanceof QuoteLeadTrendPacket)
						{
							QuoteLeadTrendPacket leadTrendPacket = (QuoteLeadTrendPacket) quote;
							activity.updateLeadTrend(leadTrendPacket);

							if (quote instanceof QuoteRealTimePacket)
							{
								if (realTimePacket == null
										|| realTimePacket.getAnsDataObj() == null)
								{
									realTimePacket = (QuoteRealTimePacket) quote;
								}
							}
						}
						else if (quote instanceof QuoteRealTimePacket)
						{
							realTimePacket = (QuoteRealTimePacket) quote;
						}
					}

					// Real-time data is applied after the loop, so a previous close from a fields
					// packet in the same answer is already stored on the stock. The packet must
					// carry data and have an answer for the current stock's code.
					if (realTimePacket != null
							&& realTimePacket.getAnsDataObj() != null
							&& realTimePacket.setAnsCodeInfo(activity.currentStock.getCodeInfo()))
					{
						activity.currentStock.setLastPrice(realTimePacket.getNewPrice());
						activity.currentStock.setChangePercentText(null);

						if (activity.firstLoad)
						{
							activity.headView.updateRealTime(
									activity.currentStock, realTimePacket);
						}
						activity.detailView.updateRealTime(
								activity.currentStock, realTimePacket);
						activity.rightView.updateRealTime(
								activity.currentStock, realTimePacket);
						activity.fenshiView.updateRealTime(
								activity.currentStock, realTimePacket);

						// realtimeView may be null and is then skipped.
						if (activity.realtimeView != null)
						{
							activity.realtimeView.updateRealTime(
									activity.currentStock, realTimePacket);
						}
					}
				}

				activity.dismissProgress();
			}
			else if (event.getFunctionId() == QuoteTrendPacket.FUNCTION_ID)
			{
				QuoteTrendPacket pack = new QuoteTrendPacket(event.getMessageBody());

				activity.updateTrend(pack);
			}
			else if (event.getFunctionId() == QuoteLeadTrendPacket.FUNCTION_ID)
			{
				QuoteLeadTrendPacket pack2 = new QuoteLeadTrendPacket(event.getMessageBody());

				activity.updateLeadTrend(pack2);
			}
			else if (event.getFunctionId() == QuoteLimitTickPacket.FUNCTION_ID)
			{
				QuoteLimitTickPacket pack = new QuoteLimitTickPacket(event.getMessageBody());
				// Without a tick detail view or tick data, the answer is dropped and this progress
				// call is skipped; the one at the top has already run.
				if (activity.tickDetailView != null && pack != null
						&& pack.getAnsDataObj() != null)
				{
					pack.setAnsCodeInfo(activity.currentStock.getCodeInfo());

					// The quote is bound before ticks are requested, and postInvalidate schedules
					// the redraw afterwards.
					activity.tickDetailView.bindQuote(activity.currentStock);
					activity.tickDetailView.requestTicks(
							pack, activity.currentStock.getCodeInfo(), false);
					activity.tickDetailView.postInvalidate();
					activity.dismissProgress();
				}
			}
		}
	}
}
