/*
 * Reacts to edits in the group's code input. Non-empty text starts a search, and the text length
 * decides whether the suggestion drop-down is shown.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import com.wellebex.winner.application.hsactivity.base.callback.TextChangeListener;
import com.wellebex.winner.application.hsactivity.splash.SplashActivity;

class InputTextListener implements TextChangeListener {
    final LinkageViewGroup group;

    InputTextListener(LinkageViewGroup linkageViewGroup) {
        group = linkageViewGroup;
    }

    @Override
    public void onValueChanged(CharSequence text) {
        // This is cleared on every change, and StockNameUpdateTask and StockQueryHandler start the
        // ETF fallback only while it is non-null.
        LinkageViewGroup.currentText = null;
        if (text.length() > 0) {
            group.onSearchText(text);
        }
        group.suppressSearch = false;
        // At exactly minChars characters, suppressSearch turns on and the drop-down collapses to
        // zero height, so a returned stock fills the name instead of the suggestions.
        if (text.length() == group.minChars) {
            group.suppressSearch = true;
            group.codeInput.setDropDownHeight(0);
            return;
        }
        // Any other length gives a drop-down one quarter of the screen height (a 1920 screen gives
        // 480), clears the name and reports no result.
        group.codeInput.setDropDownHeight(SplashActivity.screenHeight / 4);
        group.nameText.setText("");
        if (group.listener != null) {
            group.listener.onNoResult();
        }
    }
}
