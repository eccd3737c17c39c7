/*
 * Click handler for the two buttons of an InvestListView. Both buttons open page "1-50_2", with
 * product_more_list_type "2" for the finance button and "3" for any other view, including the fund
 * button.
 */
package com.wellebex.winner.application.hsactivity.productstore.view;

import android.content.Intent;
import android.view.View;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.navigation.Navigator;

class InvestClickListener implements View.OnClickListener {
    
    final InvestListView investView;

    InvestClickListener(InvestListView investView) {
        this.investView = investView;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        if(view.getId() == R.id.invest_finance_btn){
        	intent.putExtra("product_more_list_type", "2");// 跳到相应的理财产品页面
        }
        else{
        	intent.putExtra("product_more_list_type", "3");// 跳到相应的基金产品页面
        }
		
		Navigator.navigateWithIntent(investView.getContext(), "1-50_2", intent);

    }
}
