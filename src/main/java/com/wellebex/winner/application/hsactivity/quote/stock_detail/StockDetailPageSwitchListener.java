/*
 * Maps a tab index onto the detail view's tab pager: 0 and 1 show the matching child, and any
 * other index leaves the pager unchanged. No data is requested on a switch.
 */
package com.wellebex.winner.application.hsactivity.quote.stock_detail;

import com.wellebex.winner.application.widget.OnIndexChangeListener;

class StockDetailPageSwitchListener implements OnIndexChangeListener {
   final StockDetailView detailView;

   StockDetailPageSwitchListener(StockDetailView detailView) {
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
         return;
      default:
      }
   }
}
