/*
 * Switches the detail view's tab pager when the tab index changes. Index 1 also requests fresh
 * tick details each time it is selected, and any index other than 0 or 1 is ignored.
 */
package com.wellebex.winner.application.hsactivity.quote.stock_detail;

import com.wellebex.winner.application.widget.OnIndexChangeListener;

class StockDetailPageRefreshListener implements OnIndexChangeListener {
   final StockDetailView detailView;

   StockDetailPageRefreshListener(StockDetailView detailView) {
      this.detailView = detailView;
   }

   @Override
   public void onIndexChanged(int index) {
      switch(index) {
      case 0:
         this.detailView.tabPager.setDisplayedChild(0);
         return;
      case 1:
         this.detailView.tabPager.setDisplayedChild(1);
         this.detailView.requestTickDetail();
         return;
      default:
      }
   }
}
