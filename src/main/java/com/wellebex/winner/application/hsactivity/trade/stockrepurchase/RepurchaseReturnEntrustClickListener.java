/*
 * Click handler on the return entrust page that opens RepurchaseReturnAddActivity.
 */
package com.wellebex.winner.application.hsactivity.trade.stockrepurchase;

import android.content.Intent;
import android.view.View;

class RepurchaseReturnEntrustClickListener implements View.OnClickListener {
    final RepurchaseReturnEntrustPage page;

    RepurchaseReturnEntrustClickListener(RepurchaseReturnEntrustPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(page, RepurchaseReturnAddActivity.class);
        // The parent activity starts it with request code 300, so the result goes to the parent's
        // onActivityResult and not to the page.
        page.getParent()
                .startActivityForResult(intent, 300);
    }
}
