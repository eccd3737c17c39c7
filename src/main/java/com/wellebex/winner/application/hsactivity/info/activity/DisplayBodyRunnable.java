/*
 * Runnable that DisplayHandler posts to its own queue; when run, it puts the sub-content of a
 * received InfoSerialsNoContentPacket into the owner's body text view.
 */
package com.wellebex.winner.application.hsactivity.info.activity;

import com.wellebex.armo.sdk.common.busi.info.InfoSerialsNoContentPacket;

class DisplayBodyRunnable implements Runnable {
    final DisplayHandler handler;
    final InfoSerialsNoContentPacket packet;
    
    DisplayBodyRunnable(DisplayHandler handler, InfoSerialsNoContentPacket packet) {
        this.handler = handler;
        this.packet = packet;
    }
    
    @Override
    public void run() {
        handler.owner.bodyView.setText(packet.getSubContent());
    }
}
