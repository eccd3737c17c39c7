/*
 * Shows the credit limit record as a detail view. initData sets queryMode 28325, layout and title,
 * runs the base initialisation, then calls isSimpleMode directly. isSimpleMode shows progress and
 * sends the queryTrade28325 request. onQueryResponse stores the parsed reply in the inherited
 * tradeQuery field and binds a detail adapter at index 0.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.os.Bundle;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.DetailViewFactory;

/**
 * 信用资产额度
 */
public class CreditLimitActivity extends TradeAbstractListActivity {
	@Override
	public void initData(Bundle savedInstanceState) {
		queryMode = 28325;
		setContentView(R.layout.margin_credit_linit__activity);

		tradeTitle = "1-21-9-5-8";
		super.initData(savedInstanceState);
		isSimpleMode();
	}

	/** 发送查询请求 **/
	@Override
	protected boolean isSimpleMode() {
		showProgress();
		TradeRequests.queryTrade28325(dataListener);
		return true;
	}

	/** 处理查询结果 **/
	@Override
	protected void onQueryResponse(byte[] result, int mark) {
		tradeQuery = new TradeQuery(result);
		tradeQuery.setFunctionId(mark);
		if (tradeQuery != null) {
			if (tradeQuery.getRowCount() > 0) {
				tradeQuery.setIndex(0);
				setListAdapter(DetailViewFactory.createTradeQueryView(
						getApplicationContext(), tradeQuery));
			} else {
				// With no rows only emptyMessage is stored; the current list adapter is left in
				// place.
				persistString(emptyMessage);
			}
		} else {
			persistString(emptyMessage);
		}
	}
}
