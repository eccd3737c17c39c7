/*
 * Spinner listener for the protocol view that calls inputListener.onCodeSelected with an empty
 * string on any item selection.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.view.View;
import android.widget.AdapterView;

class ProtocolSpinnerListener implements AdapterView.OnItemSelectedListener {

    final TradeNormalEntrustProtocolView owner;

    ProtocolSpinnerListener(TradeNormalEntrustProtocolView owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterview, View view, int i, long l) {
        // Selections are dropped when inputListener is null; clearing the selection does nothing.
        if (owner.inputListener != null) {
            owner.inputListener.onCodeSelected("");
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterview) {
    }
}
