/*
 * Queries financing debt details, optionally limited to a date range. initData loads the layout
 * and title and runs TradeWithDateActivity's initialisation. It then sets queryMode 720 and hides
 * the date inputs when the config flag is off. runQuery reads both date fields, copies them into a
 * MarginFinDebitDetailsQuery only when the flag is on, and sends it with TradeRequests.sendPacket.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.wellebex.armo.sdk.common.busi.margin.MarginFinDebitDetailsQuery;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeWithDateActivity;
import com.wellebex.winner.net.TradeRequests;

/**
 * 融资标的证券详情
 */
public class CreditFinanceObjectDetailsActivity extends TradeWithDateActivity {
	@Override
	public void initData(Bundle savedInstanceState) {

		setContentView(R.layout.trade_stocklist_activity);
		tradeTitle = "1-21-9-2-5";
		super.initData(savedInstanceState);

		queryMode = 720;

		if (!isDetailEnabled()) {
			hideDateInput();
		}
	}

	/** 发送查询请求 **/
	@Override
	protected boolean runQuery() {
		showProgress();
		String startDate = startDateInput.getText().toString();
		String endDate = endDateInput.getText().toString();
		MarginFinDebitDetailsQuery packet = new MarginFinDebitDetailsQuery();
		// When the flag is off the dates are read but not sent, so the query goes out without a
		// range.
		if (isDetailEnabled()) {
			packet.setStartDate(startDate);
			packet.setEndDate(endDate);
		}
		TradeRequests.sendPacket(packet, dataListener);
		return true;
	}

	/**
	 * Reads the integer config key margin_moneydebit_detail on every call; only 1 enables dates,
	 * so 0, 2 or -1 all give false.
	 */
	private boolean isDetailEnabled() {
		int enable = WinnerApplication.getInstance().getConfig()
				.getInt("margin_moneydebit_detail");

		if (enable == 1) {
			return true;
		} else if (enable == 0) {
			return false;
		} else {
			return false;
		}
	}

	private void hideDateInput() {
		ViewGroup dateInputContainer = (ViewGroup) findViewById(R.id.date_input);
		dateInputContainer.setVisibility(View.GONE);
	}
}
