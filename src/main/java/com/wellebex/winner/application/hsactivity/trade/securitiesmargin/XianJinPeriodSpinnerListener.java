/*
 * Switches the contract spinner according to the repayment-method selection. The first entry (id
 * 0) disables and empties the spinner and refreshes the summary. Any other entry disables it and
 * queries contracts, and the reply re-enables it when rows come back.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.view.View;
import android.widget.AdapterView;

class XianJinPeriodSpinnerListener implements AdapterView.OnItemSelectedListener {
	final XianJinHaiKuanActivity activity;
	
	XianJinPeriodSpinnerListener(XianJinHaiKuanActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		if(0 == id) {
			activity.contractNoSpinner.setEnabled(false);
			if(activity.contractAdapter != null) {
				activity.contractAdapter.clear();
				activity.contractAdapter.notifyDataSetChanged();
			}
			activity.clearSummary();
		} else {
			activity.contractNoSpinner.setEnabled(false);
			activity.queryContractNo("0");
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}
}
