/*
 * Prefills an empty quota input with the row's available quota when it gains focus, and records
 * the focused row in the adapter.
 */
package com.wellebex.winner.application.hsactivity.trade.stockrepurchase.item;

import android.view.View;
import android.widget.EditText;

import com.wellebex.winner.util.StringUtils;

class RepurchaseEditFocusListener implements View.OnFocusChangeListener {
	final RepurchaseEditAdapter adapter;
	final EditText editText;
	final int position;
	RepurchaseEditFocusListener(RepurchaseEditAdapter editadapter, EditText edittext, int i) {
		super();
		adapter = editadapter;
		editText = edittext;
		position = i;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if(hasFocus){
			if(StringUtils.isEmpty((CharSequence) editText.getText().toString())){
				// Skipped when this row already held focus, so refocusing the same row, such as
				// after a rebuild, leaves a field the user cleared empty.
				if(adapter.focusedPosition != position){
					// This moves the query cursor the adapter shares; the setText below also fires
					// the row's text watcher.
					adapter.query.setIndex(position);
					editText.setText(adapter.query.getInfoByParam(adapter.getQuotaKey()));
				}
			}
		}
		if(hasFocus){
			adapter.focusedPosition = position;
		}
	}
}
