/*
 * Queries IPO allotment results between two dates. initData sets the layout and empty message,
 * calls super.initData, then sets query mode 414, or 13011 for multi-user accounts. runQuery reads
 * both date inputs, picks a function id from the account type and sends a table packet through
 * dataListener.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.os.Bundle;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.net.TradeRequests;

/**
 * 中签查询
 */
public class STZhongQianQueryActivity extends TradeWithDateActivity {
	@Override
	public void initData(Bundle savedInstanceState) {
		this.emptyMessage="没有中签记录！";
		setContentView(com.wellebex.stockwinner.zyjys.R.layout.trade_stock_zhongqian_activity);
		super.initData(savedInstanceState);
		// queryMode is set after super.initData here, so the base class's initData does not see
		// 414 or 13011.
		queryMode = 414;
		if(WinnerApplication.getInstance().getTradeConfig().isMultiUser() || WinnerApplication.getInstance().getTradeConfig().isMultiUserCredit()){
			queryMode = 13011;
    	}

		tradeTitle="1-21-4-14";
	}

	@Override
	protected boolean runQuery() {
		showProgress();
		// Dates are sent exactly as typed; nothing here checks their format or order.
		String startDate=this.startDateInput.getText().toString ();
		String endDate=this.endDateInput.getText().toString ();

		// Type 3 uses 112, type 2 uses 111, and anything else uses 103. With no session, type
		// stays 1 and 103 is used.
		int functionId = 103;
		int type = 1;

		if(WinnerApplication.getInstance().getTradeManager().getCurrentSession() != null){
			type = WinnerApplication.getInstance().getTradeManager().getCurrentSession().getAccountType().getValue();
		}

		if(type == 3){
			functionId = 112;
		}else if(type == 2){
			functionId = 111;
		}

		TradeQuery tradeQuery = new TradeQuery(functionId,queryMode);
		tradeQuery.setInfoByParam("start_date", startDate);
		tradeQuery.setInfoByParam("end_date", endDate);
		TradeRequests.sendTablePacket(tradeQuery, this.dataListener,true);

		return true;
	}
}
