/*
 * Click handler shared by the stock activity's title bar buttons, which dispatches on view id.
 * Search opens the soft keyboard, the arrows move to the previous or next stock in the item list,
 * and home closes the activity; other ids are ignored.
 */
package com.wellebex.winner.application.hsactivity.quote.base.activity;

import android.view.View;

import com.wellebex.stockwinner.zyjys.R;

class StockActivityClickHandler
    implements View.OnClickListener
{
	final AbstractStockActivity activity;

	StockActivityClickHandler(AbstractStockActivity abstractstockactivity)
	{
		activity = abstractstockactivity;
	}

	@Override
	public void onClick(View view)
	{
		switch (view.getId())
		{
		case R.id.search_button:
			activity.showSoftKeyBoard();
			break;
		case R.id.left_button:
			activity.moveToPrevStock();
			break;
		case R.id.right_button:
			activity.moveToNextStock();
			break;
		case R.id.home_button:
			activity.closeActivity();
			break;
		default:
			break;
		}
	}
}
