/*
 * Cash repayment records query. It follows the debt change page: the
 * "margin_credit_debt_ishistory" config flag decides whether the date row shows and whether dates
 * are sent. Every request also carries a fixed business flag and goes out without the login step.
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

public class MarginCashPaymentActivity extends TradeWithDateActivity {
	
	/**
	 * Looks up date_input as a ViewGroup and hides it; it needs the view tree built by
	 * super.initData.
	 */
	private void hideDateInput() {
		ViewGroup dateView = (ViewGroup) findViewById(R.id.date_input);
		dateView.setVisibility(View.GONE);
	}
	
	@Override
	public void initData(Bundle savedInstanceState) {
		// The superclass setup runs before the mode and the flag check, so the date row already
		// exists when it is hidden.
		super.initData(savedInstanceState);
		queryMode = 728;
		if (!WinnerApplication.getInstance().getConfigManager().getBoolean("margin_credit_debt_ishistory")) {
			hideDateInput();
		}
	}
	
	@Override
	protected boolean runQuery() {
		showProgress();
		
		String s = startDateInput.getText().toString();
		String s1 = endDateInput.getText().toString();
		MarginDebitChangesQuery table = new MarginDebitChangesQuery();
		// With the flag off, the typed dates are read but not sent.
		if(WinnerApplication.getInstance().getConfigManager().getBoolean("margin_credit_debt_ishistory")){
			table.setInfoByParam("begin_date", s);
			table.setInfoByParam("end_date", s1);
		} 
		
		// The business flag "31014" is set on every request, whatever the flag value.
		table.setInfoByParam("en_business_flag", "31014");

		TradeRequests.sendPacketNoLogin(table, dataListener);
		
		return true;
	}
	
	@Override
	public CharSequence getTitleText() {
		// The title comes from the rr_cash_payment resource.
		return getResources().getString(R.string.rr_cash_payment);
	}
}
