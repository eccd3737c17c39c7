/*
 * Margin financing debit query on the stock-list layout. The date row is hidden, but runQuery
 * still reads both date inputs and sends them in a request that goes through the login path.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.os.Bundle;
import android.view.View;

import com.wellebex.armo.sdk.common.busi.margin.MarginFinDebitQuery;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeWithDateActivity;
import com.wellebex.winner.net.TradeRequests;

public class FinancStocksActivity extends TradeWithDateActivity {
	
	@Override
	public void initData(Bundle savedInstanceState) {
		
		// The layout is set first, and dateInputLayout is touched only after super.initData.
		setContentView(R.layout.trade_stocklist_activity);
		tradeTitle = "1-21-9-2-6";
		super.initData(savedInstanceState);
		queryMode = 721;
		dateInputLayout.setVisibility(View.GONE); //隐藏时间
	}

	@Override
	protected boolean runQuery() {
		showProgress();
		
		// The hidden inputs are still read, so whatever dates they hold are sent as the range.
		String s = startDateInput.getText().toString();
		String s1 = endDateInput.getText().toString();
		MarginFinDebitQuery table = new MarginFinDebitQuery();
		table.setStartDate(s);
		table.setEndDate(s1);
		TradeRequests.sendPacketWithLogin(table, dataListener);
		return true;
	}
	
}
