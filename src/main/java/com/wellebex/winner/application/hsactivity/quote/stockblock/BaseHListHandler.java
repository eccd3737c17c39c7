/*
 * Parses sort and block list replies for one BaseHList and turns them into the current page. A
 * reply is accepted when it matches either the list's requestId or its requestSeq. It then becomes
 * the shown page by copying requestStart into currentStart. The extra row decides whether another
 * page exists, and the list's items and adapter are filled before a ListRefreshTask is posted.
 * Only replies to the direct request show the page hint toast.
 */
package com.wellebex.winner.application.hsactivity.quote.stockblock;

import android.os.Message;

import com.wellebex.armo.sdk.common.busi.quote.QuoteMacsSortPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteMacsStockBlockPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.autopush.AutoPushManager;
import com.wellebex.winner.util.NetworkEventHandler;
import com.wellebex.winner.util.StringUtils;

class BaseHListHandler extends NetworkEventHandler {
	final BaseHList blockList;

	BaseHListHandler(BaseHList list) {
		blockList = list;
	}

	@Override
	public void onRequestEnd() {
	}

	@Override
	public void onSuccess(Message msg) {
		QuoteMacsSortPacket sortPacket;
		int size;

		if (msg.obj == null || !(msg.obj instanceof INetworkEvent)) {
			return;
		}
		INetworkEvent event = (INetworkEvent) msg.obj;
		// An event is dropped only when both ids differ, so an event carrying either the direct
		// request id or the current sequence number gets through.
		if (event.getEventId() != blockList.requestId && event.getSenderId() != blockList.requestSeq) {
			return;
		}

		switch (event.getFunctionId()) {
			case QuoteMacsSortPacket.FUNCTION_ID:
			case QuoteMacsStockBlockPacket.FUNCTION_ID:

				if (event.getFunctionId() == QuoteMacsSortPacket.FUNCTION_ID) {
					sortPacket = new QuoteMacsSortPacket(event.getMessageBody());
				} else {
					sortPacket = new QuoteMacsStockBlockPacket(event.getMessageBody());
				}
				this.blockList.currentStart = this.blockList.requestStart;
				if (event.getEventId() == this.blockList.requestId) {
					// With currentStart 40 and pageSize 20, this gives page 3.
					int currenPage = this.blockList.currentStart / this.blockList.pageSize + 1;
					String hint = "第" + currenPage + "页";

					if (blockList.totalPages > 0) {
						hint += ",总共" + (int) this.blockList.totalPages + "页";
					}
					StringUtils.showToast(hint);
				}

				// With pageSize 20, a reply of 21 rows means another page exists and 20 are shown;
				// 15 rows means this is the last page.
				if (sortPacket.getDataSize() == blockList.pageSize + 1) {
					blockList.hasNextPage = true;
					size = this.blockList.pageSize;
				} else {
					blockList.hasNextPage = false;
					size = sortPacket.getDataSize();
				}

				blockList.fillItems(sortPacket, size);
				blockList.adapter.setSortPacket(sortPacket, size);

				int eventId = event.getEventId();
				post(new ListRefreshTask(this, eventId));
				if (blockList.notifyOnData) {
					// Codes for push subscription are replaced only when notifyOnData is on, which
					// the activity sets per mode.
					blockList.codeInfos = StringUtils.extractCodes(sortPacket);
					AutoPushManager.update(blockList);
				}
				return;
		}

	}
}
