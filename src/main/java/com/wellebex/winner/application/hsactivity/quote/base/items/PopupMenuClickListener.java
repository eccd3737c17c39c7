/*
 * Click handler for the popup buttons of BottomMenuView. Each branch opens a page for
 * owner.stockInfo and then dismisses owner.popupWindow. It reads the owner's package-private
 * fields directly. Every branch except the per-hand detail path casts the owner's context to
 * Activity, so the bar must be hosted in an Activity.
 */
package com.wellebex.winner.application.hsactivity.quote.base.items;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.quote.tick.ChengjiaomingxiActivity;
import com.wellebex.winner.application.navigation.Navigator;
import com.wellebex.winner.util.ActivityNavigator;

class PopupMenuClickListener implements View.OnClickListener {
	final BottomMenuView owner;

	PopupMenuClickListener(BottomMenuView bottomMenuView) {
		owner = bottomMenuView;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.widget_menu_mingxi:
			// With perHand at 0 the default detail page opens. Otherwise an explicit intent
			// carries the item, the site "FA" and the per_hand value through page 1-6-4.
			if (owner.perHand == 0) {
				ActivityNavigator.openChengjiaomingxi(
						(Activity) owner.getContext(),
						owner.stockInfo);
			} else {
				Intent intent = new Intent(owner.getContext(),
						ChengjiaomingxiActivity.class);
				intent.putExtra("stock_key",
						owner.stockInfo);
				intent.putExtra("info_site", "FA");
				intent.putExtra("per_hand", owner.perHand);
				Navigator.navigateWithIntent(owner.getContext(), "1-6-4", intent);
			}
			owner.popupWindow.dismiss();
			break;
		case R.id.widget_menu_guanlianbankuai:
			ActivityNavigator.openStockBlock((Activity) owner.getContext(),
					owner.stockInfo);
			owner.popupWindow.dismiss();
			break;
		case R.id.widget_menu_zijinliu:
			ActivityNavigator.openStockDdePage((Activity) owner.getContext(),
					owner.stockInfo);
			owner.popupWindow.dismiss();
			break;
		case R.id.widget_menu_guanlianzixun:
			ActivityNavigator.openInfoMore((Activity) owner.getContext(),
					owner.stockInfo);
			owner.popupWindow.dismiss();
			break;
		case R.id.widget_menu_f10:
			ActivityNavigator.openF10Quote((Activity) owner.getContext(),
					owner.stockInfo);
			owner.popupWindow.dismiss();
			break;
		}
	}
}
