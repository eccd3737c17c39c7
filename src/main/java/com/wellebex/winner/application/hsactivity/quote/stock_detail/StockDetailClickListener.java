/*
 * Handles clicks in the stock detail view. The more-information view opens the info page for the
 * shown stock. A view whose id is 0 opens the trade-detail list, with the route chosen by the
 * stock's code type.
 */
package com.wellebex.winner.application.hsactivity.quote.stock_detail;

import android.content.Intent;
import android.view.View;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.quote.tick.ChengjiaomingxiActivity;
import com.wellebex.winner.application.navigation.Navigator;
import com.wellebex.winner.util.ActivityNavigator;

class StockDetailClickListener implements View.OnClickListener {
   final StockDetailView detailView;

   StockDetailClickListener(StockDetailView detailView) {
      this.detailView = detailView;
   }

   @Override
   public void onClick(View view) {
      int id = view.getId();
      if(id == R.id.TV_stock_information_more) {
         ActivityNavigator.openInfoMore(this.detailView.getContext(), this.detailView.stock);
      } else if(id == 0) {
         // Code type 9729 goes through Navigator with function code "1-6-4", passing the stock,
         // the info site and the view's selectedIndex as the per-hand extra; every other code type
         // uses the ActivityNavigator route.
         if(this.detailView.stock.getCodeType() == 9729) {
            Intent intent = new Intent(this.detailView.getContext(), ChengjiaomingxiActivity.class);
            intent.putExtra("stock_key", this.detailView.stock);
            intent.putExtra("info_site", "FA");
            intent.putExtra("per_hand", this.detailView.selectedIndex);
            Navigator.navigateWithIntent(this.detailView.getContext(), "1-6-4", intent);
            return;
         }

         ActivityNavigator.openChengjiaomingxi(this.detailView.getContext(), this.detailView.stock);
      }
   }
}
