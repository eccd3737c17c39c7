/*
 * Keeps the tab activity's menu bar and current tab in step with the pager and refreshes the page
 * that becomes visible. Index 0 reloads the product view. Indices 1 to 4 map to child activities
 * fetched from the local activity manager by the ids B, E, C and D. Scroll callbacks do nothing.
 */
package com.wellebex.winner.application.hsactivity.trade.stockrepurchase;

import android.support.v4.view.ViewPager;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;

class StockRepurchasePageChangeListener implements ViewPager.OnPageChangeListener {
    final StockRepurchaseTabActivity activity;

    StockRepurchasePageChangeListener(StockRepurchaseTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int i) {
        // Selecting the index that is already current returns early, so calling setCurrentItem
        // with the visible tab triggers no reload and no menu update.
        if (activity.currentTab == i)
            return;

        activity.menuBar.setSelectedIndex(i);
        activity.currentTab = i;
        // Each cast requires the child registered under that id to be of that type, or a
        // ClassCastException is thrown.
        switch (i) {
            case 0:
                activity.productView.loadProducts();
                break;
            // onResume is called directly to refresh page B, outside the normal lifecycle.
            case 1:
                ((RepurchaseReturnEntrustPage) (activity.localActivityManager
                        .getActivity("B"))).onResume();
                break;
            case 2:
                ((TradeAbstractListActivity) (activity.localActivityManager
                        .getActivity("E"))).updateState();
                break;
            case 3:
                ((TradeAbstractListActivity) (activity.localActivityManager
                        .getActivity("C"))).updateState();
                break;
            case 4:
                ((MyRepurchaseActivity) activity.localActivityManager
                        .getActivity("D")).queryDebt();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

}
