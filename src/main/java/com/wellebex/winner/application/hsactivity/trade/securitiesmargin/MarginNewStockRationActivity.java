package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import com.wellebex.stockwinner.zyjys.R;

/**
 * Same as margin stock buy, but it uses the new-stock layout.
 */
public class MarginNewStockRationActivity extends MarginStockBuyActivity {
	@Override
	protected void initLayout() {
		// The layout hook of the margin stock buy page supplies the new-stock layout.
		setContentView(R.layout.trade_stock_buynewstock_activity);
	}
	@Override
    public CharSequence getTitleText() {
        return "新股配售";
    }
}
