/*
 * Watches the protocol view's code field. It acts only when callbacks are not suppressed, the text
 * differs from the selected stock's code, and the trimmed text fits maxCodeLength. It then sizes
 * the suggestion list, requests non-empty text and tells inputListener to reset.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import com.wellebex.winner.application.hsactivity.base.callback.TextChangeListener;
import com.wellebex.winner.application.hsactivity.splash.SplashActivity;

class ProtocolInputWatcher implements TextChangeListener {

    final TradeNormalEntrustProtocolView owner;

    ProtocolInputWatcher(TradeNormalEntrustProtocolView owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onValueChanged(CharSequence charsequence) {
        if (!owner.suppressCallback
                && (owner.selectedStock == null || !owner.selectedStock.getCode().equals(charsequence.toString()))
                && charsequence.toString().trim().length() <= owner.maxCodeLength) {
            // A complete code, or one taken from a selected record, hides the suggestion list and
            // is queried directly
            if (charsequence.length() == owner.maxCodeLength || owner.recordSelected) {
                // A full code or a record pick clears the fields with reset(false), empties
                // exchangeType and marks awaitingCodeQuery before sendRequest runs.
                owner.recordSelected = false;
                owner.awaitingCodeQuery = true;
                owner.codeEdit.setAdapter(null);
                owner.codeEdit.setDropDownHeight(0);
                owner.reset(false);
                owner.exchangeType = "";
            } else {
                // Shorter input shows suggestions at screenHeight / 4, e.g. 400 for a height of
                // 1600. With maxCodeLength 6, five characters land here and six take the branch
                // above.
                owner.codeEdit.setDropDownHeight(SplashActivity.screenHeight / 4);
            }
            if (charsequence.length() > 0) {
                owner.sendRequest(charsequence);
            }
            if (owner.inputListener != null) {
                owner.inputListener.onReset();
            }
        }
    }
}
