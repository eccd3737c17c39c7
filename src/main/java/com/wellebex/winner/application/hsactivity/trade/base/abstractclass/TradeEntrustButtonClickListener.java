/*
 * Handles the entrust page's two buttons: submit validates the form and then either shows the
 * contract dialog or submits directly, while the second button refreshes the main view.
 */
package com.wellebex.winner.application.hsactivity.trade.base.abstractclass;

import android.view.View;

import com.wellebex.stockwinner.zyjys.R;

class TradeEntrustButtonClickListener implements View.OnClickListener {

	final WinnerTradeEntrustPage page;

	TradeEntrustButtonClickListener(WinnerTradeEntrustPage page) {
		this.page = page;
	}

	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.trade_submit:
			page.protectedView(v);

			if (page.mainView.isValid()) {
				if (page.isContractRequired()) {
					page.showContractDialog();
				} else {
					page.doSubmit();
				}

			}

			break;


		case R.id.trade_submit_ex:
			page.refreshMainView();
			break;
		}

	}
}
