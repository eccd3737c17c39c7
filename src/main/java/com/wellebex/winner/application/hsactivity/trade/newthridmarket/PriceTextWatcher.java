/*
 * Text watcher on priceEdit. Any text holding a Latin letter is wiped with a prompt. Non-empty
 * letter-free text triggers queryMaxBuyAmount. ignoreChange stops the watcher's own setText calls
 * from re-entering the rejection branch.
 */
package com.wellebex.winner.application.hsactivity.trade.newthridmarket;

import android.text.Editable;
import android.text.TextWatcher;

class PriceTextWatcher implements TextWatcher {

    final NewthridmarketEntrustBaseActivity activity;

    /**
     * True while this watcher is rewriting priceEdit, so the onTextChanged calls caused by its own
     * setText skip the rejection; a letter-free change resets it.
     */
    boolean ignoreChange = false;

    PriceTextWatcher(NewthridmarketEntrustBaseActivity activity) {
        this.activity = activity;
        ignoreChange = false;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
            int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s != null) {
            // Matches text holding any Latin letter in either case. For example
            // "12a", "ab3" and "a1b" all match.
            if (s.toString().matches("(?is).*[a-z].*")) {
                if (!ignoreChange) {
                    ignoreChange = true;
                    activity.priceEdit
                            .setText(count == 1 ? "" : s.subSequence(0,
                                    count - 1));
                    Editable content = activity.priceEdit.getText();
                    activity.priceEdit.setSelection(content.length());
                    activity.showMessage("请输入数字!");
                    // Whatever the truncation left, the field always ends empty after the prompt.
                    activity.priceEdit.setText("");
                }
                // Returning here skips the reset below, so ignoreChange stays true while letters
                // remain.
                return;
            } else {
                // Empty text, such as the reset just above, does not trigger a max buy query.
                if (s.length() > 0) {
                    activity.queryMaxBuyAmount();
                }
            }
        }
        ignoreChange = false;
    }

}
