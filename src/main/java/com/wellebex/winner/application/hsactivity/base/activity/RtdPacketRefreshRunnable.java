/*
 * Runnable that carries one real-time quote packet; it merges the packet into the adapter using
 * the current sort order and column, then redraws the list.
 */
package com.wellebex.winner.application.hsactivity.base.activity;

import com.wellebex.armo.sdk.common.busi.quote.QuoteRtdAutoPacket;

class RtdPacketRefreshRunnable implements Runnable {

    RtdPacketRefreshRunnable(AbstractBaseHListActivity activity, QuoteRtdAutoPacket packet) {
        this.activity = activity;
        this.packet = packet;
    }

    @Override
    public void run() {
        // Packets that matchAnsCodes rejects are dropped without a redraw.
        if (this.activity.matchAnsCodes(packet)) {
            // columnTypes is read one slot ahead of columnIds: sortColumnIndex 2 uses
            // columnTypes[3] and columnIds[2], so columnTypes needs one more entry.
            activity.adapter.updateRealtimeCodes(
                    this.packet, this.activity.sortOrder,
                    this.activity.columnTypes[(this.activity.sortColumnIndex + 1)],
                    Integer.valueOf(
                            this.activity.columnIds[this.activity.sortColumnIndex]));

            this.activity.adapter.notifyDataSetChanged();
        }
    }
    final AbstractBaseHListActivity activity;

    final QuoteRtdAutoPacket packet;

}
