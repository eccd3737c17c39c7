/*
 * Launches the same RepurchaseNormalAddActivity as the normal page's add button, here from the
 * person entrust page. srp_kind_days and srp_kind_code come from the selected query and srp_kind
 * from the page. The result returns under request code 300.
 */
package com.wellebex.winner.application.hsactivity.trade.stockrepurchase;

import android.content.Intent;
import android.view.View;

class RepurchasePersonAddClickListener implements View.OnClickListener {
    final RepurchasePersonEntrustPage page;


    RepurchasePersonAddClickListener(RepurchasePersonEntrustPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View view) {
        // With no main view or no selected query there is nothing to pass, so the click is
        // ignored.
        if (page.entrustView == null || page.entrustView.getSelectedQuery() == null) {
            return;
        }
        Intent addIntent = new Intent();

        addIntent.putExtra("srp_kind_days", page.entrustView.getSelectedQuery().getSrpKindDays());
        addIntent.putExtra("srp_kind", page.srpKind);
        addIntent.putExtra("srp_kind_code", page.entrustView.getSelectedQuery().getSrpKindCode());
        addIntent.setClass(page, RepurchaseNormalAddActivity.class);
        page.startActivityForResult(addIntent, 300);
    }
}
