/*
 * Shows the funds query for the Hong Kong connect account as a list. isSimpleMode sends one table
 * request while no answer is held. onQueryResponse then parses the reply into tradeQuery and
 * builds the list adapter from it.
 */
package com.wellebex.winner.application.hsactivity.trade.hugangtong;

import android.os.Bundle;
import android.view.View;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.common.busi.trade.hk.HKAmountQueryPacket;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.DetailViewFactory;

/**
 * <港股通资金查询>
 */
public class HKAmoutQueryActivity extends TradeAbstractListActivity {
	@Override
	public void initData(Bundle bundle) {
		setContentView(R.layout.trade_stock_money_activity);
	}

	@Override
	protected boolean isSimpleMode() {
		// Once a reply has been stored, returning false tells the base class no request was sent
		// here.
		if (tradeQuery != null) {
			return false;
		}
		// The progress indicator is shown before sending, and the request is answered through
		// dataListener.
		showProgress();
		queryMode = 392;
		HKAmountQueryPacket queryPacket = new HKAmountQueryPacket();
		TradeRequests.sendTablePacket(queryPacket, dataListener, true);
		return true;
	}

	@Override
	protected void onQueryResponse(byte[] bytes, int functionId) {
		// The parsed reply is kept in tradeQuery, so later isSimpleMode calls return false without
		// sending again.
		tradeQuery = new TradeQuery(bytes);
		tradeQuery.setFunctionId(functionId);
		// The adapter is only replaced when the reply carries answer data; otherwise the list
		// keeps its current contents.
		if (tradeQuery != null && tradeQuery.getAnsDataObj() != null) {
			android.widget.ListAdapter temp = DetailViewFactory.createTradeQueryView(
					getApplicationContext(), tradeQuery);
			setListAdapter(temp);
		}
	}

}
