/*
 * Confirm-button handler of the cancel dialog. It builds a cash product cancel packet from the
 * list row the user chose and sends it without paging. The reply goes to the activity's data
 * listener.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.content.DialogInterface;

import com.wellebex.armo.sdk.common.busi.trade.stock.CashProductCancelPacket;
import com.wellebex.winner.net.TradeRequests;

/**
 * 解除现金宝签约
 */
class CashProductCancelListener implements DialogInterface.OnClickListener {

    final CashQueryActivity activity;

    CashProductCancelListener(CashQueryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Builds the termination request from the row tapped.
        activity.tradeQuery.setIndex(activity.selectedIndex);
        // The four reads below depend on the cursor having just been set to selectedIndex. Another
        // setIndex between them would mix fields from different rows.
        CashProductCancelPacket packet = new CashProductCancelPacket();
        String fundCompany = activity.tradeQuery.getInfoByParam("fund_company");
        packet.setFundCompany(fundCompany);
        String fundCode = activity.tradeQuery.getInfoByParam("fund_code");
        packet.setFundCode(fundCode);
        String stockAccount = activity.tradeQuery.getInfoByParam("stock_account");
        packet.setStockAccount(stockAccount);
        String transAccount = activity.tradeQuery.getInfoByParam("trans_account");
        packet.setTransAccount(transAccount);

        TradeRequests.sendPacketNoPage(packet, activity.dataListener);

    }
}
