/*
 * Queries cash product profit history between two dates. initData sets the empty-list message and
 * queryMode 28414 before super.initData, and tradeTitle after it. runQuery reads both date inputs
 * as typed and sends a CashProductHisProfitQuery for ofund_type "m" to dataListener.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.os.Bundle;

import com.wellebex.armo.sdk.common.busi.trade.stock.CashProductHisProfitQuery;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeWithDateActivity;
import com.wellebex.winner.net.TradeRequests;

/**
 * 现金宝历史收益查询
 */
public class HistoryBenefitActivity extends TradeWithDateActivity {

	@Override
	public void initData(Bundle extras) {
		emptyMessage = "没有成交记录！";
		this.queryMode = 28414;
		super.initData(extras);
		tradeTitle = "1-21-17-3";
	}

	@Override
	protected boolean runQuery() {
		showProgress();
		String start = startDateInput.getText().toString();
		String end = endDateInput.getText().toString();
		CashProductHisProfitQuery pg = new CashProductHisProfitQuery();
		pg.setBeginDate(start);
		pg.setEndDate(end);
		pg.setInfoByParam("ofund_type", "m");
		TradeRequests.sendTablePacket(pg, dataListener, true);
		return true;
	}

	
}
