/*
 * Turns a tap on the submit button of a bank finance detail view into opening a page that requires
 * login. The view's productStatus picks the page: "0" and "1" each map to one page id, and any
 * other status makes the tap do nothing. The product code goes into the intent as finance_code.
 */
package com.wellebex.winner.application.hsactivity.productstore.view;

import android.content.Intent;
import android.view.View;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.util.ActivityNavigator;

class BankFinanDetailClickListener
implements View.OnClickListener {
    final BankFinanDetailView view;

    BankFinanDetailClickListener(BankFinanDetailView v) {
        this.view = v;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.submit) {
            String pageId = null;
            if (this.view.productStatus.equals("0")) {
                pageId = "1-21-21-3-3";
            } else if (this.view.productStatus.equals("1")) {
                pageId = "1-21-21-3-4";
            }
            if (pageId != null) {
                Intent i = new Intent();
                i.putExtra("finance_code", this.view.productCode);
                ActivityNavigator.openPageWithLogin(this.view.getContext(), pageId, i);
            }
        }
    }
}
