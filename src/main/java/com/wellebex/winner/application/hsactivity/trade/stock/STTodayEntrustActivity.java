/*
 * Queries today's orders. initData picks the query mode, sets the list layout and defers to the
 * base class. isSimpleMode sends the holdings query through dataListener, and onResume resends it
 * when UserSession reports a pending reload.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.os.Bundle;
import android.os.Handler;

import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;
import com.wellebex.winner.model.UserSession;
import com.wellebex.winner.net.TradeRequests;

/**
 *  描述：当日委托查询
 */
public class STTodayEntrustActivity extends TradeAbstractListActivity{
	/**
	 * 发送当日委托查询
	 */
	@Override
	protected boolean isSimpleMode() {
		this.showProgress();
		TradeRequests.queryHoldingsDefault((Handler) dataListener);
		return true;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		queryMode = 401;
		
		//信用账户查询功能号为1504		
		if(WinnerApplication.getInstance().getTradeConfig().isMultiUser()||WinnerApplication.getInstance().getTradeConfig().isMultiUserCredit()){
    		queryMode = 13006;
    	}else if(WinnerApplication.getInstance().getTradeConfig().isCreditTrading()){
	    	queryMode = 1504;
	    }
		setContentView(com.wellebex.stockwinner.zyjys.R.layout.trade_stocklist_activity);
		super.initData(savedInstanceState);
		tradeTitle = "1-21-4-9";
	}
	
	@Override 
	 protected void onResume() {
	  super.onResume();
	  // consumeReloadPending both reads and clears the flag, so each pending reload causes one
	  // re-query on resume.
	  if(UserSession.consumeReloadPending()){
	   isSimpleMode();
	  }
	 }
}
