/*
 * Handles account-opening outcomes for QuoteRepurchaseActivity by navigating only on cancel:
 * onCancel opens targetPage with the title in the "title" extra, while success and already-opened
 * do nothing.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou;

import android.content.Intent;

import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.fzquanyouli.OpenAccountCallback;
import com.wellebex.winner.application.navigation.Navigator;

class EquityConfirmListener implements OpenAccountCallback {
    final String targetPage;
    final String title;
    final QuoteRepurchaseActivity activity;

    EquityConfirmListener(QuoteRepurchaseActivity quoteRepurchaseActivity, String title, String targetPage) {
        this.activity = quoteRepurchaseActivity;
        this.title = title;
        this.targetPage = targetPage;
    }

    @Override
    public void onCancel() {
        // The Intent carries nothing but the title extra.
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
