/*
 * List screen for the delivery flow query. Whenever it runs, it sends a table query whose function
 * id depends on the account type of the current session. Replies go to the base class's
 * dataListener. On resume, the query runs again when the session reports a pending reload.
 */
package com.wellebex.winner.application.hsactivity.trade.cultural;

import android.os.Bundle;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;
import com.wellebex.winner.model.UserSession;
import com.wellebex.winner.net.TradeRequests;

public class DeliveryFlowQueryActivity extends TradeAbstractListActivity {

	@Override
	protected boolean isSimpleMode() {
		showProgress();
		// The function id is picked from the account type value: 3 gives 112, 2 gives 111, and
		// anything else gives 103. With no session, firm_id is set to 1, so the default 103 is
		// used.
		int functionID = 103;
		int firm_id;
		if (WinnerApplication.getInstance().getStorage().getCurrentSession() != null) {
			firm_id = WinnerApplication.getInstance().getStorage().getCurrentSession().getAccountType()
					.getValue();
		} else {
			firm_id = 1;
		}
		if (firm_id == 3) {
			functionID = 112;
		} else if (firm_id == 2) {
			functionID = 111;
		}
		// The query mode 307 matches the queryMode assigned in initData.
		TradeQuery tradeQuery = new TradeQuery(functionID, 307);
		// The stock account is set only when a current session exists.
		if (WinnerApplication.getInstance().getStorage().getCurrentSession() != null) {
			tradeQuery.setInfoByParam("stock_account", WinnerApplication
					.getInstance().getStorage().getCurrentSession().getStockAccount());
		}
		TradeRequests.sendTablePacket(tradeQuery, dataListener, true);
		return true;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		// queryMode is assigned before super.initData so it is already set during base
		// initialisation; tradeTitle is assigned afterwards.
		queryMode = 307;
		setContentView(R.layout.trade_stocklist_activity);
		super.initData(savedInstanceState);
		tradeTitle = "1-21-41";
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The query is re-sent only when consumeReloadPending() returns true.
		if (UserSession.consumeReloadPending()) {
			isSimpleMode();
		}
	}

}
