/*
 * Switches the my-stock screen between its three tabs and opens the edit screen. A click on the
 * current tab does nothing. Otherwise the old tab's background goes back to its plain drawable,
 * the new tab gets its highlighted drawable and loads its page, and the clicked view becomes
 * activity.currentTab. The edit button navigates away and never becomes the current tab.
 */
package com.wellebex.winner.application.hsactivity.quote.mystock;

import android.view.View;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.navigation.Navigator;

class MyStockTabClickListener implements View.OnClickListener{
    
    final MyStockActivity activity;
    
    MyStockTabClickListener(MyStockActivity activity){
        this.activity = activity;
    }
    
    public void onClick(View target) {
        int id = target.getId();
        if(activity.currentTab == target){
            return;
        }else if(id != R.id.edit){
            switch (activity.currentTab.getId()) {
                case R.id.first:
                    activity.currentTab.setBackgroundResource(R.drawable.s_home_tab_l);
                    break;
                case R.id.second:
                    activity.currentTab.setBackgroundResource(R.drawable.s_home_tab_c);
                    break;
                case R.id.thrid:
                    activity.currentTab.setBackgroundResource(R.drawable.s_home_tab_r);
                    break;
            }
        }
        switch (id) {
            case R.id.first:
                // The first tab shows the quote page with the my-stock columns and requests fresh
                // data.
                activity.showQuotePage();
                target.setBackgroundResource(R.drawable.s_home_tab_l_highlighted);
                activity.loadMyStockColumns();
                activity.requestData();
                break;
            case R.id.second:
                activity.showInfoPage();
                target.setBackgroundResource(R.drawable.s_home_tab_c_highlighted);
                break;
            case R.id.thrid:
                // The third tab reuses the quote page but fills it from the recently browsed list
                // before requesting data.
                activity.showQuotePage();
                target.setBackgroundResource(R.drawable.s_home_tab_r_highlighted);
                activity.loadRecentBrowse();
                activity.refreshDisplayList();
                activity.requestData();
                break;
            case R.id.edit:
                Navigator.navigateTo(activity, "1-7-1");
                // Returns before currentTab is reassigned, so the previously selected tab stays
                // current.
                return;
            default:
                break;
        }
        activity.currentTab = target;
    }

}
