/*
 * On a dialog button click, opens another screen through the navigator by its route key. It passes
 * the stock account selected on the automatic-sign entrust page as the stock_account extra.
 */
package com.wellebex.winner.application.hsactivity.trade.szbjhg;

import android.content.DialogInterface;
import android.content.Intent;

import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;
import com.wellebex.winner.application.navigation.Navigator;

/**
 * 带上所选股东账号跳转页面
 * 
 * 
 */
class AutomaticSignOpenListener implements DialogInterface.OnClickListener {

	final SZBjhgAutomaticSignBusiness business;

	AutomaticSignOpenListener(SZBjhgAutomaticSignBusiness _business) {
		business = _business;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

		Intent intent = new Intent();
		// The extra carries the selected index from the stock account field, not the account text.
		intent.putExtra("stock_account", business.getEntrustPage()
				.getSelectedIndex(TradeField.stockaccount));
		Navigator.navigateWithIntent(business.getContext(), "1-21-23-12",
				intent);

	}

}
