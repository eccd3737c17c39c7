/*
 * Reacts to the outcome of an account-opening flow started from QuoteRepurchaseActivity. A fresh
 * opening navigates to targetPage with the title passed as the "title" extra, an account that is
 * already open shows a toast naming the title, and a cancel does nothing.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou;

import android.content.Intent;

import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.fzquanyouli.OpenAccountCallback;
import com.wellebex.winner.application.navigation.Navigator;
import com.wellebex.winner.util.StringUtils;

class EquityBackListener implements OpenAccountCallback {
    final String targetPage;
    final String title;
    final QuoteRepurchaseActivity activity;

    EquityBackListener(QuoteRepurchaseActivity quoteRepurchaseActivity, String title, String targetPage) {
        this.activity = quoteRepurchaseActivity;
        this.title = title;
        this.targetPage = targetPage;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onOpenSuccess() {
        Intent intent = new Intent();
        intent.putExtra("title", this.title);
        Navigator.navigateWithIntent(this.activity, this.targetPage, intent);
    }

    @Override
    public void onOpened() {
        // The toast text is the title followed directly by a fixed suffix, with no separator.
        StringUtils.showToast(this.activity, this.title + "已开通。");
    }
}
