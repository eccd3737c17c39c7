/*
 * Runs when the agreement-sign dialog is confirmed. It builds a new-agreement-sign packet for the
 * stock account currently selected on the business's entrust page, then sends it with that
 * business's handler. The dialog and the button pressed are not read.
 */
package com.wellebex.winner.application.hsactivity.trade.szbjhg;

import android.content.DialogInterface;

import com.wellebex.armo.sdk.common.busi.trade.sz_bjhg.SZBjhgNewAgreementSign;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;
import com.wellebex.winner.net.TradeRequests;

/**
 * 签署协议dialog confirm事件
 * 
 * 
 */
class AgreementSignConfirmListener implements DialogInterface.OnClickListener {

	final SZBjhgAgreementSignBusiness business;

	AgreementSignConfirmListener(SZBjhgAgreementSignBusiness _business) {
		business = _business;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

		SZBjhgNewAgreementSign packet = new SZBjhgNewAgreementSign();
		// Action, agreement type and exchange type are fixed codes. Only the stock account changes
		// between calls, and it is read from the page's selection at click time, not when the
		// listener was created.
		packet.setActionIn("2");
		packet.setAgreementType("702");
		packet.setExchangeType("2");
		packet.setStockAccount(business.getEntrustPage().getSelectedText(
				TradeField.stockaccount));

		TradeRequests.sendPacketNoPage(packet, business.getHandler());
	}

}
