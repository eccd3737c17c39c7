/*
 * Reuses the stock buy screen under a new-share placement title, swapping its risk-stock dialog
 * step for the new-stock buy layout.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import com.wellebex.stockwinner.zyjys.R;

public class NewStockRationActivity extends StockBuyActivity 
{

	
	@Override
	public CharSequence getCustomTitle() 
	{
		return "新股配售";
	}
	
	@Override
	protected void showRiskStockDialog()
	{
		setContentView(R.layout.trade_stock_buynewstock_activity);
	}
}
