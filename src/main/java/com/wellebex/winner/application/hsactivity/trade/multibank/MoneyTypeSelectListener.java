/*
 * Stores the money type code of the chosen spinner item, as a string, in selectedAccount.
 * TransferConfirmListener later sends that value as the money type of the fund allot request.
 */
package com.wellebex.winner.application.hsactivity.trade.multibank;

import android.view.View;
import android.widget.AdapterView;

import com.wellebex.winner.util.StringUtils;

class MoneyTypeSelectListener
		implements
			AdapterView.OnItemSelectedListener {

	final MultiBankMasterSlaveActivity activity;
	
	MoneyTypeSelectListener(MultiBankMasterSlaveActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// 用户选择了其它币种
		activity.selectedAccount = String.valueOf(StringUtils.toMoneyTypeCode(activity.moneyTypeAdapter
				.getItem(position)));
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}
}
