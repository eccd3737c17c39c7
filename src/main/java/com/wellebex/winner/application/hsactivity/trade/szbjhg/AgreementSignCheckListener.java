/*
 * Ties a check box to the entrust view's newMoney control. Checking the box enables that control
 * and unchecking it disables it; the listener keeps no state of its own.
 */
package com.wellebex.winner.application.hsactivity.trade.szbjhg;

import android.widget.CompoundButton;

/**
 * 勾选状态决定控件是否可用
 * 
 * 
 */
class AgreementSignCheckListener implements CompoundButton.OnCheckedChangeListener {

	final AgreementSignEntrustView view;

	AgreementSignCheckListener(AgreementSignEntrustView _view) {
		view = _view;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

		view.newMoney.setEnabled(isChecked);
	}

}
