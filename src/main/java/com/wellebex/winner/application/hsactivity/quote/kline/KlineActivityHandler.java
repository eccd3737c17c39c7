/*
 * Dispatches two kinds of messages on the activity's handler: local codes 9994 to 9999 that swap
 * the toolbar buttons, change the restore type or reapply indicator settings, and network replies
 * carrying an INetworkEvent. Replies are routed by function id; combined replies are split into
 * fields, K-line and real-time sub-packets, each updating the activity's current stock, head view
 * and K-line view. The last real-time packet is kept so the end of single-point trend mode (9998)
 * can restore the head view. A reply with an error code dismisses the progress and shows the
 * server's text.
 */
package com.wellebex.winner.application.hsactivity.quote.kline;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.wellebex.armo.sdk.common.busi.quote.QuoteComboPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteHisTrendPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteKlinePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuotePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRealTimePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleXR;
import com.wellebex.armo.sdk.common.busi.quote.factory.QuoteReponsePacketFactory;
import com.wellebex.armo.sdk.common.busi.quote.fields.QuoteFieldsPacket;
import com.wellebex.armo.sdk.common.busi.quote.hk.QuoteSimpleXRHK;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.util.StringUtils;

class KlineActivityHandler extends Handler {
	final KlineActivity activity;
	/**
	 * Last real-time sub-packet from a combined reply; null until one arrives and reused by
	 * message 9998.
	 */
	private QuoteRealTimePacket realTimePacket;

