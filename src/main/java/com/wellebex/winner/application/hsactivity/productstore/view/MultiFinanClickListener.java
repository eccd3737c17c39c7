/*
 * Click handler for the three buttons of a MultiFinanListView: every click opens page "1-50_3" and
 * adds product_more_list_type "4", "5" or "6" according to the button id.
 */
package com.wellebex.winner.application.hsactivity.productstore.view;

import android.content.Intent;
import android.view.View;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.navigation.Navigator;

class MultiFinanClickListener implements View.OnClickListener {
    
    final MultiFinanListView multiFinanView;

    MultiFinanClickListener(MultiFinanListView investView) {
        this.multiFinanView = investView;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        if(view.getId() == R.id.multifinan_bankfinan_btn){
        	intent.putExtra("product_more_list_type", "4");// 银行理财
        }
        else if(view.getId() == R.id.multifinan_service_btn){
        	intent.putExtra("product_more_list_type", "5");// 综合服务
        }
        else if(view.getId() == R.id.multifinan_insurance_btn){
        	intent.putExtra("product_more_list_type", "6");// 保险理财
        }
		
		// A view with none of the three ids still navigates, but with no product_more_list_type
		// extra.
		Navigator.navigateWithIntent(multiFinanView.getContext(), "1-50_3", intent);

    }
}
