/*
 * Handles the positive button of the cancel confirmation dialog. It closes the dialog and shows
 * progress. It then copies the chosen entrust row's stock account, entrust number and exchange
 * type into a new 719 query and sends it without paging, with the reply going to the activity's
 * requestCallback handler.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.content.DialogInterface;
import android.os.Handler;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.winner.net.TradeRequests;

/**
 * Confirmation listener for order cancellation.
 *
 * <p>When user taps "yes":
 * - Dismisses confirmation dialog
 * - Builds TradeQuery (function 719) with stock account, entrust no, and exchange type
 * - Sends request with batch_flag=0
 */
class CancelOrderConfirmListener implements DialogInterface.OnClickListener {

    final CancelOrderClickListener parent;

    CancelOrderConfirmListener(CancelOrderClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog,
                        int which) {
        parent.activity.cancelDialog.dismiss();
        parent.activity.showProgress();
        // Points tradeQuery back at the row stored by the click listener, so each getInfoByParam
        // read below returns that row's values.
        parent.activity.tradeQuery.setIndex(parent.activity.entrustIndex);
        TradeQuery query = new TradeQuery(112, 719);
        query.setInfoByParam("stock_account",
                parent.activity.tradeQuery.getInfoByParam("stock_account"));
        query.setInfoByParam("batch_flag", "0");
        query.setInfoByParam("stock_account",
                parent.activity.tradeQuery.getInfoByParam("stock_account"));
        query.setInfoByParam("entrust_no",
                parent.activity.tradeQuery.getInfoByParam("entrust_no"));
        query.setInfoByParam("exchange_type",
                parent.activity.tradeQuery.getInfoByParam("exchange_type"));
        // The reply for this request arrives through the activity's requestCallback, which is cast
        // to a Handler here.
        TradeRequests.sendPacketNoPage((TablePacket) query,
                (Handler) parent.activity.requestCallback);
    }
}
