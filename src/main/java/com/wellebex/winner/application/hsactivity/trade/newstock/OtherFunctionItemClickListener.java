/*
 * Handles a list-item click by reading the FunctionItem at the clicked position from the list's
 * adapter. It then asks StockOtherFunctionActivity to open that item by its name and caption.
 */
package com.wellebex.winner.application.hsactivity.trade.newstock;

import android.view.View;
import android.widget.AdapterView;

import com.wellebex.winner.data.model.FunctionItem;

class OtherFunctionItemClickListener implements AdapterView.OnItemClickListener {
	final StockOtherFunctionActivity activity;

	OtherFunctionItemClickListener(StockOtherFunctionActivity paramStockOtherFunctionActivity) {
		activity = paramStockOtherFunctionActivity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The adapter must supply FunctionItem objects for this cast to succeed.
		FunctionItem localFunctionItem = (FunctionItem) parent.getAdapter().getItem(position);
		activity.openFunction(localFunctionItem.getName(), localFunctionItem.getCaption());
	}
}
