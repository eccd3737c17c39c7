/*
 * TextWatcher tied to a LotCalculator: once the quantity field becomes empty, it restores the
 * default background of the owner's selected button and clears that selection.
 */
package com.wellebex.winner.util;

import android.text.Editable;
import android.text.TextWatcher;

import com.wellebex.stockwinner.zyjys.R;

/**
 * 数量被清空时，全仓按钮恢复默认背景
 */
class QuantityWatcher implements TextWatcher {

	final LotCalculator owner;

	QuantityWatcher(LotCalculator owner) {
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
		if (s.length() == 0 && owner.selectedButton != null) {
			owner.selectedButton.setBackgroundResource(R.drawable.btn_quanchang);
			// Clearing the reference keeps a later empty edit from resetting the button again.
			owner.selectedButton = null;
		}
	}
}
