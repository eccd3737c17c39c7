/*
 * Reacts to a tab tap on ExitMarketStockActivity. The "other" tab opens the overflow menu just
 * below the tapped tab. Any other label becomes the current block and triggers a market change.
 */
package com.wellebex.winner.application.hsactivity.quote.block;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import com.wellebex.winner.application.hsactivity.base.callback.ViewPredicate;

class ExitMarketTabClickListener implements ViewPredicate {
	final ExitMarketStockActivity activity;

	ExitMarketTabClickListener(ExitMarketStockActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean accept(View view) {
		// The tapped view must be a TextView, or the cast throws ClassCastException.
		String str = ((TextView) view).getText().toString();
		if(str.equals(activity.otherTabName)) {
			//获取当前View位置信息
			Rect rect = new Rect();
			view.getGlobalVisibleRect(rect);
			activity.setMoreMenuOffset(rect.bottom+3);
			activity.showListMoreMenu();
			return false;
		}else {
			activity.currentBlock = str;
			activity.changeMarket(-1,str);
			return true;
		}
	}
}
