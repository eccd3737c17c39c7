/*
 * Handles network replies for the asset view. A bank capital query reply replaces the owner's
 * capitalQuery and rebuilds titles with one money type per row, in row order. The first type is
 * then shown through updateMoney. Replies with a null body or any other function id are ignored.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.os.Message;
import android.view.View;

import com.wellebex.armo.sdk.common.busi.trade.stock.BankCapitalQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.util.NetworkEventHandler;

class BankCapitalHandler extends NetworkEventHandler {

    final TradeZiChanView owner;

    BankCapitalHandler(TradeZiChanView owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onRequestEnd() {
    }

    @Override
    public void onSuccess(Message message) {
        INetworkEvent event = (INetworkEvent) message.obj;
        int functionId = event.getFunctionId();
        byte body[] = event.getMessageBody();
        if (body == null) {
            return;
        }
        // 405: bank capital query, one row per money type
        if (BankCapitalQuery.FUNCTION_ID == functionId) {
            owner.capitalQuery = new BankCapitalQuery(body);
            // titles[k] holds the money type of row k, so selectedPage indexes rows and titles
            // alike.
            int rowCount = owner.capitalQuery.getRowCount();
            owner.titles = new String[rowCount];
            for (int k = 0; k < rowCount; k++) {
                owner.capitalQuery.setIndex(k);
                owner.titles[k] = owner.capitalQuery.getMoneyType();
            }

            // With zero rows the layout is not made clickable and nothing is shown.
            if (rowCount > 0) {
                owner.totalLayout.setClickable(true);
                owner.selectedPage = 0;
                owner.updateMoney(owner.titles[owner.selectedPage]);
            }
            // With a single money type there is nothing to cycle, so the dot indicator is hidden.
            if (owner.titles.length == 1) {
                owner.pointIndicator.setVisibility(View.GONE);
            }
        }
    }
}
