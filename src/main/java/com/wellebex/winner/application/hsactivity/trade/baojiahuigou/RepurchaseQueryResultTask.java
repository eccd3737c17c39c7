/*
 * Applies a query reply by storing it as the current trade session's query packet, handing it to
 * postPinzhongPacket and then refreshing the screen.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou;

import com.wellebex.armo.sdk.common.busi.TablePacket;

class RepurchaseQueryResultTask implements Runnable {
    final TablePacket packet;
    final XinKaiHuiGouActivity activity;

    RepurchaseQueryResultTask(XinKaiHuiGouActivity xinKaiHuiGouActivity, TablePacket tablePacket) {
        this.activity = xinKaiHuiGouActivity;
        this.packet = tablePacket;
    }

    @Override
    public void run() {
        // The session is updated first, so it already holds this packet when the activity
        // processes it.
        this.activity.getWinnerApplication().getTradeManager().getCurrentSession().setQueryPacket(this.packet);
        this.activity.postPinzhongPacket(this.packet);
        this.activity.refreshOnUi();
    }
}
