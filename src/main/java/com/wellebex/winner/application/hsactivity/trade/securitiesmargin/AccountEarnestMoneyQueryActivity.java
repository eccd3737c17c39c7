/*
 * Queries one margin account record and shows it as a detail view. initData sets queryMode, the
 * layout and the title code, then runs the base initialisation. isSimpleMode builds a TradeQuery
 * from 112 and 705 with money_type 0 and sends it with dataListener. onQueryResponse parses the
 * reply bytes back into a TradeQuery and either binds one detail adapter or clears the list and
 * stores emptyMessage.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.os.Bundle;
import android.widget.ListAdapter;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.DetailViewFactory;

/**
 * 账户保证金查询
 */
public class AccountEarnestMoneyQueryActivity extends
		TradeAbstractListActivity {
	@Override
	public void initData(Bundle savedInstanceState) {
		queryMode = 705;
		setContentView(R.layout.winner_detail_activity);
		tradeTitle = "1-21-9-5-7";
		super.initData(savedInstanceState);
	}

	/** 发送查询请求 **/
	@Override
	protected boolean isSimpleMode() {
		showProgress();
		TradeQuery tradeQuery = new TradeQuery(112, 705);
		tradeQuery.setInfoByParam("money_type",  Integer.toString(0));
		TradeRequests
				.sendTablePacketWithKey(tradeQuery, dataListener, true, "02");
		return true;
	}

	/** 处理查询结果 **/
	@Override
	protected void onQueryResponse(byte[] result, int mark) {
		TradeQuery curQuery = new TradeQuery(result);
		curQuery.setFunctionId(mark);
		// If the parsed reply carries no answer data object, the screen is left exactly as it was.
		if (curQuery != null && curQuery.getAnsDataObj() != null) {
			if (curQuery.getRowCount() > 0) {
				curQuery.setIndex(1);
				setListAdapter(DetailViewFactory.createTradeQueryView(
						getApplicationContext(), curQuery));
			} else {
				// With zero rows the previous adapter is removed, so no earlier result stays
				// visible while the empty message is stored.
				setListAdapter((ListAdapter) null);
				persistString(emptyMessage);
			}
		}
	}
}
