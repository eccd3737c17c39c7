/*
 * Cancels the entrust row picked on TDEntrustQueryActivity. It closes the dialog, builds a cancel
 * packet from that row's exchange type, stock account and serial or entrust number, and sends the
 * packet without paging while progress is shown.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.wellebex.armo.sdk.common.busi.trade.offer_repurchase.BjhgCancelEntrustPacket;
import com.wellebex.winner.net.TradeRequests;

class WithdrawListener implements DialogInterface.OnClickListener {
    final TDEntrustQueryActivity activity;

    WithdrawListener(TDEntrustQueryActivity tDEntrustQueryActivity) {
        this.activity = tDEntrustQueryActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The dialog is dismissed before the request is built, so it is gone while progress shows.
        dialogInterface.dismiss();
        BjhgCancelEntrustPacket bjhgCancelEntrustPacket = new BjhgCancelEntrustPacket();
        // All fields come from the row tapped: drawing the list's rows moves the shared cursor.
        this.activity.tradeQuery.setIndex(this.activity.entrustIndex);
        bjhgCancelEntrustPacket.setExchangeType(this.activity.tradeQuery.getInfoByParam("exchange_type"));
        bjhgCancelEntrustPacket.setStockAccount(this.activity.tradeQuery.getInfoByParam("stock_account"));
        // serial_no is preferred; when it is null or empty, entrust_no from the same row is used
        // instead.
        String infoByParam = this.activity.tradeQuery.getInfoByParam("serial_no");
        if (TextUtils.isEmpty(infoByParam)) {
            infoByParam = this.activity.tradeQuery.getInfoByParam("entrust_no");
        }
        bjhgCancelEntrustPacket.setEntrustNo(infoByParam);
        // The reply is delivered to activity.dataListener.
        this.activity.showProgress();
        TradeRequests.sendPacketNoPage(bjhgCancelEntrustPacket, this.activity.dataListener);
    }
}
