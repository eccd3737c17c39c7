/*
 * Dispatches messages to the K-line screen. What codes 9999 to 9994 are local commands: they pass
 * refresh messages on, swap the setting and fenshi buttons, or change restore type and index
 * parameters. Any other message carrying an INetworkEvent is parsed by function id into K-line,
 * history-trend or XR packets. These go to the main view or its chart view, and a combo packet is
 * split into sub-packets that are routed the same way.
 */
package com.wellebex.winner.application.hsactivity.quote.kline;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.wellebex.armo.sdk.common.busi.quote.QuoteComboPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteHisTrendPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteKlinePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuotePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleXR;
import com.wellebex.armo.sdk.common.busi.quote.factory.QuoteReponsePacketFactory;
import com.wellebex.armo.sdk.common.busi.quote.hk.QuoteSimpleXRHK;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;

class KlineMessageHandler extends Handler {

	final KlineViewMain viewMain;
	KlineMessageHandler(KlineViewMain viewMain) {
		this.viewMain = viewMain;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 9999) {
			viewMain.handleRefreshMessage(msg);
		} else if (msg.what == 9998) {
			// 出现设置按钮表示单点分时结束
			viewMain.settingButton.setVisibility(View.VISIBLE);
			viewMain.fenshiButton.setVisibility(View.GONE);
			// The latest real-time values are shown in the head view only when the cached packet
			// matches the current quote.
			if (viewMain.quoteItem != null && viewMain.realTimePacket != null && viewMain.headView != null
					&& viewMain.realTimePacket.setAnsCodeInfo(viewMain.quoteItem.getCodeInfo())) {
				viewMain.quoteItem.setLastPrice(viewMain.realTimePacket.getNewPrice());
				viewMain.quoteItem.setChangePercentText(null);
				viewMain.headView.updateRealTime(viewMain.quoteItem, viewMain.realTimePacket);
			}
		} else if (msg.what == 9997) {
			// 隐去设置按钮表示单点分时开始
			viewMain.settingButton.setVisibility(View.GONE);
			viewMain.fenshiButton.setVisibility(View.VISIBLE);
		} else if (msg.what == 9996) {
			// 9996 keeps the current period and takes only the restore type from arg1, while 9995
			// takes both period and type from arg1 and arg2.
			int type = msg.arg1;
			viewMain.klineView.setRestoreType(viewMain.periodType, type);
		}else if(msg.what == 9995){
			viewMain.klineView.setRestoreType(msg.arg1, msg.arg2);
		}else if(msg.what == 9994){
			// Parameters are applied first so the queued redraw draws with them.
			viewMain.klineView.applyIndexParams();
			viewMain.klineView.postInvalidate();
		}else if (msg.obj != null && msg.obj instanceof INetworkEvent) {
			INetworkEvent event = (INetworkEvent) msg.obj;
			switch (event.getFunctionId()) {
			case QuoteKlinePacket.FUNCTION_ID:
			{
				QuoteKlinePacket okpack = new QuoteKlinePacket(event
						.getMessageBody());
				 viewMain.handleKlinePacket(okpack);
			}
				break;
			case QuoteHisTrendPacket.FUNCTION_ID:
				// History-trend answers are used only while the crosshair is active and only when
				// the packet's code info matches the current quote, so replies for another stock
				// are dropped.
				if (viewMain.klineView.isCrosshairActive()) {
					QuoteHisTrendPacket packet = new QuoteHisTrendPacket(
							event.getMessageBody());
					if (packet.setAnsCodeInfo(viewMain.quoteItem.getCodeInfo()))
						viewMain.klineView.setHistoryTrend(packet);
				}
				break;
			case QuoteSimpleXR.FUNCTION_ID:
				QuoteSimpleXR simpleXR = new QuoteSimpleXR(event.getMessageBody());
				viewMain.klineView.setXRData(simpleXR);
				break;
			case QuoteSimpleXRHK.FUNCTION_ID:
				QuoteSimpleXRHK simpleXRHK = new QuoteSimpleXRHK(event.getMessageBody());
				viewMain.klineView.setXRDataHK(simpleXRHK);
			break;
			case QuoteComboPacket.FUNCTION_ID:
				// 组合包：逐个解析其中的K线包和除权包
				QuoteComboPacket comboPack = new QuoteComboPacket(event
						.getMessageBody());
				// Each sub-packet is rebuilt by the factory from its raw answer and handled by
				// type exactly as the single-packet cases above; any other packet type is skipped.
				if (comboPack != null && comboPack.getAnsDataObj() != null) {
					int ansSize = comboPack.getAnsSize();
					for (int i = 0; i < ansSize; i++) {
						QuotePacket packet = QuoteReponsePacketFactory.getQuotePacket(comboPack.getAnsPacket(i));
						if(packet instanceof QuoteKlinePacket){
							QuoteKlinePacket okpack = (QuoteKlinePacket)packet;
							 viewMain.handleKlinePacket(okpack);
						}else if(packet instanceof QuoteSimpleXR ){
							QuoteSimpleXR simpleXRTmp = (QuoteSimpleXR) packet;
							viewMain.klineView.setXRData(simpleXRTmp);
						}else if(packet instanceof QuoteSimpleXRHK){
							QuoteSimpleXRHK simpleXRHKTmp = (QuoteSimpleXRHK) packet;
							viewMain.klineView.setXRDataHK(simpleXRHKTmp);
						}
					}
				}
				break;
			}
		}
	}
	
}
