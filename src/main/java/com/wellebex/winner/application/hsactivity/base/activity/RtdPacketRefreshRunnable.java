package com.wellebex.winner.application.hsactivity.base.activity;

import com.wellebex.armo.sdk.common.busi.quote.QuoteRtdAutoPacket;

/**
 * Applies a real-time quote push to the list on the UI thread. Packets whose codes do not match
 * the list are dropped.
 */
class RtdPacketRefreshRunnable implements Runnable {

    RtdPacketRefreshRunnable(AbstractBaseHListActivity activity, QuoteRtdAutoPacket packet) {
        this.activity = activity;
        this.packet = packet;
    }

    @Override
    public void run() {
        if (AbstractBaseHListActivity.matchAnsCodes(this.activity,packet)) {
            activity.itemAdapter.updateRealtimeData(
                    this.packet, this.activity.sortOrder,
                    this.activity.columnTypes[(this.activity.sortColumnIndex + 1)],
                    Integer.valueOf(
                            this.activity.columnIds[this.activity.sortColumnIndex]));

            this.activity.itemAdapter.notifyDataSetChanged();
        }
    }
    final AbstractBaseHListActivity activity;

    final QuoteRtdAutoPacket packet;

}
