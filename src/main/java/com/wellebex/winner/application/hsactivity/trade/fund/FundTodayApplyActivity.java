/*
 * Lists today's fund applications as a table of SixInfoViewBsName rows. isSimpleMode both sends
 * the today-entrust query and reports simple mode. The static needRefresh flag, set in initData
 * and by FundCloseClickListener, makes onResume reload the list once and then clears it.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.os.Bundle;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.base.adapter.TableAdapter;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;
import com.wellebex.winner.application.hsactivity.trade.items.SixInfoViewBsName;
import com.wellebex.winner.net.TradeRequests;

/**
 * 查询基金当日申请
 * 
 */
public class FundTodayApplyActivity extends TradeAbstractListActivity {

	/**
	 * Static, so a flag set by any screen is seen by the next resumed instance.
	 */
	protected static boolean needRefresh = false;

	@Override
	protected boolean isSimpleMode() {
		// Every call sends a new request, which is also how onResume refreshes the list.
		showProgress();
		TradeRequests.queryTodayEntrust(dataListener, false);
		return true;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		setContentView(R.layout.trade_stocklist_activity);

		queryMode = 7410;

		super.initData(savedInstanceState);
		// Set after super.initData so that the first onResume loads the list.
		needRefresh = true;
		
		tradeTitle="1-21-5-7";
	}

	@Override
	protected void showQueryResult(TradeQuery query) {

		setTitleTexts(query);

		// A new adapter is built for every result, replacing the old list contents.
		TableAdapter adapter = new TableAdapter<>(getApplicationContext(), SixInfoViewBsName.class);
		adapter.setData(query,"");
		setListAdapter(adapter);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (needRefresh) {
			isSimpleMode();
			needRefresh = false;
		}
	}
}
