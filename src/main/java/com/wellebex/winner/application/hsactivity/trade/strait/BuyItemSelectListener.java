package com.wellebex.winner.application.hsactivity.trade.strait;

import android.view.View;
import android.widget.AdapterView;

import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;

/**
 * Same switch as BuyReasonSelectListener, but it reads the selected view's text and computes the
 * maximum only when a record is selected.
 */
class BuyItemSelectListener implements AdapterView.OnItemSelectedListener {
	final StraitBuyActivity activity;

	BuyItemSelectListener(StraitBuyActivity act) {
		activity = act;
	}

	@Override
	public void onItemSelected(AdapterView<?> spinner, View view, int item,
			long id) {
		// The text comes from the spinner's item (the adapter holds the strings), since the row
		// view may not be laid out yet when the selection is set.
		if (String.valueOf(spinner.getItemAtPosition(item)).equals("\u8ba2\u7acb")) {
			activity.setFieldText(TradeField.maxcanlable, "\u6700\u5927\u53ef\u8ba2");
			activity.setFieldText(TradeField.maxcanamount, "- -");
			activity.showEntrustConfirm();
		} else {
			activity.setFieldText(TradeField.maxcanlable, "\u6700\u5927\u53ef\u8f6c");
			// 如果单选项目是转让则计算当日可转
			if (activity.tradeQuery != null) {
				activity.updateMaxAmount();
			}
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
