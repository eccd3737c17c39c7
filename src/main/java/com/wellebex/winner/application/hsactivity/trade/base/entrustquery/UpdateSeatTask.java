/*
 * Runnable that writes the summed sellable amount into the owner's entrust view, doing nothing if
 * no view is attached.
 */
package com.wellebex.winner.application.hsactivity.trade.base.entrustquery;

class UpdateSeatTask implements Runnable
{
    final MultiSeatEntrustHandler owner;
    final String seatText;
    
    UpdateSeatTask(MultiSeatEntrustHandler owner, String seatText) {
        this.owner = owner;
        this.seatText = seatText;
    }
    
    public void run() {
        if (owner.entrustView != null) {
            owner.entrustView.setEnableAmount(seatText);
        }
    }
}
