/*
 * Starts RepurchaseBucangAddActivity under request code 300 with two extras, shizhi and
 * exchange_type, read from the object that the entrust view's initLayout() returns. The click is
 * ignored while the view or that object is absent. Otherwise the shared static selectedAmounts map
 * is cleared first, so the add screen does not start from an earlier selection.
 */
package com.wellebex.winner.application.hsactivity.trade.stockrepurchase;

import android.content.Intent;
import android.view.View;

import com.wellebex.winner.application.hsactivity.trade.stockrepurchase.item.RepurchaseBuchangView;

class RepurchaseBuchangClickListener implements View.OnClickListener {
    final RepurchaseBuCangEntrustPage page;

    RepurchaseBuchangClickListener(RepurchaseBuCangEntrustPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        if (page.entrustView == null || ((RepurchaseBuchangView) page.entrustView).initLayout() == null) {
            return;
        }

        if (RepurchaseNormalEntrustPage.selectedAmounts != null) {
            RepurchaseNormalEntrustPage.selectedAmounts.clear();
        }
        Intent addIntent = new Intent();
        // initLayout() is called once more for each extra, after the null check above.
        addIntent.putExtra("shizhi", ((RepurchaseBuchangView) page.entrustView).initLayout().getReMarketValue());
        addIntent.putExtra("exchange_type", ((RepurchaseBuchangView) page.entrustView).initLayout().getExchangeType());
        addIntent.setClass(page, RepurchaseBucangAddActivity.class);
        // The outcome comes back to this page's onActivityResult under request code 300.
        page.startActivityForResult(addIntent, 300);
    }
}
