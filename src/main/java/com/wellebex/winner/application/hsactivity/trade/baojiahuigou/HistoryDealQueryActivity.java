/*
 * Queries historical deals between two dates. runQuery reads the start and end fields, builds a
 * deal-history packet and sends it with dataListener. One config switch decides both whether the
 * date fields are shown and whether the dates go into the packet.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.wellebex.armo.sdk.common.busi.trade.offer_repurchase.BjhgTransactionsQuery;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeWithDateActivity;
import com.wellebex.winner.net.TradeRequests;

public class HistoryDealQueryActivity extends TradeWithDateActivity {

	@Override
	public void initData(Bundle savedInstanceState) {
		this.activityId = "1-21-11-10";
		this.queryMode = 7722;
		super.initData(savedInstanceState);
		// The switch is read here and again on every query, so the hidden fields and the dateless
		// packet follow the same value.
		if (!isHistoryTimeShown()) {
			hideDateInput();
		}
	}

	private void hideDateInput() {
		((ViewGroup) findViewById(R.id.date_input)).setVisibility(View.GONE);
	}

	private boolean isHistoryTimeShown() {
		return WinnerApplication.getInstance().getConfigManager()
				.getBoolean("bjhg_history_query_time_show");
	}

	@Override
	protected boolean runQuery() {
		showProgress();
		String start = startDateInput.getText().toString();
		String end = endDateInput.getText().toString();
		BjhgTransactionsQuery packet = new BjhgTransactionsQuery();
		// With the switch off, the text is still read from the hidden fields, but the packet goes
		// out with no dates.
		if (isHistoryTimeShown()) {
			packet.setBeginDate(start);
			packet.setEndDate(end);
		}

		TradeRequests.sendTablePacket(packet, dataListener, true);
		return true;
	}
}
