/*
 * Clears the owner's tip by sending an empty message whenever an item is chosen in the owner's
 * AdapterView, if a listener is set; the position is not read, and clearing the selection does
 * nothing.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.view.View;
import android.widget.AdapterView;

class TradeBusinessItemSelectedListener implements AdapterView.OnItemSelectedListener {
    final TradeBusinessEntrustView owner;

    TradeBusinessItemSelectedListener(final TradeBusinessEntrustView owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
        if (null != owner.listener) {
            owner.listener.showTip("");
        }
    }

    @Override
    public void onNothingSelected(final AdapterView<?> parent) {
    }
}
