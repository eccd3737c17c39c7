/*
 * Lists positions with SixInfoViewIncome rows. isSimpleMode requests the position query for
 * dataListener. initData sets queryMode 403, the empty message and the layout, hides the asset
 * view and configures the list before the base setup.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.items.SixInfoViewIncome;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeListActivity;
import com.wellebex.winner.net.TradeRequests;

/**
 * 持仓查询
 */
public class StocksActivity extends TradeListActivity<SixInfoViewIncome> {

	@Override
	protected boolean isSimpleMode() {
		showProgress();
		TradeRequests.requestPositionQuery(dataListener, null, true);
		return true;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		queryMode = 403;
		// Shown when the position query returns no rows.
		emptyMessage = "当前您没有持仓！";

		setContentView(R.layout.trade_stock_chicang_activity);

		// The asset summary view in this layout is hidden on this screen.
		findViewById(R.id.trade_zichan_view).setVisibility(View.GONE);
		getCodes().setOnCreateContextMenuListener(this);
		getCodes().setTextFilterEnabled(false);
		getCodes().requestFocus();
		getCodes().requestFocusFromTouch();
		super.initData(savedInstanceState);
		tradeTitle = "1-21-9-1-7";

		// Header labels are filled after super.initData, from the left, center and right views of
		// the layout.
		titleLabels[0] = (TextView) findViewById(R.id.leftview);
		titleLabels[1] = (TextView) findViewById(R.id.centerview);
		titleLabels[2] = (TextView) findViewById(R.id.rightview);
	}
}
