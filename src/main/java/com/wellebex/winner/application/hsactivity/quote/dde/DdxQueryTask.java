/*
 * Writes the current stock's DDX values into the activity's three DDX text views: today, three
 * days and ten days. Each value is read from the packet by CodeInfo. It changes views, so it must
 * run on the UI thread.
 */
package com.wellebex.winner.application.hsactivity.quote.dde;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.sdk.common.busi.quote.QuoteDDXQueryPacket;

class DdxQueryTask implements Runnable {
    final StockDDEActivity activity;
    final QuoteDDXQueryPacket packet;

    DdxQueryTask(StockDDEActivity stockDDEActivity, QuoteDDXQueryPacket quoteDDXQueryPacket) {
        this.activity = stockDDEActivity;
        this.packet = quoteDDXQueryPacket;
    }

    @Override
    public void run() {
        // CodeInfo is read when the task runs, not when it was created, so if currentStock changed
        // in between, the values are looked up for the new stock.
        CodeInfo codeInfo = this.activity.currentStock.getCodeInfo();
        this.activity.setAmountText(this.activity.ddxToday, this.packet.getDDX1(codeInfo));
        this.activity.setAmountText(this.activity.ddxThreeDays, this.packet.getDDX3(codeInfo));
        this.activity.setAmountText(this.activity.ddxTenDays, this.packet.getDDX10(codeInfo));
    }
}
