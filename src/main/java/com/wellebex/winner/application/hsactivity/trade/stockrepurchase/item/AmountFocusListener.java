/*
 * Prefills an empty amount field with its row's back_balance when the field gains focus, and
 * records the focused list position in the owning adapter so that a rebuilt row can take focus
 * back.
 */
package com.wellebex.winner.application.hsactivity.trade.stockrepurchase.item;

import android.view.View;
import android.widget.EditText;

import com.wellebex.winner.util.StringUtils;

class AmountFocusListener implements   View.OnFocusChangeListener {
	final RepurchaseItemAdapter owner;
private final EditText editText;
private final int position;
private final int rowIndex;

AmountFocusListener(RepurchaseItemAdapter repurchaseItemAdapter,
		EditText editText, int position, int rowIndex) {
			this.owner = repurchaseItemAdapter;
			this.editText = editText;
			this.position = position;
			this.rowIndex = rowIndex;
}

@Override
public void onFocusChange(View v, boolean hasFocus) {
	// The focusedPosition check skips the prefill when focus returns to the row already marked as
	// focused, such as when getView requests focus again, so an amount the user cleared stays
	// empty.
	if(hasFocus && StringUtils.isEmpty((CharSequence) editText.getText().toString()) && owner.focusedPosition != position){
		// The adapter passes a list position as rowIndex, so toRowIndex maps it to the query row
		// before back_balance is read.
		owner.query.setIndex(owner.toRowIndex(rowIndex));
		editText.setText(owner.query.getInfoByParam("back_balance"));
	}
	if(hasFocus){
		owner.focusedPosition = position;
	}
}
}
