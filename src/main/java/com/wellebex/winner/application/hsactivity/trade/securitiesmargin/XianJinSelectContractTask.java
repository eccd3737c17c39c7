/*
 * Installs the activity's newly built contract adapter on the spinner and reselects the serial
 * number chosen earlier if it is still in the list; getPosition returns -1 when it is not.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

class XianJinSelectContractTask implements Runnable {
	final XianJinHaiKuanActivity activity;

	XianJinSelectContractTask(XianJinHaiKuanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.contractNoSpinner.setAdapter(activity.contractAdapter);
		if(activity.selectedSerialNo != null) {
			int index = activity.contractAdapter.getPosition(activity.selectedSerialNo);
			if(index >= 0) {
				activity.contractNoSpinner.setSelection(index);
			}
		}
	}
}
