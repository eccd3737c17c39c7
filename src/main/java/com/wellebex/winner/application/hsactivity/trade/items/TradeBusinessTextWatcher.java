/*
 * Reacts to typing in the owner's code input unless the owner is itself updating its fields. New
 * code text starts a stock query and reports a reset to the listener, and a full-length code also
 * clears the old stock state first.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import com.wellebex.winner.application.hsactivity.base.callback.TextChangeListener;
import com.wellebex.winner.application.hsactivity.splash.SplashActivity;

final class TradeBusinessTextWatcher implements TextChangeListener {
    final TradeBusinessEntrustView owner;

    TradeBusinessTextWatcher(final TradeBusinessEntrustView tradeBusinessEntrustView) {
        this.owner = tradeBusinessEntrustView;
    }

    @Override
    public void onValueChanged(final CharSequence str) {
        if (owner.updating) {
            // 跟新编辑框的值的时候不处理
            return;
        }
        final String content = str.toString().trim();
        // Text equal to the current stock's code, or longer than maxCodeLength once trimmed, is
        // ignored; the equality test uses the untrimmed text.
        if ((owner.currentStock == null || !owner.currentStock.getCode().equals(str.toString()))
                && content.length() <= owner.maxCodeLength) {
            // At exactly maxCodeLength, untrimmed, the code counts as complete. With a max of 6,
            // the sixth character hides suggestions and resets state before the query; fewer
            // characters only size the drop-down to a quarter of the screen height.
            if (str.length() == owner.maxCodeLength) {
                owner.waitingForQuery = true;
                owner.codeInput.setAdapter(null);
                owner.codeInput.setDropDownHeight(0);
                owner.reset(false);
                owner.exchangeType = "";
            } else {
                owner.codeInput.setDropDownHeight(SplashActivity.screenHeight / 4);
            }
            // An emptied field queries nothing, yet still reports onReset below.
            if (str.length() > 0) {
                owner.queryStock(str);
            }
            if (null != owner.listener) {
                owner.listener.onReset();
            }
        }
    }
}
