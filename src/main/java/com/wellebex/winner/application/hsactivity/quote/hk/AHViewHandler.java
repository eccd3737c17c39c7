/*
 * Handles network replies for AHView. A/H list replies refill the view's lists with one page of
 * pairs. Money exchange replies set the shared AHActivity.exchangeRate and post the notice text
 * update. A failed list reply only dismisses the progress indicator.
 */
package com.wellebex.winner.application.hsactivity.quote.hk;

import android.os.Handler;
import android.os.Message;

import com.wellebex.armo.sdk.common.busi.macs.MacsMoneyExchangeQuery;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleAHPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;
import com.wellebex.armo.sdk.common.busi.quote.protocol.simpleinit.SimpleSecuType;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.model.QuoteItem;

import java.util.ArrayList;

class AHViewHandler extends Handler {
	final AHView view;

	AHViewHandler(AHView view) {
		this.view = view;
	}

	@Override
	public void handleMessage(Message msg) {

		if (msg.obj == null || !(msg.obj instanceof INetworkEvent)) {
			return;
		}

		INetworkEvent t2d = (INetworkEvent) msg.obj;

		if (t2d.getReturnCode() != 0) {
			if (t2d.getFunctionId() == QuoteSimpleAHPacket.FUNCTION_ID) {
				((AbstractActivity) view.getContext()).dismissProgress();
			}
			return;
		}

		switch (t2d.getFunctionId()) {
		case QuoteSimpleAHPacket.FUNCTION_ID: // A/H quote list
			// Only the reply to the latest requestPage call, or one with event id 0, is used.
			if (view.requestId == t2d.getEventId() || t2d.getEventId() == 0)
			{

				QuoteSimpleAHPacket packet = new QuoteSimpleAHPacket(
						t2d.getMessageBody());
				packet.setPreviousIndex();

				if (view.aList == null) {
					view.aList = new ArrayList<QuoteItem>();
				} else {
					if (view.aList.size() > 0) {
						view.aList.clear();
					}
				}
				if (view.hList == null) {
					view.hList = new ArrayList<QuoteItem>();
				} else {
					if (view.hList.size() > 0) {
						view.hList.clear();
					}
				}

				// With pageSize 20, a reply of 21 rows sets hasNextPage and one of 20 or fewer
				// clears it.
				if (packet.getDataSize() > view.pageSize) {
					view.hasNextPage = true;
				} else {
					view.hasNextPage = false;
				}

				// the price unit is kept from the previous item when a type is unknown
				short priceUnit = 1;
				// When hasNextPage is set the last row is skipped, so 21 rows give i from 0 to 19,
				// which is 20 pairs; otherwise every row is read.
				for (int i = 0; packet.hasNext()
						&& !(view.hasNextPage && i == packet.getDataSize() - 1); i++) {
					packet.next();
					QuoteItem itemA = new QuoteItem();

					itemA.setCodeInfo(packet.getCodeInfoA());
					SimpleSecuType secuType = QuoteSimpleInitPacket.getInstance()
							.getSecuType(itemA.getCodeType());
					if (secuType != null) {
						priceUnit = (short) secuType.priceUnit;
					}
					// Raw integer prices are divided by the unit; with a unit of 1000, 12345
					// becomes 12.345.
					itemA.setLastPrice(Float.valueOf(packet.getNewPriceA()) / priceUnit);
					itemA.setName(packet.getCodeNameA());

					QuoteItem itemH = new QuoteItem();
					itemH.setCodeInfo(packet.getCodeInfoH());
					secuType = QuoteSimpleInitPacket.getInstance()
							.getSecuType(itemH.getCodeType());
					if (secuType != null) {
						priceUnit = (short) secuType.priceUnit;
					}
					itemH.setLastPrice(Float.valueOf(packet.getNewPriceH()) / priceUnit);
					itemH.setName(packet.getCodeNameH());

					view.aList.add(itemA);
					view.hList.add(itemH);

				}

				// updateList only builds the rows and posts the adapter swap, so progress is
				// dismissed before the list visibly changes.
				view.updateList();

				((AbstractActivity) view.getContext()).dismissProgress();
			}
			break;
		case MacsMoneyExchangeQuery.FUNCTION_ID: // money exchange rate
			MacsMoneyExchangeQuery query = new MacsMoneyExchangeQuery(
					t2d.getMessageBody());
			String value = query.getExchange();
			// An empty exchange text leaves exchangeRate unchanged, and a non-numeric one is
			// caught and also leaves it.
			if (value.length() > 0) {
				try {
					AHActivity.exchangeRate = Double.parseDouble(value);
					// Rows already built are not recomputed here; AHItem uses the new rate when
					// the next list reply rebuilds them.
					post(new ViewExchangeTask(this, query));
				} catch (NumberFormatException e) {
					e.printStackTrace();
				}
			}
			break;
		}
	}
}
