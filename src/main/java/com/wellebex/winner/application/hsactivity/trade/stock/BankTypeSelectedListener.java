/*
 * Spinner listener that makes the transfer screen re-evaluate which password rows to show each
 * time a bank is picked; when the selection is cleared, nothing changes.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.view.View;
import android.widget.AdapterView;

/**
 * 选择银行后按该银行的密码规则显示密码行
 */
class BankTypeSelectedListener implements AdapterView.OnItemSelectedListener {

	final BankSecuritiesActivity activity;

	BankTypeSelectedListener(BankSecuritiesActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		activity.updateRowVisibility();
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
