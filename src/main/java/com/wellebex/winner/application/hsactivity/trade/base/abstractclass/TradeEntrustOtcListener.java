/*
 * Drives the entrust page's OTC flow: once the risk notice is confirmed the helper moves on, and
 * once the contract is checked the order is submitted.
 */
package com.wellebex.winner.application.hsactivity.trade.base.abstractclass;

import com.wellebex.winner.application.hsactivity.trade.otc.OtcTradeListener;

class TradeEntrustOtcListener implements OtcTradeListener {

	final WinnerTradeEntrustPage page;

	TradeEntrustOtcListener(WinnerTradeEntrustPage page) {
		this.page = page;
	}

	@Override
	public void onRiskConfirmed() {
		page.otcHelper.proceed();
	}

	@Override
	public void onContractChecked() {
		page.doSubmit();
	}

}
