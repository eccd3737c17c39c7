/*
 * Attaches the department adapter built by FundOpenAccountHandler to the activity's
 * departmentSpinner. It is posted with runOnUiThread because views may only be changed on the UI
 * thread.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.widget.ArrayAdapter;

class SetAdapterRunnable implements Runnable{
	final FundOpenAccountHandler handler;
	final ArrayAdapter spinnerAdapter;

	SetAdapterRunnable(final FundOpenAccountHandler fundopenaccounthandler, final ArrayAdapter spinnerAdapter) {
		this.handler = fundopenaccounthandler;
		this.spinnerAdapter = spinnerAdapter;
	}

	@Override
	public void run() {
		handler.activity.departmentSpinner.setAdapter(spinnerAdapter);
	}	

}
