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
		// The codes 9994 to 9999 are local UI commands; any other message is treated as a network
		// reply only when obj is an INetworkEvent.
		if (msg.what == 9999) {
			viewMain.handleKlineMessage(msg);
		} else if (msg.what == 9998) {
			viewMain.chartPanel.setVisibility(View.VISIBLE);
			viewMain.loadingPanel.setVisibility(View.GONE);
			// displayToggle is used here without a null check, so a quote that is not null needs a
			// bound toggle. The latest price is set and then cleared again around setConfig.
			if (viewMain.quote != null) {
				viewMain.dataListener.setLatestPrice(viewMain.quote.getNewPrice());
				viewMain.dataListener.setConfig(viewMain.klineConfig);
				viewMain.dataListener.setLatestPrice(null);
				viewMain.displayToggle.bind(viewMain.dataListener,
						viewMain.quote);
			}
			if (viewMain.displayToggle != null)
				viewMain.displayToggle.setVisible(true);
		} else if (msg.what == 9997) {
			viewMain.chartPanel.setVisibility(View.GONE);
			viewMain.loadingPanel.setVisibility(View.VISIBLE);
			if (viewMain.displayToggle != null)
				viewMain.displayToggle.setVisible(false);
		} else if (msg.what == 9996) {
			int type = msg.arg1;
			viewMain.chart.setCodeInfo(viewMain.codeInfo, type);
		}else if(msg.what == 9995){
			viewMain.chart.setRange(msg.arg1, msg.arg2);
		}else if(msg.what == 9994){
			viewMain.chart.resetData();
			viewMain.chart.postInvalidate();
		}else if (msg.obj != null && msg.obj instanceof INetworkEvent) {
			INetworkEvent event = (INetworkEvent) msg.obj;
			switch (event.getFunctionId()) {
			case 1026:
			{
				QuoteKlinePacket okpack = new QuoteKlinePacket(event
						.getMessageBody());
				 viewMain.handleKline(okpack);
			}
				break;
			case 772:
				if (viewMain.chart.isTrendMode()) {
					QuoteHisTrendPacket packet = new QuoteHisTrendPacket(
							event.getMessageBody());
					// A history trend packet is applied only in trend mode and only when its code
					// matches the current code info, so late replies for other codes are dropped.
					if (packet.setAnsCodeInfo(viewMain.dataListener.getCodeInfo()))
						viewMain.chart.setTrendPacket(packet);
				}
				break;
			case 1037:
				QuoteSimpleXR simpleXR = new QuoteSimpleXR(event.getMessageBody());
				viewMain.chart.setSimpleXR(simpleXR);
				break;
			case 5014:
				QuoteSimpleXRHK simpleXRHK = new QuoteSimpleXRHK(event.getMessageBody());
				viewMain.chart.setSimpleXRHK(simpleXRHK);
			break;
			// Each sub-packet is dispatched the same way as its standalone function id.
			// Sub-packets of other types are skipped.
			case 36862:
				// 组合包：逐个解析其中的K线包和除权包
				QuoteComboPacket comboPack = new QuoteComboPacket(event
						.getMessageBody());
				if (comboPack != null && comboPack.getAnsDataObj() != null) {
					int ansSize = comboPack.getAnsSize();
					for (int i = 0; i < ansSize; i++) {
						QuotePacket packet = QuoteReponsePacketFactory.getQuotePacket(comboPack.getAnsPacket(i));
						if(packet instanceof QuoteKlinePacket){
							QuoteKlinePacket okpack = (QuoteKlinePacket)packet;
							 viewMain.handleKline(okpack);
						}else if(packet instanceof QuoteSimpleXR ){
							QuoteSimpleXR simpleXRTmp = (QuoteSimpleXR) packet;
							viewMain.chart.setSimpleXR(simpleXRTmp);
						}else if(packet instanceof QuoteSimpleXRHK){
							QuoteSimpleXRHK simpleXRHKTmp = (QuoteSimpleXRHK) packet;
							viewMain.chart.setSimpleXRHK(simpleXRHKTmp);
						}
					}
				}
				break;
			}
		}
	}
	
}
