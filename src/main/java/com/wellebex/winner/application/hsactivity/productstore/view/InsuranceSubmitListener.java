/*
 * Handles clicks on an InsuranceDetailView's submit button by choosing a trade page from
 * searchTextValue and opening it behind a login step. The intent carries displayCode as fund_code
 * and taCode, filled in by InsuranceDetailUpdater, as fund_company.
 */
package com.wellebex.winner.application.hsactivity.productstore.view;

import android.content.Intent;
import android.view.View;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.util.ActivityNavigator;

class InsuranceSubmitListener implements View.OnClickListener {
    
    final InsuranceDetailView detailView;

    InsuranceSubmitListener(InsuranceDetailView detailView) {
        this.detailView = detailView;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.submit) {
            String tradeNo = null;
            // Only "1" selects a page, "1-21-5-2"; "0" or any other value leaves tradeNo null, so
            // the click opens nothing.
            if(detailView.searchTextValue.equals("0"))
            {
            }
            else if(detailView.searchTextValue.equals("1"))
            {
            	tradeNo = "1-21-5-2";
            }
            if(tradeNo != null)
            {
            	Intent intent = new Intent();
            	intent.putExtra("fund_code", detailView.displayCode);
            	intent.putExtra("fund_company", detailView.taCode);
        		ActivityNavigator.openPageWithLogin(detailView.getContext(), tradeNo, intent);
            }
        }
    }
}
