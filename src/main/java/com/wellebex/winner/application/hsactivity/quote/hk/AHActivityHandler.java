package com.wellebex.winner.application.hsactivity.quote.hk;

import android.os.Handler;
import android.os.Message;

import com.wellebex.armo.sdk.common.busi.macs.MacsMoneyExchangeQuery;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleAHPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.model.QuoteItem;
import com.wellebex.winner.util.StringUtils;

import java.util.ArrayList;

/**
 * Handles network replies for AHActivity: A/H quote lists (function 5005) and the exchange rate
 * (function 219). Events with a non-zero return code are ignored, except that an A/H list error
 * dismisses the progress indicator.
 */
class AHActivityHandler extends Handler {
	final AHActivity activity;

	AHActivityHandler(AHActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.obj == null || !(msg.obj instanceof INetworkEvent)) {
			return;
		}

		INetworkEvent t2d = (INetworkEvent) msg.obj;

		if (t2d.getReturnCode() != 0) {
			if (t2d.getFunctionId() == QuoteSimpleAHPacket.FUNCTION_ID) {
				activity.dismissProgress();
			}
			return;
		}

		switch (t2d.getFunctionId()) {
		case QuoteSimpleAHPacket.FUNCTION_ID: { // A/H quote list
			// A reply is used only if it matches the latest request, or if its event id is 0.
			if (activity.requestId == t2d.getEventId() || t2d.getEventId() == 0) {

				QuoteSimpleAHPacket packet = new QuoteSimpleAHPacket(t2d.getMessageBody());
				packet.setPreviousIndex();


				// The lists are cleared rather than replaced, so the activity keeps the same list
				// objects.
				if (activity.aList == null) {
					activity.aList = new ArrayList<QuoteItem>();
				} else {
					if (activity.aList.size() > 0) {
						activity.aList.clear();
					}
				}
				if (activity.hList == null) {
					activity.hList = new ArrayList<QuoteItem>();
				} else {
					if (activity.hList.size() > 0) {
						activity.hList.clear();
					}
				}
				while (packet.hasNext()) {
					packet.next();
					QuoteItem itemA = new QuoteItem();

					itemA.setCodeInfo(packet.getCodeInfoA());
					// The packet's integer prices are divided by the code type's price unit.
					itemA.setLastPrice((float) packet.getNewPriceA() / StringUtils.getPriceUnit(itemA.getCodeInfo()));
					itemA.setName(packet.getCodeNameA());
					
					QuoteItem itemH = new QuoteItem();
					itemH.setCodeInfo(packet.getCodeInfoH());
					itemH.setLastPrice((float) packet.getNewPriceH() / StringUtils.getPriceUnit(itemH.getCodeInfo()));
					itemH.setName(packet.getCodeNameH());
					activity.aList.add(itemA);
					activity.hList.add(itemH);

				}

				activity.dismissProgress();
				post(new Runnable() {
					@Override
					public void run() {
						activity.refreshList();
					}
				});
			}
			break;
		}

		case MacsMoneyExchangeQuery.FUNCTION_ID: // money exchange rate
			MacsMoneyExchangeQuery query = new MacsMoneyExchangeQuery(
					t2d.getMessageBody());
			// An exchange text that is empty or not a number is skipped, as AHViewHandler
			// also guards against it.
			try {
				AHActivity.exchangeRate = Double.parseDouble(query
						.getExchange());
			} catch (NumberFormatException e) {
				break;
			}
			activity.runOnUiThread(new ExchangeTextTask(this, query));
			break;
		}
	}
}
