/*
 * Queries the contracts of the current day. isSimpleMode sends a TradeQuery 28501 with an empty
 * query type, using the formatted current date as both begin and end.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.os.Bundle;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;
import com.wellebex.winner.net.TradeRequests;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * 当日合约查询
 */
public class TodayContractQueryActivity extends TradeAbstractListActivity {
	/**
	 * Formats a millisecond time as year, two-digit month and two-digit day in GMT+8. For example,
	 * month 3 and day 9 become "03" and "09" after the year.
	 */
	public static String formatDate(long time) {
		Date date = new Date(time);
		Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
		c.setTime(date);
		// Calendar.MONTH counts from zero, so 1 is added.
		int month = c.get(Calendar.MONTH) + 1;
		int day = c.get(Calendar.DAY_OF_MONTH);
		String sMonth = month > 9 ? Integer.toString(month) : "0" + month;
		String sdate = (day > 9 ? Integer.toString(day) : "0" + day);
		return c.get(Calendar.YEAR) + sMonth + sdate;
	}

	@Override
	protected boolean isSimpleMode() {
		showProgress();
		TradeQuery query = new TradeQuery(112, 28501);
		query.setInfoByParam("query_type", "");
		query.setInfoByParam("begin_date", formatDate(System.currentTimeMillis()));
		query.setInfoByParam("end_date", formatDate(System.currentTimeMillis()));
		TradeRequests.sendTablePacket(query, dataListener, true);
		return true;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		// Query mode and title are set before super.initData so the base setup sees them.
		queryMode = 28501;
		setContentView(R.layout.trade_stocklist_activity);
		tradeTitle = "1-21-9-5-14";
		super.initData(savedInstanceState);
	}
}
