/*
 * Fills usableMoneyView with the available balance from a fund query reply; a reply without answer
 * data or without rows shows a message and "--" instead.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou;

import com.wellebex.armo.sdk.common.busi.TablePacket;

class BalanceDisplayTask implements Runnable {
    final TablePacket packet;
    final XinKaiHuiGouActivity activity;

    BalanceDisplayTask(XinKaiHuiGouActivity xinKaiHuiGouActivity, TablePacket tablePacket) {
        this.activity = xinKaiHuiGouActivity;
        this.packet = tablePacket;
    }

    @Override
    public void run() {
        if (this.packet.getAnsDataObj() == null || this.packet.getRowCount() == 0) {
            this.activity.showMessage("无资金信息");
            this.activity.usableMoneyView.setText("--");
        } else if (this.packet.getRowCount() > 0) {
            // getInfoByParam reads the current row, so the cursor moves to the first row before
            // enable_balance is read; any further rows are ignored.
            this.packet.setIndex(0);
            this.activity.usableMoneyView.setText(this.packet.getInfoByParam("enable_balance"));
        } else {
            this.activity.usableMoneyView.setText("--");
        }
    }
}
