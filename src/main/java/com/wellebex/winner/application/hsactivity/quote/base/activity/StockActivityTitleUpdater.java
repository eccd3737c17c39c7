/*
 * Runnable posted to the UI thread by updateTitleBar that puts the current stock's formatted name
 * and code in the title bar.
 */
package com.wellebex.winner.application.hsactivity.quote.base.activity;

import android.view.View;

import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.model.QuoteItem;
import com.wellebex.winner.util.StringUtils;

import java.util.List;

class StockActivityTitleUpdater
	implements Runnable
{
	final AbstractStockActivity activity;

	StockActivityTitleUpdater(AbstractStockActivity abstractstockactivity)
	{
		activity = abstractstockactivity;
	}

	@Override
	public void run()
	{
		// 标题栏在 initData 之后才建立(hasCustomTitle 会再调一次)，之前没有可更新的
		if (activity.leftButton == null) {
			return;
		}
		List<QuoteItem> items = WinnerApplication.getInstance().getItemHolder().getItems();
		// The arrows are shown only when there is more than one stock to step through. With a null
		// list or a single item they are hidden, and with no current stock nothing changes.
		if (items != null && items.size() > 1 && activity.currentStock != null)
		{
			activity.leftButton.setVisibility(View.VISIBLE);
			activity.rightButton.setVisibility(View.VISIBLE);
			activity.titleChild.setVisibility(View.VISIBLE);
			activity.titleText.setText(StringUtils.formatStockName(activity.currentStock.getName()));
			activity.titleChild.setText(activity.currentStock.getCode());
		} else
		if (activity.currentStock != null)
		{
			activity.leftButton.setVisibility(View.GONE);
			activity.rightButton.setVisibility(View.GONE);
			// titleChild is made visible in both branches because it carries the stock code.
			activity.titleChild.setVisibility(View.VISIBLE);
			activity.titleText.setText(StringUtils.formatStockName(activity.currentStock.getName()));
			activity.titleChild.setText(activity.currentStock.getCode());
		}
	}
}
