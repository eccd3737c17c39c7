/*
 * Refresh callback for the protocol entrust view. It calls refreshAccountSpinner only when
 * priceEditing is false, and sets priceEditing first so repeat refreshes skip it.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import com.wellebex.winner.util.RefreshListener;

class ProtocolActionCallback implements RefreshListener {

    final TradeNormalEntrustProtocolView owner;

    ProtocolActionCallback(TradeNormalEntrustProtocolView owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void refresh() {
        if (!owner.priceEditing) {
            owner.priceEditing = true;
            owner.refreshAccountSpinner();
        }
    }
}
