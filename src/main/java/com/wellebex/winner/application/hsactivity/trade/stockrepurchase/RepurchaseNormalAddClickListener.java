/*
 * Launches RepurchaseNormalAddActivity under request code 300. It passes the selected product's
 * srp_kind_days and srp_kind_code and the page's srpKind. Nothing happens until the entrust view
 * exists and has a selected query.
 */
package com.wellebex.winner.application.hsactivity.trade.stockrepurchase;

import android.content.Intent;
import android.view.View;

class RepurchaseNormalAddClickListener implements View.OnClickListener {
    final RepurchaseNormalEntrustPage page;


    RepurchaseNormalAddClickListener(RepurchaseNormalEntrustPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        if (page.entrustView == null || page.entrustView.getSelectedQuery() == null) {
            return;
        }
        Intent addIntent = new Intent();

        // getSelectedQuery() is read again for each extra, once the null check has passed.
        addIntent.putExtra("srp_kind_days", page.entrustView.getSelectedQuery().getSrpKindDays());
        addIntent.putExtra("srp_kind", page.srpKind);
        addIntent.putExtra("srp_kind_code", page.entrustView.getSelectedQuery().getSrpKindCode());
        addIntent.setClass(page, RepurchaseNormalAddActivity.class);
        page.startActivityForResult(addIntent, 300);
    }
}
