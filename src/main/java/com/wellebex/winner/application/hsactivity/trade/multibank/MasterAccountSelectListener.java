/*
 * Reacts when the user picks the transfer-out account. It points the shared fundInfoQuery cursor
 * at the chosen row, refreshes the balances with the out-side flag set to true, and records the
 * row as outAccountIndex for the later transfer request.
 */
package com.wellebex.winner.application.hsactivity.trade.multibank;

import android.view.View;
import android.widget.AdapterView;

class MasterAccountSelectListener
		implements
			AdapterView.OnItemSelectedListener {

	final MultiBankMasterSlaveActivity activity;
	
	MasterAccountSelectListener(MultiBankMasterSlaveActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// 用户选择了转出资金账户
		activity.fundInfoQuery.setIndex(position);
		activity.updateBalances(activity.fundInfoQuery, true);
		activity.outAccountIndex = position;
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}
}
