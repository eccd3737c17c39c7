/*
 * Receives network events for the trend screen and feeds the answers into FenshiMainView and its
 * FenshiView. Events with a non-zero return code only show their error text. Plain trend and lead
 * trend answers become the view's comparison packet. Combo answers are split into child packets. A
 * fields child gives the pre-close price, and a trend child gives the comparison packet. Both are
 * also cached in FenshiMainView's static fields, under the index that secondaryCode names.
 * ModeMenuClickListener later restores those caches when an index is picked again.
 */
package com.wellebex.winner.application.hsactivity.quote.trend;

import android.os.Handler;
import android.os.Message;

import com.wellebex.armo.sdk.common.busi.quote.QuoteComboPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteLeadTrendPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuotePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteTrendPacket;
import com.wellebex.armo.sdk.common.busi.quote.factory.QuoteReponsePacketFactory;
import com.wellebex.armo.sdk.common.busi.quote.fields.QuoteFieldsPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.util.StringUtils;

/**
 * 行情请求的消息处理
 */
class QuoteMessageHandler extends Handler {
	final FenshiMainView mainView;
	QuoteMessageHandler(FenshiMainView view){
		mainView = view;
	}
	
	@Override
	public void handleMessage(Message msg) {
		// A null obj also fails the instanceof test, so this only skips messages that don't carry
		// an INetworkEvent.
		if (msg.obj == null || !(msg.obj instanceof INetworkEvent))
			return;

		INetworkEvent iNetworkEvent = (INetworkEvent) msg.obj;

		// 交易服务器异常信息
		if (iNetworkEvent.getReturnCode() != 0) {
			// An empty or null error text shows nothing, but the answer is still dropped.
			String hintMsg = iNetworkEvent.getErrorInfo();
			if (hintMsg != null && hintMsg.length() > 0)
				StringUtils.showMessage(hintMsg);
			return;
		}
		int functionId = iNetworkEvent.getFunctionId();
		// Function ids not listed here fall through the switch with no effect.
		switch (functionId) {
		case QuoteTrendPacket.FUNCTION_ID: {
			// Direct trend answers are not cached; only the combo path writes the static caches.
			QuoteTrendPacket packet = new QuoteTrendPacket(
					iNetworkEvent.getMessageBody());
			if (null != mainView.fenshiView) {
				mainView.fenshiView.setComparePacket(packet);
			}
			break;
		}
		case QuoteLeadTrendPacket.FUNCTION_ID: {
			QuoteLeadTrendPacket packet = new QuoteLeadTrendPacket(
					iNetworkEvent.getMessageBody());
			if (null != mainView.fenshiView) {
				mainView.fenshiView.setComparePacket(packet);
			}
			break;
		}
		case QuoteComboPacket.FUNCTION_ID: {
			QuoteComboPacket packet = new QuoteComboPacket(
					iNetworkEvent.getMessageBody());
			// A combo answer with no answer data is dropped.
			if (null == packet || packet.getAnsDataObj() == null)
				break;
			int childSize = packet.getAnsSize();
			// Children are handled in order, so a later trend child replaces the comparison packet
			// set by an earlier one.
			for (int i = 0; i < childSize; i++) {
				QuotePacket p = QuoteReponsePacketFactory
						.getQuotePacket(packet.getAnsPacket(i));
				if (p instanceof QuoteFieldsPacket) {
					QuoteFieldsPacket fieldsPacket = (QuoteFieldsPacket) p;
					// The pre-close price is applied only when secondaryCode is set and the fields
					// packet accepts it. For example, with shanghaiIndexCode selected, the price
					// goes into cachedTrendPrice, which menu id 2 later restores.
					boolean matches = null != mainView.secondaryCode && fieldsPacket.setAnsCodeInfo(mainView.secondaryCode);
					if (matches) {
						float curPrice = fieldsPacket.getPreClosePrice();
						if (null != mainView.fenshiView) {
							mainView.fenshiView.setPreClose(curPrice);
						}
						if (mainView.secondaryCode.equals(FenshiMainView.shanghaiIndexCode)) {
							FenshiMainView.cachedTrendPrice = curPrice;
						} else if (mainView.secondaryCode.equals(FenshiMainView.shenzhenIndexCode)) {
							FenshiMainView.cachedLeadPrice = curPrice;
						}
					}
				} else if (p instanceof QuoteTrendPacket) {
					QuoteTrendPacket trendPacket = (QuoteTrendPacket) p;
					if (null != mainView.fenshiView) {
						mainView.fenshiView.setComparePacket(trendPacket);
					}
					// Like the fields branch, the answer is cached only when a secondary code is
					// set.
					if(null != mainView.secondaryCode && mainView.secondaryCode.equals(FenshiMainView.shanghaiIndexCode)){
						FenshiMainView.cachedTrendPacket = trendPacket;
					} else if (null != mainView.secondaryCode && mainView.secondaryCode.equals(FenshiMainView.shenzhenIndexCode)){
						FenshiMainView.cachedLeadPacket = trendPacket;
					}
				} else if (p instanceof QuoteLeadTrendPacket) {
					// Lead trend children follow the same caching rule, so a cache slot can hold
					// either packet kind.
					QuoteLeadTrendPacket leadTrendPacket = (QuoteLeadTrendPacket) p;
					if (null != mainView.fenshiView) {
						mainView.fenshiView.setComparePacket(leadTrendPacket);
					}
					if(null != mainView.secondaryCode && mainView.secondaryCode.equals(FenshiMainView.shanghaiIndexCode)){
						FenshiMainView.cachedTrendPacket = leadTrendPacket;
					} else if (null != mainView.secondaryCode && mainView.secondaryCode.equals(FenshiMainView.shenzhenIndexCode)){
						FenshiMainView.cachedLeadPacket = leadTrendPacket;
					}
				}

			}
			break;
		}
		}
	}
}
