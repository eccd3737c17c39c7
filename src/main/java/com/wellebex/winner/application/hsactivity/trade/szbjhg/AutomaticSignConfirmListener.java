/*
 * Runs when the automatic-sign dialog is confirmed. It builds a new-agreement-sign packet for the
 * stock account currently selected on the business's entrust page, then sends it with that
 * business's handler. The dialog and the button pressed are not read.
 */
package com.wellebex.winner.application.hsactivity.trade.szbjhg;

import android.content.DialogInterface;

import com.wellebex.armo.sdk.common.busi.trade.sz_bjhg.SZBjhgNewAgreementSign;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;
import com.wellebex.winner.net.TradeRequests;

/**
 * 签署协议确认事件
 * 
 * 
 */
class AutomaticSignConfirmListener implements DialogInterface.OnClickListener {

	final SZBjhgAutomaticSignBusiness business;

	AutomaticSignConfirmListener(SZBjhgAutomaticSignBusiness _business) {
		business = _business;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

		SZBjhgNewAgreementSign packet = new SZBjhgNewAgreementSign();
		// Same fixed action and exchange type as the agreement-sign confirm, but with agreement
		// type 701 instead of 702. The stock account comes from the page's selection at click
		// time.
		packet.setActionIn("2");
		packet.setAgreementType("701");
		packet.setExchangeType("2");
		packet.setStockAccount(business.getEntrustPage().getSelectedText(
				TradeField.stockaccount));

		TradeRequests.sendPacketNoPage(packet, business.getHandler());
	}

}
