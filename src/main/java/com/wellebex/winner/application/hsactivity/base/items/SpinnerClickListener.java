/*
 * Shared by the spinner's add and delete buttons: the clicked view's id picks the sign, so add
 * adds step and delete subtracts it; other ids do nothing.
 */
package com.wellebex.winner.application.hsactivity.base.items;

import android.view.View;

import com.wellebex.stockwinner.zyjys.R;

/**
 * 加减按钮：每次按一个步长增减
 */
class SpinnerClickListener implements View.OnClickListener {
	final NumberSpinner spinner;

	SpinnerClickListener(NumberSpinner spinner) {
		this.spinner = spinner;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.number_spinner_add) {
			spinner.addValue(spinner.step);
		} else if (v.getId() == R.id.number_spinner_delete) {
			spinner.addValue(-spinner.step);
		}
	}
}
