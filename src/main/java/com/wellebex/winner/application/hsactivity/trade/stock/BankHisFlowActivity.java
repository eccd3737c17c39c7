/*
 * Queries bank flow history over a date range the user enters. initData derives flowType from the
 * session and sets tradeTitle and queryMode before the superclass setup runs. runQuery then reads
 * the start and end date inputs and sends a request whose ids depend on flowType and on database
 * flags.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.os.Bundle;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.net.TradeRequests;

/**
 * 历史流水界面
 */
public class BankHisFlowActivity extends TradeWithDateActivity {
	private int flowType = 1; // 流水查询类型，取自当前会话配置

	/**
	 * 初始化数据
	 */
	@Override
	public void initData(Bundle savedInstanceState) {

		flowType = 1;
		if (WinnerApplication.getInstance().getStorage().getCurrentSession() != null)
			flowType = WinnerApplication.getInstance().getStorage().getCurrentSession().getAccountType()
					.getValue();

		// queryMode is settled in order, with later checks overriding earlier ones: type 1 starts
		// at 418, becomes 501 if usesFlowFunction501 holds, and becomes 1012 if either transfer
		// flag is set, even when 501 also applies.
		if (flowType == 2) {
			tradeTitle = "2-8-12";
			queryMode = 1012;
		} else {
			tradeTitle = "1-21-6-5";
			queryMode = 418;
		}
		if (WinnerApplication.getInstance().getDbManager().usesFlowFunction501()) {
			queryMode = 501;
		}

		if (WinnerApplication.getInstance().getDbManager().usesTransferSystemFlow()
				|| WinnerApplication.getInstance().getDbManager().usesTransferAccountFlow()) {
			queryMode = 1012;
		}
		// Called last so the superclass sees the final tradeTitle and queryMode.
		super.initData(savedInstanceState);
	}

	/**
	 * 执行查询
	 */
	@Override
	protected boolean runQuery() {
		showProgress();
		// Dates are passed on exactly as typed, with no format check here.
		String strStartDate = startDateInput.getText().toString();
		String strEndDate = endDateInput.getText().toString();
		if (flowType == 2) {
			TradeQuery tradeQuery = new TradeQuery(111, 1012);
			tradeQuery.setInfoByParam("start_date", strStartDate);
			// The start date is sent under both start_date and begin_date.
			tradeQuery.setInfoByParam("begin_date", strStartDate);
			tradeQuery.setInfoByParam("end_date", strEndDate);
			TradeRequests.sendQueryOnly2(tradeQuery, dataListener);
		} else if (flowType == 1) {
			// Transfer flags are checked before the 501 flag, the same precedence as in initData,
			// so for type 1 the function sent matches queryMode.
			if (WinnerApplication.getInstance().getDbManager().usesTransferSystemFlow()
					|| WinnerApplication.getInstance().getDbManager().usesTransferAccountFlow()) {
				TradeQuery tradeQuery = new TradeQuery(118, 1012);
				tradeQuery.setInfoByParam("start_date", strStartDate);
				tradeQuery.setInfoByParam("begin_date", strStartDate);
				tradeQuery.setInfoByParam("end_date", strEndDate);
				TradeRequests.sendQuery(tradeQuery, dataListener);
			} else if (WinnerApplication.getInstance().getDbManager().usesFlowFunction501()) {
				TradeQuery tradeQuery = new TradeQuery(103, 501);
				tradeQuery.setInfoByParam("start_date", strStartDate);
				tradeQuery.setInfoByParam("begin_date", strStartDate);
				tradeQuery.setInfoByParam("end_date", strEndDate);
				TradeRequests.sendQuery(tradeQuery, dataListener);
			} else {
				TradeQuery tradeQuery = new TradeQuery(103, 418);
				tradeQuery.setInfoByParam("start_date", strStartDate);
				tradeQuery.setInfoByParam("begin_date", strStartDate);
				tradeQuery.setInfoByParam("end_date", strEndDate);
				TradeRequests.sendQuery(tradeQuery, dataListener);
			}
		} else if (flowType == 3) {
			// Type 3 sends only start_date and end_date, with no begin_date.
			TradeQuery tradeQuery = new TradeQuery(112, 418);
			tradeQuery.setInfoByParam("start_date", strStartDate);
			tradeQuery.setInfoByParam("end_date", strEndDate);
			TradeRequests.sendQuery(tradeQuery, dataListener);

		}

		// Returns true whichever branch ran, including none.
		return true;
	}

}
