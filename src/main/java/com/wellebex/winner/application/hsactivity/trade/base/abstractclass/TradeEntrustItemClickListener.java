/*
 * On a list item click, moves the page's query cursor to that row and, when the page names a list
 * parameter, copies that row's value into the code field; without a query or a name nothing
 * happens.
 */
package com.wellebex.winner.application.hsactivity.trade.base.abstractclass;

import android.view.View;
import android.widget.AdapterView;

class TradeEntrustItemClickListener implements AdapterView.OnItemClickListener {

	final WinnerTradeEntrustPage page;

	TradeEntrustItemClickListener(WinnerTradeEntrustPage page) {
		this.page = page;
	}

	public void onItemClick(AdapterView<?> av, View v, int position, long id) {
		if (page.tradeQuery != null) {
			page.tradeQuery.setIndex(position);
			String pname = page.getListParamName();
			if (pname != null) {
				String code = page.tradeQuery.getInfoByParam(pname);
				page.setCodeText(code);
			}
		}
	}
}
