/*
 * Reacts when the user picks the transfer-in account. It points the shared fundInfoQuery cursor at
 * that row, refreshes the balances with the flag set to false, and records the row as
 * inAccountIndex for the transfer request.
 */
package com.wellebex.winner.application.hsactivity.trade.multibank;

import android.view.View;
import android.widget.AdapterView;

class SlaveAccountSelectListener
		implements
			AdapterView.OnItemSelectedListener {

	final MultiBankMasterSlaveActivity activity;
	
	SlaveAccountSelectListener(MultiBankMasterSlaveActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// 用户选择了转入资金帐户
		activity.fundInfoQuery.setIndex(position);
		activity.updateBalances(activity.fundInfoQuery, false);
		activity.inAccountIndex = position;
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}
}
