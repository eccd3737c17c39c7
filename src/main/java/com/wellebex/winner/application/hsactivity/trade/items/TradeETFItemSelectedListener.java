/*
 * Sends an empty amount selection to the owner's listener, if one is set, whenever an item is
 * chosen in the owner's AdapterView; clearing the selection is ignored.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.view.View;
import android.widget.AdapterView;

class TradeETFItemSelectedListener implements AdapterView.OnItemSelectedListener {
    final TradeETFAbstractView owner;

    TradeETFItemSelectedListener(final TradeETFAbstractView owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
        // Position and id are unused, so every pick sends the same empty string.
        if (null != owner.listener) {
            owner.listener.onAmountSelected("");
        }
    }

    @Override
    public void onNothingSelected(final AdapterView<?> parent) {
    }
}
