package com.wellebex.winner.application.hsactivity.trade.baojiahuigou;

import android.content.Intent;

import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.fzquanyouli.OpenAccountCallback;
import com.wellebex.winner.application.navigation.Navigator;

/**
 * Unlike EquityBackListener, this navigates to targetPage with the title only when the user
 * cancels, while success and already-opened do nothing.
 */
class EquityConfirmListener implements OpenAccountCallback {
    final String targetPage;
    final String title;
    final QuoteRepurchaseActivity activity;

    EquityConfirmListener(QuoteRepurchaseActivity quoteRepurchaseActivity, String str, String str2) {
        this.activity = quoteRepurchaseActivity;
        this.title = str;
        this.targetPage = str2;
    }

    @Override
    public void onCancel() {
        Intent intent = new Intent();
        intent.putExtra("title", this.title);
        Navigator.navigateWithIntent(this.activity, this.targetPage, intent);
    }

    @Override
    public void onOpenSuccess() {
    }

    @Override
    public void onOpened() {
    }
}
