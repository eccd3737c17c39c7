/*
 * Dialog item listener for the quote list. The clicked position selects a row of the new quote
 * query, and the code, name, price, seat number and confer number fields are filled from it. A max
 * buy amount query follows.
 */
package com.wellebex.winner.application.hsactivity.trade.newthridmarket;

import android.content.DialogInterface;

import com.wellebex.armo.sdk.common.busi.trade.three_block.ThirdMarketNewQuoteQuery;

class StockSelectListener implements android.content.DialogInterface.OnClickListener {

    final NewthridmarketConfirmBuySellActivity activity;
    final ThirdMarketNewQuoteQuery query;

    StockSelectListener(NewthridmarketConfirmBuySellActivity activity,
            ThirdMarketNewQuoteQuery query) {
        this.activity = activity;
        this.query = query;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Resets listLoaded just as the cancel listener does, so both ways of closing the list
        // leave it false.
        activity.listLoaded = false;
        query.setIndex(which);
        // autoFill is false only during the code write, so a handler that checks it, like
        // StockCodeInputHandler, neither clears the form nor sends queries for this pick.
        activity.autoFill = false;
        activity.stockCodeEdit.setText(query.getStockCode());
        activity.autoFill = true;
        activity.stockNameView
                .setText((CharSequence) NewthridmarketConfirmBuySellActivity.stockNames
                        .get(query.getStockCode()));
        // Setting priceEdit also fires any TextWatcher attached to it.
        activity.priceEdit.setText(query.getEntrustPrice());
        activity.seatNoEdit.setText(query.getSeatNo());
        activity.conferNoEdit.setText(query.getConferNo());
        activity.queryMaxBuyAmount();
        dialog.dismiss();
    }

}
