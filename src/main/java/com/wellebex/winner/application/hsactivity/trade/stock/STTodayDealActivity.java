/*
 * Queries the trades filled today. initData sets the query mode before super.initData: 402
 * normally, 1506 with function 118 for margin or credit accounts, and 13007 for multi-user
 * accounts. isSimpleMode builds the TradeQuery, using function 112 for account type value 3 and
 * queryFunctionId otherwise. For two specific activity ids it adds query_mode "2" and sends the
 * query with key "1".
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.os.Bundle;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;
import com.wellebex.winner.net.TradeRequests;

/**
 * 当日成交查询
 */
public class STTodayDealActivity extends TradeAbstractListActivity{
	/**
	 * 查询功能号
	 */
	private int queryFunctionId = 103;

	/**
	 * 根据账户类型选择查询功能号
	 */
	@Override
	protected boolean isSimpleMode() {
		showProgress();
		TradeQuery tradeQuery;
		// Account type value 3 overrides queryFunctionId, including the 118 that initData sets for
		// margin or credit accounts.
		if(WinnerApplication.getInstance().getTradeManager().getCurrentSession().getAccountType().getValue() == 3){
			tradeQuery = new TradeQuery(112,	queryMode);
		}else{
			tradeQuery = new TradeQuery(queryFunctionId,	queryMode);
		}

		String curActivityId = getActivityId();	

		//这两个页面按查询模式2查询
		if(curActivityId.equals("1-21-4-31") || curActivityId.equals("1-21-9-1-14")){
			// Only these two activity ids send query_mode "2" and key "1"; all others send no key.
			tradeQuery.setInfoByParam("query_mode", "2");
			TradeRequests.sendQueryWithKey(this.dataListener,tradeQuery, "1");
		}
		else{
			TradeRequests.sendQueryWithKey(this.dataListener,tradeQuery, null);
		}
		return true;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		queryMode = 402;
		//信用账户查询功能号为1506
		if(WinnerApplication.getInstance().getTradeConfig().isMarginTrading()||WinnerApplication.getInstance().getTradeConfig().isCreditTrading()){
			// In this branch both the function id and the query mode change; the multi-user check
			// below is skipped.
			queryFunctionId = 118;
			queryMode = 1506;
		}else{
	    	if(WinnerApplication.getInstance().getTradeConfig().isMultiUser() || WinnerApplication.getInstance().getTradeConfig().isMultiUserCredit()){
	    		queryMode = 13007;
	    	}
	    }
		this.emptyMessage = "当日没有成交！";
		setContentView(com.wellebex.stockwinner.zyjys.R.layout.trade_stocklist_activity);
        // The layout and queryMode are set before super.initData, so the base class sees these
        // values.
        super.initData(savedInstanceState);
		tradeTitle = "1-21-4-10";

	}


}
