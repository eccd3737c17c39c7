/*
 * On a submit tap, opens a page that requires login, chosen by the fund detail view's
 * productStatus: "0" and "1" map to two page ids, and any other value does nothing. The intent
 * carries the product code as fund_code and extraCode as fund_company.
 */
package com.wellebex.winner.application.hsactivity.productstore.view;

import android.content.Intent;
import android.view.View;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.util.ActivityNavigator;

class FundDetailClickListener
implements View.OnClickListener {
    final FundDetailView view;

    FundDetailClickListener(FundDetailView v) {
        this.view = v;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.submit) {
            String pageId = null;
            if (this.view.productStatus.equals("0")) {
                pageId = "1-21-5-1";
            } else if (this.view.productStatus.equals("1")) {
                pageId = "1-21-5-2";
            }
            if (pageId != null) {
                Intent i = new Intent();
                i.putExtra("fund_code", this.view.productCode);
                i.putExtra("fund_company", this.view.extraCode);
                ActivityNavigator.openPageWithLogin(this.view.getContext(), pageId, i);
            }
        }
    }
}
