/*
 * Click handler that empties the protocol view's code field, resets its percent helper, then calls
 * reset(true).
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.text.TextUtils;
import android.view.View;

class ProtocolClearClickListener implements View.OnClickListener {

    final TradeNormalEntrustProtocolView owner;

    ProtocolClearClickListener(TradeNormalEntrustProtocolView owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // setText runs only on non-empty text; both resets run regardless.
        if (!TextUtils.isEmpty(owner.codeEdit.getText())) {
            owner.codeEdit.setText("");
        }
        owner.percentHelper.reset();
        owner.reset(true);
    }
}
