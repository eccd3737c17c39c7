/*
 * Read-only list of third-market entrust records. Simple mode sends a ThirdMarketEntrustQuery with
 * action "0", sort direction "1" and market flag "1". initData sets query function 333 and the
 * layout before the base setup, then hides the operate column header.
 */
package com.wellebex.winner.application.hsactivity.trade.newthridmarket;

import android.os.Bundle;
import android.view.View;

import com.wellebex.armo.sdk.common.busi.trade.three_block.ThirdMarketEntrustQuery;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;
import com.wellebex.winner.net.TradeRequests;

public class NewthridmarketWeiTuoChaXunActivity extends TradeAbstractListActivity {
	@Override
	protected boolean isSimpleMode() {
		ThirdMarketEntrustQuery query = new ThirdMarketEntrustQuery();
		// 查询委托记录
		query.setActionIn("0");
		query.setSortDirection("1");
		query.setMarketFlag("1");
		TradeRequests.sendTablePacket(query, this.dataListener, true);
		return true;
	}
	
    @Override
    public void initData(Bundle savedInstanceState) {
		// 设置查询所需的功能号
		queryMode = 333;
    	this.setContentView(R.layout.trade_newthridmarket_quotequery_activity);
		super.initData(savedInstanceState);
		tradeTitle = "1-21-8-7";
		findViewById(R.id.operate).setVisibility(View.GONE);
	}
}
