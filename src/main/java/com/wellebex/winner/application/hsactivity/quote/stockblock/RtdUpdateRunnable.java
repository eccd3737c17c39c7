/*
 * Applies one pushed real-time packet to the table on the view's thread. The adapter receives the
 * current sort order, the sort index one past sortColumn and the field id of sortColumn, and the
 * table is then redrawn.
 */
package com.wellebex.winner.application.hsactivity.quote.stockblock;

import com.wellebex.armo.sdk.common.busi.quote.QuoteRtdAutoPacket;

class RtdUpdateRunnable implements Runnable {
	final BaseHList blockList;
	final QuoteRtdAutoPacket packet;

	RtdUpdateRunnable(BaseHList list, QuoteRtdAutoPacket rtdPacket) {
		blockList = list;
		packet = rtdPacket;
	}

	@Override
	public void run() {
		// sortIndexes is read at sortColumn + 1, so it needs at least one entry more than the
		// sorted column's index.
		blockList.adapter.updateRealtimeCodes(packet, blockList.sortOrder,
				blockList.sortIndexes[blockList.sortColumn + 1], Integer.valueOf(blockList.fieldIds[blockList.sortColumn]));
		blockList.adapter.notifyDataSetChanged();
	}
}
