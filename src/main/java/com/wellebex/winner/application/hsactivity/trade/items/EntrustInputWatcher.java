/*
 * Watches the code field of the normal entrust view. It acts only when the view is not updating,
 * the text differs from the current stock code, and the trimmed text fits decimalLimit. It then
 * adjusts the suggestion list, queries any non-empty text and reports a reset to the listener.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import com.wellebex.winner.application.hsactivity.splash.SplashActivity;

class EntrustInputWatcher implements com.wellebex.winner.application.hsactivity.base.callback.TextChangeListener {

    final TradeNormalEntrustView owner;

    EntrustInputWatcher(TradeNormalEntrustView owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onValueChanged(CharSequence charsequence) {
        if (!owner.updating
                && (owner.stockInfo == null || !owner.stockInfo.getCode().equals(charsequence.toString()))
                && charsequence.toString().trim().length() <= owner.decimalLimit) {
            // A complete code, or one taken from a selected record, hides the suggestion list and
            // is queried directly
            if (charsequence.length() == owner.decimalLimit || owner.recordSelected) {
                // Before the query goes out, inputs are cleared with clearInput(false),
                // exchangeType is emptied and queryingCode is set.
                owner.recordSelected = false;
                owner.queryingCode = true;
                owner.codeEdit.setAdapter(null);
                owner.codeEdit.setDropDownHeight(0);
                owner.clearInput(false);
                owner.exchangeType = "";
            } else {
                // A partial code keeps suggestions at a quarter of screen height, e.g. 480 for
                // 1920. If decimalLimit were 6, "60051" lands here, while "600519" takes the
                // branch above.
                owner.codeEdit.setDropDownHeight(SplashActivity.screenHeight / 4);
            }
            if (charsequence.length() > 0) {
                owner.sendQuery(charsequence);
            }
            if (owner.listener != null) {
                owner.listener.onReset();
            }
        }
    }
}
