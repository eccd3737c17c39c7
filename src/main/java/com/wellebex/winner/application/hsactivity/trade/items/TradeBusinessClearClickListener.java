/*
 * Clears the owner's code input on click, but skips the write when it is already empty, so its
 * text-change listeners are not fired for nothing.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.text.TextUtils;
import android.view.View;

final class TradeBusinessClearClickListener implements View.OnClickListener {
    final TradeBusinessEntrustView owner;

    TradeBusinessClearClickListener(final TradeBusinessEntrustView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View v) {
        if (!TextUtils.isEmpty(owner.codeInput.getText())) {
            owner.codeInput.setText("");
        }
    }
}
