/*
 * Reacts to edits of the stock code. It ignores edits made during a reset or edits that equal the
 * resolved stock's code; for codes up to the maximum length it sends a stock query and clears the
 * dependent fields.
 */
package com.wellebex.winner.application.hsactivity.trade.cultural.electronic;

import com.wellebex.winner.application.hsactivity.splash.SplashActivity;

class CodeChangeListener implements com.wellebex.winner.application.hsactivity.base.callback.TextChangeListener {
    final ElectronicEntrustView owner;

    CodeChangeListener(ElectronicEntrustView owner) {
        this.owner = owner;
    }

    @Override
    public void onValueChanged(CharSequence content) {
        if (owner.resetting)
            return;
        if ((owner.selectedStock != null)
                && (owner.selectedStock.getCode().equals(content.toString())))
            return;
        if (content.toString().trim().length() <= owner.codeMaxLength) {
            // A full-length code, e.g. six characters when the limit is 6, makes the next query
            // reply an exact lookup and hides the suggestions. A shorter code keeps a
            // quarter-screen drop-down.
            if (content.length() == owner.codeMaxLength) {
                owner.awaitingCodeQuery = true;
                owner.codeInput.setAdapter(null);
                owner.codeInput.setDropDownHeight(0);
                owner.exchangeType = "";
            } else {
                owner.codeInput.setDropDownHeight(SplashActivity.screenHeight / 4);
            }

            if (content.length() > 0)
                owner.showMessage(content);
            owner.resetInput(false);
        }
    }
}
