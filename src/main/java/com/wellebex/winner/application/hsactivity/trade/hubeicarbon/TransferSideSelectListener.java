/*
 * Reacts to the side spinner on CarbonTransferActivity by setting stockKind and, once a code is
 * entered, re-running the amount query that matches the current transferDirection.
 */
package com.wellebex.winner.application.hsactivity.trade.hubeicarbon;

import android.view.View;
import android.widget.AdapterView;

import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;

/**
 * 转入转出代码选择监听
 */
class TransferSideSelectListener implements AdapterView.OnItemSelectedListener {

	final CarbonTransferActivity activity;

	TransferSideSelectListener(CarbonTransferActivity transferActivity) {
		activity = transferActivity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// Position 0 sets stockKind 0 and any other position sets 1; both branches then run the
		// same direction check, so a new side re-queries with the in or out query already chosen
		// by the mode spinner.
		if (position == 0){
			activity.stockKind = 0;
			if (activity.getEntrustPage().getFieldValue(TradeField.code).length() >= 6) {
				if (activity.transferDirection == 0)
					activity.queryNeedInCarbonAmount();
				else
					activity.queryCanOutCarbonAmount();
			}
		}
		else {
			activity.stockKind = 1;
			if (activity.getEntrustPage().getFieldValue(TradeField.code).length() >= 6) {
				if (activity.transferDirection == 0)
					activity.queryNeedInCarbonAmount();
				else
					activity.queryCanOutCarbonAmount();
			}
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
