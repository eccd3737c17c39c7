/*
 * Click handler that empties the normal entrust view's code field and resets its percent buttons.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.text.TextUtils;
import android.view.View;

class EntrustClearClickListener implements View.OnClickListener {

    final TradeNormalEntrustView owner;

    EntrustClearClickListener(TradeNormalEntrustView owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // setText is skipped when the field is already empty; the percent buttons are reset either
        // way.
        if (!TextUtils.isEmpty(owner.codeEdit.getText())) {
            owner.codeEdit.setText("");
        }
        owner.percentButtons.reset();
    }
}
