/*
 * Click handler that empties a linkage group's code input and its name text, then tells the
 * group's listener that no result remains.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.text.TextUtils;
import android.view.View;

class ClearTextClickListener implements View.OnClickListener {
    final LinkageViewGroup group;

    ClearTextClickListener(LinkageViewGroup linkageViewGroup) {
        group = linkageViewGroup;
    }

    @Override
    public void onClick(View v) {
        // Nothing happens when the input is already empty, so a second click sends no second
        // onNoResult.
        if (!TextUtils.isEmpty(group.codeInput.getText())) {
            group.codeInput.setText("");
            group.nameText.setText("");
            if (group.listener != null) {
                group.listener.onNoResult();
            }
        }
    }
}
