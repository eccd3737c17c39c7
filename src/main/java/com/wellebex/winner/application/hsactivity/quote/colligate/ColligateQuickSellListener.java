/*
 * Tap listener that opens a trade order at the tapped price with the same arguments
 * ColligateQuickBuyListener passes, first flag true, ignoring the tap type.
 */
package com.wellebex.winner.application.hsactivity.quote.colligate;

import com.wellebex.winner.application.hsactivity.trade.base.items.OnPriceTapListener;
import com.wellebex.winner.util.ActivityNavigator;
import com.wellebex.winner.util.StringUtils;

class ColligateQuickSellListener implements OnPriceTapListener
{
	final ColligateActivity activity;

	ColligateQuickSellListener(ColligateActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onPriceTapped(String price, int type)
	{
		// Nothing happens without a current stock. Markets 8192 and 16384 only get a message, and
		// prices that isNumeric rejects never reach Double.valueOf.
		if (activity.currentStock != null)
		{
			if (activity.currentStock.getCodeInfo().getMarket() == 8192
					|| activity.currentStock.getCodeInfo().getMarket() == 16384)
			{
				StringUtils.showMessage("不支持港股和期货交易");
			}
			else
			{
				if (StringUtils.isNumeric(price))
				{
					ActivityNavigator.openTradeOrder(activity, activity.currentStock, true, false,
							Double.valueOf(price));
				}
			}
		}
	}
}
