/*
 * Runs after each edit of the amount: reads the ratio stored for the selected button's id in
 * owner.buttonValues and recomputes lots; with no button selected, or a ratio of 0, nothing is
 * recomputed.
 */
package com.wellebex.winner.util;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 金额改变时，按已选中的全仓按钮比例重新计算可买数量
 */
class AmountWatcher implements TextWatcher {

	final LotCalculator owner;

	AmountWatcher(LotCalculator owner) {
		this.owner = owner;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		if (owner.selectedButton != null) {
			int ratio = owner.buttonValues.get(owner.selectedButton.getId());
			if (ratio != 0) {
				owner.computeLots(ratio);
			}
		}
	}
}
