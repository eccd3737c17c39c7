/*
 * Rebuilds HomeMyStockComponent's container on the UI thread from the component's stockItems,
 * adding one HomeMyStockView per item, each followed by a divider.
 */
package com.wellebex.winner.application.hsactivity.home.components;

import android.view.ViewGroup;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;

import java.util.List;

class MyStockRefreshTask implements Runnable 
{
	final HomeMyStockComponent owner;
	final List list;

	MyStockRefreshTask(HomeMyStockComponent component, List list) 
	{
		owner = component;
		this.list = list;
	}

	@Override
	public void run() 
	{
		// Removing all views first keeps repeated refreshes from stacking rows.
		owner.container.removeAllViews();
		owner.container.setFocusable(true);
		int len = owner.stockItems.size();
		// 最多显示3条
		if(null != list && len > 0){
			// The list passed in is only checked for null; the rows come from owner.stockItems.
			// With five items, three rows and three one-pixel dividers make six children.
			for (int i = 0; i < len && i < 3; i++)
			{
				HomeMyStockView itemView = new HomeMyStockView(owner.activity);
	
				itemView.setOnClickListener(owner.itemClickListener);
				itemView.setFocusable(true);
				itemView.setStock(owner.stockItems.get(i));
				owner.container.addView(itemView);
	
				TextView split = new TextView(owner.activity);
				split.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
				split.setHeight(1);
				split.setBackgroundResource(R.color._cbcbcb);
				owner.container.addView(split);
			}
		}
	}
}
