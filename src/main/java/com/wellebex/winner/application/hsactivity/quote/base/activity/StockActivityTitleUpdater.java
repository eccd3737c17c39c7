package com.wellebex.winner.application.hsactivity.quote.base.activity;

import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.model.QuoteItem;
import com.wellebex.winner.util.StringUtils;

import java.util.List;

/**
 * Title bar refresh, run on the UI thread: arrows show only when more than one stock is held.
 */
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
		if (items != null && items.size() > 1 && activity.currentStock != null)
		{
			// 0 is View.VISIBLE and 8 is View.GONE.
			activity.leftButton.setVisibility(0);
			activity.rightButton.setVisibility(0);
			activity.titleChild.setVisibility(0);
			activity.titleText.setText(StringUtils.formatStockName(activity.currentStock.getName()));
			activity.titleChild.setText(activity.currentStock.getCode());
		} else
		if (activity.currentStock != null)
		{
			activity.leftButton.setVisibility(8);
			activity.rightButton.setVisibility(8);
			activity.titleChild.setVisibility(0);
			activity.titleText.setText(StringUtils.formatStockName(activity.currentStock.getName()));
			activity.titleChild.setText(activity.currentStock.getCode());
		}
	}
}
