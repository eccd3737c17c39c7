/*
 * The search button sends the history request; any other clicked view is cast to EditText and gets
 * a date picker, so only date fields may use this listener.
 */
package com.wellebex.winner.application.hsactivity.trade.base.abstractclass;

import android.view.View;
import android.widget.EditText;

import com.wellebex.stockwinner.zyjys.R;

class TradeHistroyClickListener implements View.OnClickListener {

	final WinnerTradeHistroyPage page;

	TradeHistroyClickListener(WinnerTradeHistroyPage page) {
		this.page = page;
	}

	@Override
	public void onClick(View v) {
		int viewId = v.getId();
		// 响应日历事件
		if (viewId == R.id.trade_histroy_search) {
			page.sendRequest();
		} else {
			page.showDatePickerFor((EditText) v);
		}

	}
}