	KlineActivityHandler(KlineActivity activity_) {
		activity = activity_;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 9999) {
			activity.handleRefreshMessage(msg);
		} else if (msg.what == 9998) {
			// 出现按钮表示单点分时结束
			activity.klineSetButton.setVisibility(View.VISIBLE);
			activity.timeShareButton.setVisibility(View.GONE);

			// Restores the head view from the stored real-time packet with preCloseValue, the
			// first non-zero previous close from a fields packet; skipped until a real-time packet
			// has arrived or when setAnsCodeInfo rejects the current code.
			if (realTimePacket != null
					&& realTimePacket.setAnsCodeInfo(activity.currentStock
							.getCodeInfo())) {
				activity.currentStock.setLastPrice(realTimePacket.getNewPrice());
				activity.currentStock.setPreClose(activity.preCloseValue);
				activity.currentStock.setChangePercentText(null);
				activity.headView.updateRealTime(activity.currentStock,
						realTimePacket);
			}

		} else if (msg.what == 9997) {
			// 隐去按钮表示单点分时开始
			activity.klineSetButton.setVisibility(View.GONE);
			// Message 9997 is what the gesture listener sends when a tap in the main chart starts
			// the crosshair.
			activity.timeShareButton.setVisibility(View.VISIBLE);

		} else if (msg.what == 9996) {
			// arg1 carries the frame value; the activity's current period is passed with it.
			int frameValue = msg.arg1;
			activity.klineView.setRestoreType(activity.period,frameValue);
		} else if (msg.what == 9995) {
			// Here both values come from the message, arg1 first and arg2 second.
			int DigValue = msg.arg1;
			int type = msg.arg2;

			activity.klineView.setRestoreType(DigValue, type);
		}else if(msg.what == 9994) {
			// Reapplies indicator parameters; postInvalidate queues the redraw.
			activity.klineView.applyIndexParams();
			activity.klineView.postInvalidate();
			
		} else {
			// Messages without an INetworkEvent in obj are dropped here and never reach
			// super.handleMessage.
			if (msg.obj == null) {
				return;
			}
			if (!(msg.obj instanceof INetworkEvent)) {
				return;
			}
			INetworkEvent event = ((INetworkEvent) msg.obj);
			// A non-zero return code ends handling: the progress is dismissed and the error text
			// is shown only if it is non-empty.
			if (event.getReturnCode() != 0) {
				activity.dismissProgress();
				String errText = event.getErrorInfo();
				if (errText != null && errText.length() > 0) {
					StringUtils.showError(errText);
				}
				return;

			}
			if (event.getFunctionId() == QuoteComboPacket.FUNCTION_ID) // 组合包
			{
				// A reply whose event id differs from the last K-line request id is stale and
				// ignored, so an older combined reply cannot overwrite newer data.
				if (activity.kLineRequestId != event.getEventId()) {
					return;
				}
				// 组合包请求
				QuoteComboPacket comboPacket = new QuoteComboPacket(
						event.getMessageBody());
				if (comboPacket != null
						&& comboPacket.getAnsDataObj() != null) {

					// Each sub-packet is rebuilt into its concrete type by the factory and handled
					// by its class.
					int ansSize = comboPacket.getAnsSize();
					QuotePacket packet;
					for (int i = 0; i < ansSize; ++i) {
						packet = QuoteReponsePacketFactory
								.getQuotePacket(comboPacket.getAnsPacket(i));
						if (packet instanceof QuoteFieldsPacket) {
							// fields
							QuoteFieldsPacket fields = (QuoteFieldsPacket) packet;
							if (fields != null && fields.getAnsDataObj() != null) {
								fields.setAnsCodeInfo(activity.currentStock.getCodeInfo());
								activity.currentStock.setName(fields.getStockName());
								// preCloseValue is set only while it is zero, so the first
								// non-zero previous close is kept for later 9998 restores, while
								// currentStock takes every new value.
								if (StringUtils.isZero(activity.preCloseValue)) {
									activity.preCloseValue = fields.getPreClosePrice();
								}
								activity.currentStock.setPreClose(fields.getPreClosePrice());
								activity.updateTitleBar();

							}
							// The head view is updated only while isShown is set; the K-line view
							// is updated on every fields packet.
							if (activity.isShown) {
								activity.headView.updateFields(activity.currentStock, fields);
							}
							activity.klineView.updateFields(activity.currentStock, fields);// 更新
							// fields
						} else if (packet instanceof QuoteKlinePacket) {
							// k线
							activity.klineSwitchOnly = activity.periodChanged;
							// Drawing stays paused during handleKlinePacket when the period has
							// just changed; afterwards klineSwitchOnly is false again, drawing
							// resumes and a redraw is queued.
							activity.klineView.setDrawingPaused(activity.klineSwitchOnly);

							QuoteKlinePacket klinePacket = (QuoteKlinePacket) packet;
							activity.handleKlinePacket(klinePacket);

							activity.klineSwitchOnly = false;
							activity.klineView.setDrawingPaused(activity.klineSwitchOnly);
							activity.klineView.postInvalidate();
						} else if (packet instanceof QuoteRealTimePacket) {
							// 实时
							realTimePacket = (QuoteRealTimePacket) packet;
							// The packet is stored in the field before these checks are made.
							if (realTimePacket != null
									&& realTimePacket.getAnsDataObj() != null
									&& realTimePacket
											.setAnsCodeInfo(activity.currentStock
													.getCodeInfo())) {

								activity.currentStock
										.setLastPrice(realTimePacket
												.getNewPrice());
								// The change percent text is reset to null whenever the last price
								// is set, as message 9998 also does.
								activity.currentStock.setChangePercentText(null);

								if (activity.isShown) {
									activity.headView.updateRealTime(activity.currentStock, realTimePacket);
								}
							}
						}else if(event.getFunctionId() == 518) {
							// For a sub-packet of none of the three types, function id 518 clears
							// needDataReload, after which KlineRefreshListener sends no further
							// load-more requests.
							activity.needDataReload=false;
						}
					}
				}
				// Progress is dismissed after the whole combined reply, including when it held no
				// data.
				activity.dismissProgress();
			} else if (event.getFunctionId() == QuoteKlinePacket.FUNCTION_ID) // k线图
			{

				// A standalone K-line reply follows the same pause, handle, resume sequence as the
				// combined one.
				activity.klineSwitchOnly = activity.periodChanged;
				activity.klineView.setDrawingPaused(activity.klineSwitchOnly);

				QuoteKlinePacket klinePacket = new QuoteKlinePacket(
						event.getMessageBody());
				activity.handleKlinePacket(klinePacket);
				activity.klineSwitchOnly = false;
				activity.klineView.setDrawingPaused(activity.klineSwitchOnly);
				activity.klineView.postInvalidate();
			} else if (event.getFunctionId() == QuoteHisTrendPacket.FUNCTION_ID) // 单点分时
			{
				// History trend replies are applied only while the crosshair is active and
				// setAnsCodeInfo accepts the current stock's code.
				if (activity.klineView.isCrosshairActive()) {
					QuoteHisTrendPacket trendPacket = new QuoteHisTrendPacket(
							event.getMessageBody());
					if (trendPacket.setAnsCodeInfo(activity.currentStock.getCodeInfo())) {
						activity.klineView.setHistoryTrend(trendPacket);
					}
					activity.dismissProgress();
				}
			} else if (event.getFunctionId() == QuoteSimpleXR.FUNCTION_ID) // 除权
			{
				// Ex-rights data for the K-line view; the Hong Kong branch below uses its own
				// packet type and setter.
				QuoteSimpleXR xrPacket = new QuoteSimpleXR(
						event.getMessageBody());
				activity.klineView.setXRData(xrPacket);
				activity.dismissProgress();
			} else if (event.getFunctionId() == QuoteSimpleXRHK.FUNCTION_ID) { // 港股除权
				QuoteSimpleXRHK xrHKPacket = new QuoteSimpleXRHK(
						event.getMessageBody());
				activity.klineView.setXRDataHK(xrHKPacket);
				activity.dismissProgress();
			}
		}

		// Reached only when none of the early returns above were taken.
		super.handleMessage(msg);
	}

}
