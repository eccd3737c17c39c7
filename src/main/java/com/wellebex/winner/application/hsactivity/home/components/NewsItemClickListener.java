/*
 * Handles item clicks in HomeNewsComponent's stock list. A stock row hands myStocks to the
 * application and opens that stock's detail screen. An info title row passes its content, footer
 * and title as extras and navigates to the "1-18-2" target. Other views are ignored.
 */
package com.wellebex.winner.application.hsactivity.home.components;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.info.item.InfoTitleView;
import com.wellebex.winner.application.navigation.Navigator;
import com.wellebex.winner.model.QuoteItem;
import com.wellebex.winner.util.ActivityNavigator;

import java.util.List;

class NewsItemClickListener implements AdapterView.OnItemClickListener {

	final HomeNewsComponent owner;

	NewsItemClickListener(HomeNewsComponent owner) {
		this.owner = owner;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (view instanceof HomeMyStockView) {
			QuoteItem item = ((HomeMyStockView) view).getQuote();
			// A row without a quote is ignored.
			if (item != null) {
				List<QuoteItem> temp = owner.myStocks;

				WinnerApplication.getInstance().setItemList(temp);

				ActivityNavigator.openStockDetail(owner.activity, item);
			}
		} else if (view instanceof InfoTitleView) {
			Intent intent = new Intent();
			InfoTitleView hitem = (InfoTitleView) view;
			intent.putExtra("content_title_key", hitem.getContent());
			intent.putExtra("info_date", hitem.getFooter());
			intent.putExtra("info_serial", hitem.getTitle());
			Navigator.navigateWithIntent(owner.activity, "1-18-2", intent);
		}
	}
}
