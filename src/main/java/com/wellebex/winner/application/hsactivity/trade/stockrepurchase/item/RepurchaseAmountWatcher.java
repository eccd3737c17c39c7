/*
 * Per-row watcher for a RepurchaseItemAdapter: after each edit it stores the row's text under its
 * fixed list position in the adapter's shared inputValues map, then passes the whole map to the
 * adapter's handler if one is set.
 */
package com.wellebex.winner.application.hsactivity.trade.stockrepurchase.item;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 记下一行（列表位置）输入的还款金额，并把全部输入交给变化回调
 */
class RepurchaseAmountWatcher implements TextWatcher {
	final RepurchaseItemAdapter adapter;
	final int position;

	RepurchaseAmountWatcher(RepurchaseItemAdapter adapter, int position) {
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
		// Clearing the field stores an empty string instead of removing the key, so the map keeps
		// an entry for every row ever edited.
		adapter.inputValues.put(position, s.toString());
		if (adapter.handler != null) {
			adapter.handler.onSelected(adapter.inputValues);
		}
	}
}
