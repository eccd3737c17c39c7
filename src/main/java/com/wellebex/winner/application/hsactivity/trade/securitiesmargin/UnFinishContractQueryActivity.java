/*
 * Queries open or closed margin contracts with TradeQuery 28501. The type comes from the
 * "query_type" intent extra, and queryType defaults to "0". An extra of "1" also switches the
 * title resource. Date inputs are shown and sent only when queryType is "1" and the config flag
 * margin_finish_contract_ishistory is true.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeWithDateActivity;
import com.wellebex.winner.net.TradeRequests;

/**
 * 未了结/已了结合约查询
 */
public class UnFinishContractQueryActivity extends TradeWithDateActivity {

	/**
	 * Default query type and title used when no extra is given.
	 */
	protected String queryType = "0";
	protected int titleResId = R.string.rr_wljhy;

	@Override
	public void initData(Bundle savedInstanceState) {
		String qt = getIntent().getStringExtra("query_type");
		// A missing or empty extra keeps the defaults. Any other value becomes the query type, but
		// only "1" changes the title.
		if (!TextUtils.isEmpty(qt)) {
			queryType = qt;
			if (queryType.equals("1")) {
				titleResId = R.string.rr_yljhy;
			}
		}
		queryMode = 28501;
		super.initData(savedInstanceState);

		// The date layout is visible only for type "1" with the history flag on; every other case
		// hides it.
		if (queryType.equals("1") && WinnerApplication.getInstance().getConfigManager().getBoolean("margin_finish_contract_ishistory")) {
			// 配置为 true 时显示日期输入框
			dateInputLayout.setVisibility(View.VISIBLE);
		} else {
			dateInputLayout.setVisibility(View.GONE);
		}
	}

	@Override
	protected boolean runQuery() {
		showProgress();

		TradeQuery query = new TradeQuery(112, 28501);
		query.setInfoByParam("query_type", queryType);
		// Uses the same condition as initData, so dates are sent only when their inputs are
		// visible.
		if ("1".equals(queryType) && WinnerApplication.getInstance().getConfigManager().getBoolean("margin_finish_contract_ishistory")) {
			String startDate = startDateInput.getText().toString();
			String endDate = endDateInput.getText().toString();
			query.setInfoByParam("begin_date", startDate);
			query.setInfoByParam("end_date", endDate);
		}
		TradeRequests.sendTablePacket(query, dataListener, true);
		return true;
	}

	@Override
	public CharSequence getTitleText() {
		return getResources().getString(titleResId);
	}
}
