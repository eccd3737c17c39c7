/*
 * Spinner listener for the normal entrust view. Any item selection reports onCodeSelected with an
 * empty string to the listener, whichever item was picked.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.view.View;
import android.widget.AdapterView;

class EntrustSpinnerListener2 implements AdapterView.OnItemSelectedListener {

    final TradeNormalEntrustView owner;

    EntrustSpinnerListener2(TradeNormalEntrustView owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterview, View view, int i, long l) {
        // With no listener, selections have no effect.
        if (owner.listener != null) {
            owner.listener.onCodeSelected("");
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterview) {
    }
}
