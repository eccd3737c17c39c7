/*
 * Receives code, account, amount and seat of a chosen record.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

public interface RecordSelectCallback {
    void onRecordSelected(String code, String account, String amount, String seat);
}
