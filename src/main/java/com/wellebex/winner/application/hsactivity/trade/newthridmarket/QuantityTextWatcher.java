/*
 * Text watcher on numberEdit that wipes any text holding a Latin letter and shows a prompt. Unlike
 * the price watcher, it never starts a query. ignoreChange keeps its own setText calls from
 * repeating the rejection.
 */
package com.wellebex.winner.application.hsactivity.trade.newthridmarket;

import android.text.Editable;
import android.text.TextWatcher;

class QuantityTextWatcher implements TextWatcher {

    final NewthridmarketEntrustBaseActivity activity;
    boolean ignoreChange = false;

    QuantityTextWatcher(NewthridmarketEntrustBaseActivity activity) {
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
        // Null or letter-free text only clears ignoreChange.
        if (s != null && s.toString().matches("(?is).*[a-z].*")) {
            if (!ignoreChange) {
                ignoreChange = true;
                activity.numberEdit
                        .setText(count == 1 ? "" : s.subSequence(0,
                                count - 1));
                Editable content = activity.numberEdit.getText();
                activity.numberEdit.setSelection(content.length());
                activity.showMessage("请输入数字!");
                // The field always ends empty, whatever the truncating setText wrote a moment
                // before.
                activity.numberEdit.setText("");
            }
        } else {
            ignoreChange = false;
        }
    }

}
