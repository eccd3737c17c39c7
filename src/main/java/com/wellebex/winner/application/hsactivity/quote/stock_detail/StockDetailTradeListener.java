/*
 * Opens the matching trade page when a price is tapped in the stock detail view, with direction 1
 * for buy and 2 for sell. Code type 9729, and code types whose masked high byte equals 7168, open
 * login-guarded pages by function code. Before opening, they check that any logged-in session is a
 * stock account. Other stocks go to the order screen with the tapped price, and toasts report the
 * cases that cannot proceed.
 */
package com.wellebex.winner.application.hsactivity.quote.stock_detail;

import android.content.Intent;

import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.items.OnPriceTapListener;
import com.wellebex.winner.util.ActivityNavigator;
import com.wellebex.winner.util.StringUtils;

class StockDetailTradeListener implements OnPriceTapListener {
   final StockDetailView detailView;

   StockDetailTradeListener(StockDetailView detailView) {
      this.detailView = detailView;
   }

   @Override
   public void onPriceTapped(String price, int direction) {
      // && binds before ||, so market 16384 is refused for every code type, while market 8192 is
      // refused only when the code type is not 9729.
      if(this.detailView.stock.getCodeType() != 9729 && this.detailView.stock.getCodeInfo().getMarket() == 8192 || this.detailView.stock.getCodeInfo().getMarket() == 16384) {
         StringUtils.showToast("不支持港股和期货交易");
      } else if(StringUtils.isNumeric(price)) {
         if(direction == 1) {
            // Checked in order: 9729 first, then the 0xff00 mask, where for example 0x1C05 &
            // 0xff00 = 0x1C00 = 7168 matches; anything else falls to openTradeOrder.
            if(this.detailView.stock.getCodeType() == 9729) {
               // Blocked only when a session is logged in and is not a stock account; with no
               // login, the page is opened through openPageWithLogin.
               if(WinnerApplication.getInstance().getTradeSessionManager().isLoggedIn() && !WinnerApplication.getInstance().getTradeSessionManager().getCurrentSession().isStockAccount()) {
                  StringUtils.showToast("请切换到普通交易账号,再重新操作");
               } else {
                  Intent intent = new Intent();
                  // For code type 9729, the buy tap sends index 1 with trade_is_buy_key false and
                  // the price, while the sell branch sends index 2 with true.
                  intent.putExtra("index", 1);
                  intent.putExtra("stock_key", this.detailView.stock);
                  intent.putExtra("trade_is_buy_key", false);
                  intent.putExtra("stock_price_key", Double.parseDouble(price));
                  ActivityNavigator.openPageWithLogin(this.detailView.getContext(), "1-21-39", intent);
               }
            } else if(7168 == (this.detailView.stock.getCodeType() & 0xff00)) {
               // share-transfer code types need the "1-21-30" function to be available
               if(WinnerApplication.getInstance().getFunctionConfig().findFunction("1-21-30") == null) {
                  StringUtils.showToast("本版本暂不支持股转交易");
               } else if(WinnerApplication.getInstance().getTradeSessionManager().isLoggedIn() && !WinnerApplication.getInstance().getTradeSessionManager().getCurrentSession().isStockAccount()) {
                  StringUtils.showToast("请切换到普通交易账号,再重新操作");
               } else {
                  Intent intent = new Intent();
                  // These pages get the index as a string and no price extra, unlike the 9729
                  // branch.
                  intent.putExtra("index", "1");
                  intent.putExtra("stock_key", this.detailView.stock);
                  intent.putExtra("trade_is_buy_key", true);
                  ActivityNavigator.openPageWithLogin(this.detailView.getContext(), "1-21-30-3", intent);
               }
            } else {
               ActivityNavigator.openTradeOrder(this.detailView.getContext(), this.detailView.stock, true, false, Double.valueOf(price).doubleValue());
            }
         } else if(direction == 2) {
            if(this.detailView.stock.getCodeType() == 9729) {
               if(WinnerApplication.getInstance().getTradeSessionManager().isLoggedIn() && !WinnerApplication.getInstance().getTradeSessionManager().getCurrentSession().isStockAccount()) {
                  StringUtils.showToast("请切换到普通交易账号,再重新操作");
               } else {
                  Intent intent = new Intent();
                  intent.putExtra("index", 2);
                  intent.putExtra("stock_key", this.detailView.stock);
                  intent.putExtra("trade_is_buy_key", true);
                  intent.putExtra("stock_price_key", Double.parseDouble(price));
                  ActivityNavigator.openPageWithLogin(this.detailView.getContext(), "1-21-39", intent);
               }
            } else if(7168 == (this.detailView.stock.getCodeType() & 0xff00)) {
               // Sell side repeats the buy-side checks and opens "1-21-30-4" with trade_is_buy_key
               // false.
               if(WinnerApplication.getInstance().getFunctionConfig().findFunction("1-21-30") == null) {
                  StringUtils.showToast("本版本暂不支持股转交易");
               } else if(WinnerApplication.getInstance().getTradeSessionManager().isLoggedIn() && !WinnerApplication.getInstance().getTradeSessionManager().getCurrentSession().isStockAccount()) {
                  StringUtils.showToast("请切换到普通交易账号,再重新操作");
               } else {
                  Intent intent = new Intent();
                  intent.putExtra("index", "2");
                  intent.putExtra("stock_key", this.detailView.stock);
                  intent.putExtra("trade_is_buy_key", false);
                  ActivityNavigator.openPageWithLogin(this.detailView.getContext(), "1-21-30-4", intent);
               }
            } else {
               ActivityNavigator.openTradeOrder(this.detailView.getContext(), this.detailView.stock, false, false, Double.valueOf(price).doubleValue());
            }
         }
      }
   }
}
