/*
 * Tap listener that opens a trade order for the current stock at the tapped price, choosing the
 * first flag from the tap type.
 */
package com.wellebex.winner.application.hsactivity.quote.colligate;

import com.wellebex.winner.application.hsactivity.trade.base.items.OnPriceTapListener;
import com.wellebex.winner.util.ActivityNavigator;
import com.wellebex.winner.util.StringUtils;

class ColligatePriceInputListener implements OnPriceTapListener
{
	final ColligateActivity activity;

	ColligatePriceInputListener(ColligateActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onPriceTapped(String price, int type)
	{
		// A "--" price is ignored, and any other price must parse with Double.valueOf. Markets
		// 8192 and 16384 only get a message. Type 1 passes true, type 2 passes false, and other
		// types do nothing.
		if (!"--".equals(price))
		{
			if (activity.currentStock.getCodeInfo().getMarket() == 8192
					|| activity.currentStock.getCodeInfo().getMarket() == 16384)
			{
				StringUtils.showMessage("不支持港股和期货交易");
			}
			else if (type == 2)
			{
				ActivityNavigator.openTradeOrder(activity, activity.currentStock, false, false,
						Double.valueOf(price));
			}
			else if (type == 1)
			{
				ActivityNavigator.openTradeOrder(activity, activity.currentStock, true, false,
						Double.valueOf(price));
			}
		}
	}
}
