package com.wellebex.winner.application.hsactivity.trade.newstock;

import android.view.View;
import android.widget.AdapterView;

import com.wellebex.winner.data.model.FunctionItem;

/**
 * Opens the function behind a tapped grid item; assumes the adapter holds FunctionItem objects.
 */
class OtherFunctionItemClickListener implements AdapterView.OnItemClickListener {
	final StockOtherFunctionActivity activity;

	OtherFunctionItemClickListener(StockOtherFunctionActivity paramStockOtherFunctionActivity) {
		activity = paramStockOtherFunctionActivity;
	}

	@Override
	public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong) {
		FunctionItem localFunctionItem = (FunctionItem) paramAdapterView.getAdapter().getItem(paramInt);
		// The item name selects the function and the caption is passed as its title.
		activity.openFunction(localFunctionItem.getName(), localFunctionItem.getCaption());
	}
}
