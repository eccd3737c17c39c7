/*
 * Watches text in the split amount field; when a letter of either case appears it truncates the
 * text, moves the cursor to its end, shows a please-enter-digits message and then empties the
 * field.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.text.Editable;
import android.text.TextWatcher;

class FundSplitNumericInputWatcher implements TextWatcher {
    final FundSplitActivity activity;
    /**
     * Set when a warning is shown and cleared by any letter-free text, so letters typed again
     * before the text is clean give no further message.
     */
    boolean warned;

    FundSplitNumericInputWatcher(FundSplitActivity activity) {
        this.activity = activity;
        warned = false;
    }

    // Rejects input containing letters and warns once until the text is valid again
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s == null || !s.toString().matches("(?is).*[a-z].*")) {
            warned = false;
            return;
        }
        if (!warned) {
            warned = true;
            // For a change of one character the field is emptied; otherwise the first count - 1
            // characters of the new text are kept, so 5 inserted characters keep 4.
            activity.amountEditText.setText(count == 1 ? "" : s.subSequence(0, count - 1));
            Editable ea = activity.amountEditText.getText();
            activity.amountEditText.setSelection(ea.length());
            activity.showMessage("请输入数字!");
            activity.amountEditText.setText("");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
