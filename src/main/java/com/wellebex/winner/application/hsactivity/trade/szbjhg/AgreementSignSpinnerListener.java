/*
 * Forwards every spinner selection change to the agreement-sign entrust view as a SPINNER_SELECT
 * action. The selected position and id are not passed along, so the view decides what to read.
 */
package com.wellebex.winner.application.hsactivity.trade.szbjhg;

import android.view.View;
import android.widget.AdapterView;

import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeAction;

/**
 * 下拉选择变化
 * 
 * 
 */
class AgreementSignSpinnerListener implements AdapterView.OnItemSelectedListener {

	final AgreementSignEntrustView view;

	AgreementSignSpinnerListener(AgreementSignEntrustView _view) {
		view = _view;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View v, int pos, long id) {
		view.notifyEvent(TradeAction.SPINNER_SELECT);
	}

	/**
	 * Clearing the selection triggers no action.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}

}
