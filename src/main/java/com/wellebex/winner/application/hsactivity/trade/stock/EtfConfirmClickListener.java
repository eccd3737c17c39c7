/*
 * Confirm-button handler for the ETF purchase/redemption dialog: it keeps the code, exchange type
 * and amount captured when the dialog was built, then on click builds an EntrustConfirmPacket from
 * them and sends it, with the reply going to the activity's handler.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.content.DialogInterface;

import com.wellebex.armo.sdk.common.busi.trade.stock.EntrustConfirmPacket;
import com.wellebex.winner.net.TradeRequests;

class EtfConfirmClickListener implements DialogInterface.OnClickListener {
    final ETFPurchaseRedemptActivity activity;
    final String stockCode;
    final String exchangeType;
    final String amount;

    EtfConfirmClickListener(ETFPurchaseRedemptActivity activity, String stockCode, String exchangeType, String amount) {
        this.activity = activity;
        this.stockCode = stockCode;
        this.exchangeType = exchangeType;
        this.amount = amount;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Clearing checked re-arms the one-time failure notice that EtfReplyRunnable shows for
        // this submission's reply.
        this.activity.checked = false;
        dialog.dismiss();
        this.activity.showProgressDialog();
        EntrustConfirmPacket pocket = new EntrustConfirmPacket();
        pocket.setStockCode(this.stockCode);
        pocket.setEntrustPrice("1");
        pocket.setExchangeType(this.exchangeType);
        pocket.setEntrustAmount(this.amount);
        pocket.setStockAccount(this.activity.stockAccount);
        // The direction field is "1" when isPurchase is set and "2" otherwise, while the price is
        // always the fixed "1".
        if (this.activity.isPurchase) {
            pocket.setEntrustBs("1");
        } else {
            pocket.setEntrustBs("2");
        }
        TradeRequests.sendEntrustConfirm(pocket, this.activity.handler);
    }
}
