/*
 * Per-row watcher for a RepurchaseEditAdapter: after each edit it puts the row's text under its
 * list position in the adapter's shared inputValues map and, if a changeListener is set, passes it
 * the full map.
 */
package com.wellebex.winner.application.hsactivity.trade.stockrepurchase.item;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 记下一行输入的金额，并把全部输入交给变化回调
 */
class RepurchaseEditTextWatcher implements TextWatcher {
	final RepurchaseEditAdapter adapter;
	final int position;

	RepurchaseEditTextWatcher(RepurchaseEditAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// A later edit to the same position overwrites the earlier one; an emptied field leaves an
		// empty string under that key rather than dropping it.
		adapter.inputValues.put(position, s.toString());
		if (adapter.changeListener != null) {
			adapter.changeListener.onSelected(adapter.inputValues);
		}
	}
}
