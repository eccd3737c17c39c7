/*
 * Tab predicate that chooses an action from the tab's visible text. The 自选行情 and 最近浏览 tabs show
 * the quote page, load their columns or recent list, and request data. The 自选资讯 tab shows the info
 * page, and the edit label opens page 1-7-1 through Navigator.
 */
package com.wellebex.winner.application.hsactivity.quote.mystock;

import android.view.View;
import android.widget.TextView;

import com.wellebex.winner.application.hsactivity.base.callback.ViewPredicate;
import com.wellebex.winner.application.navigation.Navigator;

class MyStockTabClickHandler implements ViewPredicate {
    final MyStockActivity activity;

    MyStockTabClickHandler(MyStockActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean accept(View item) {
        // The item must be a TextView; any other view makes this cast throw.
        String text = ((TextView) item).getText().toString();
        if (text.equals("自选行情")) {
            this.activity.showQuotePage();
            this.activity.loadMyStockColumns();
            this.activity.requestData();
        } else if (text.equals("自选资讯")) {
            this.activity.showInfoPage();
        } else if (text.equals("最近浏览")) {
            this.activity.showQuotePage();
            this.activity.loadRecentBrowse();
            // Recent browse needs refreshDisplayList before requestData so the request follows the
            // newly loaded list.
            this.activity.refreshDisplayList();
            this.activity.requestData();
        } else if (text.equals(this.activity.editLabel)) {
            Navigator.navigateTo(this.activity, "1-7-1");
            return false;
        } else {
            return false;
        }
        return true;
    }
}
