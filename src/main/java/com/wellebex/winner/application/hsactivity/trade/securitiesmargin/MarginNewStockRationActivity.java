package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import com.wellebex.stockwinner.zyjys.R;

/**
 * Same as margin stock buy, but it uses the new-stock layout in place of the risk stock dialog.
 */
public class MarginNewStockRationActivity extends MarginStockBuyActivity {
	@Override
	protected void showRiskStockDialog() {
		// Overriding the dialog method to swap in this layout means the risk dialog is never shown
		// here.
		setContentView(R.layout.trade_stock_buynewstock_activity);
	}
	@Override
    public CharSequence getTitleText() {
        return "新股配售";
    }
}
