/*
 * Two-page title pager. createPageViews builds an invest list at index 0 and a multi-finance list
 * at index 1, and onPageChanged refreshes whichever page becomes current.
 */
package com.wellebex.winner.application.hsactivity.productstore.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.wellebex.winner.application.widget.TitleViewPage;

import java.util.ArrayList;
import java.util.List;

public class HTProductStoreViewPage extends TitleViewPage {

    InvestListView investPage;

    MultiFinanListView multiFinancePage;

    public HTProductStoreViewPage(Context c) {
        super(c);
    }

    public HTProductStoreViewPage(Context c, AttributeSet attr) {
        super(c, attr);
    }

    @Override
    protected List<View> createPageViews() {
        List<View> list = new ArrayList<View>();
        investPage = new InvestListView(getContext());
        // Only the first page is refreshed at creation; the second one first loads when the user
        // switches to it.
        investPage.refresh();
        multiFinancePage = new MultiFinanListView(getContext());
        list.add(investPage);
        list.add(multiFinancePage);
        return list;
    }

    @Override
    protected void onPageChanged(int oldIndex, int currentIndex) {
        // These indices follow the order of list.add in createPageViews, and any other index does
        // nothing.
        if (currentIndex == 0) {
            investPage.refresh();
        } else if (currentIndex == 1) {
            multiFinancePage.refresh();
        }
    }

}
