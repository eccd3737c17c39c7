/*
 * Turns a price tapped in the stock detail view into a trade order for the shown stock: direction
 * 1 opens a buy order, direction 2 a sell order, and any other direction does nothing.
 */
package com.wellebex.winner.application.hsactivity.quote.stock_detail;

import com.wellebex.winner.application.hsactivity.trade.base.items.OnPriceTapListener;
import com.wellebex.winner.util.ActivityNavigator;
import com.wellebex.winner.util.StringUtils;

class StockDetailBuySellListener implements OnPriceTapListener {
   final StockDetailView detailView;

   StockDetailBuySellListener(StockDetailView detailView) {
      this.detailView = detailView;
   }

   @Override
   public void onPriceTapped(String price, int direction) {
      // Markets 8192 and 16384 cannot be traded from here
      if(this.detailView.stock.getCodeInfo().getMarket() == 8192 || this.detailView.stock.getCodeInfo().getMarket() == 16384) {
         StringUtils.showToast("不支持港股和期货交易");
      } else if(StringUtils.isNumeric(price)) {
         // The third argument to openTradeOrder is true for buy and false for sell, and the price
         // is passed as a double.
         if(direction == 1) {
            ActivityNavigator.openTradeOrder(this.detailView.getContext(), this.detailView.stock, true, false, Double.valueOf(price).doubleValue());
         } else if(direction == 2) {
            ActivityNavigator.openTradeOrder(this.detailView.getContext(), this.detailView.stock, false, false, Double.valueOf(price).doubleValue());
         }
      }

   }
}
