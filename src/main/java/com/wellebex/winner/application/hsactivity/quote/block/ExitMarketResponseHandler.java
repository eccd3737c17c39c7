/*
 * Handles the reply to the exit-market block query. When the reply's event id matches the
 * activity's pending requestId, it turns each returned row into a CodeInfo and caches the list
 * under the activity's current block. It then calls changeMarket so the page can load from that
 * cache.
 */
package com.wellebex.winner.application.hsactivity.quote.block;

import android.os.Message;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.sdk.common.busi.macs.MacsSpecialBlockQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.util.NetworkEventHandler;
import com.wellebex.winner.util.StringUtils;

import java.util.ArrayList;

class ExitMarketResponseHandler extends NetworkEventHandler {


	final ExitMarketStockActivity activity;

	ExitMarketResponseHandler(ExitMarketStockActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Message msg) {
		if (!(msg.obj instanceof INetworkEvent))
			return;
		activity.dismissProgress();
		INetworkEvent event = (INetworkEvent) msg.obj;
		// Replies to earlier requests are dropped here, but the progress indicator has already
		// been dismissed above.
		if (event.getEventId() != activity.requestId)
			return;
		switch (event.getFunctionId()) {
			case MacsSpecialBlockQuery.FUNCTION_ID:
				MacsSpecialBlockQuery pk = new MacsSpecialBlockQuery(event.getMessageBody());
				pk.beforeFirst();
				ArrayList<CodeInfo> items = new ArrayList<CodeInfo>();
				while (pk.nextRow()) {
					// Short.parseShort throws NumberFormatException when the stock type text is
					// not an integer in short range.
					items.add(new CodeInfo(pk.getStockCode(), Short.parseShort(pk.getStockType())));
				}
				activity.stockCache.put(activity.currentBlock,items);
				//切换市场
				activity.changeMarket(-1, activity.currentBlock);
				break;
			default:
				break;
		}
	}

	@Override
	public void onRequestEnd() {
		StringUtils.showToast("获取失败");
	}


}
