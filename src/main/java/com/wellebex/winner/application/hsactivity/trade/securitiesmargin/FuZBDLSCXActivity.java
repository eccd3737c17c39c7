/*
 * Debt change records query page. The config flag "margin_credit_debt_ishistory" controls two
 * things: whether the date row shows, and whether begin and end dates go into the request. With
 * the flag off, the row is hidden and the query carries no dates. Requests are sent without the
 * login step.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.wellebex.armo.sdk.common.busi.margin.MarginDebitChangesQuery;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeWithDateActivity;
import com.wellebex.winner.net.TradeRequests;

/**
 *两融--负债变动流水查询页面
 *
 */
public class FuZBDLSCXActivity extends TradeWithDateActivity {


	/**
	 * Casts the date_input view to ViewGroup and hides it; it is called only after super.initData.
	 */
	private void hideDateInput(){
		ViewGroup dateView = (ViewGroup) findViewById(R.id.date_input);
		dateView.setVisibility(View.GONE);
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		// The superclass setup runs first, then the mode is set to 728 and the flag is checked.
		super.initData(savedInstanceState);
		queryMode = 728;
		if(!WinnerApplication.getInstance().getConfigManager().getBoolean("margin_credit_debt_ishistory")){
			hideDateInput();
		}
	}

	@Override
	protected boolean runQuery() {
		showProgress();
		String s = startDateInput.getText().toString();
		String s1 = endDateInput.getText().toString();
		MarginDebitChangesQuery table = new MarginDebitChangesQuery();
		// The flag is read again on every query and must agree with the check in initData. Both
		// dates use the key "begin_date", not the "start_date" key used by other pages.
		if(WinnerApplication.getInstance().getConfigManager().getBoolean("margin_credit_debt_ishistory")){
			table.setInfoByParam("begin_date",s);
			table.setInfoByParam("end_date",s1);
		} 
		TradeRequests.sendPacketNoLogin(table, dataListener);
	
		return true;
	}

	@Override
	public CharSequence getTitleText() {
		// The title comes from a string resource rather than tradeTitle.
		return getResources().getString(R.string.rr_fzbdls);
	}

	
}
