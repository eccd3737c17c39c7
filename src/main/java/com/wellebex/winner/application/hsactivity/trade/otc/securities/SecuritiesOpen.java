/*
 * Adapts the OTC account opening flow of OTCOpen to securities. queryCodes sends the code list
 * request and onSubmitOpen sends the open request. handleEvent turns their replies into the code
 * list and a success message. The form, list and action hooks do nothing here.
 */
package com.wellebex.winner.application.hsactivity.trade.otc.securities;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.finance_security.FinanceSecuAccountOpen;
import com.wellebex.armo.sdk.common.busi.trade.finance_security.FinanceSecuCodeQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeEntrustPage;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeAction;
import com.wellebex.winner.application.hsactivity.trade.items.TradeEntrustMainView;
import com.wellebex.winner.application.hsactivity.trade.otc.OTCOpen;
import com.wellebex.winner.net.TradeRequests;

public class SecuritiesOpen extends OTCOpen {

	public SecuritiesOpen(WinnerTradeEntrustPage page) {
		super(page);
	}

	@Override
	public boolean checkEtcContract() {
		return false;
	}

	@Override
	public String getListParam() {
		return null;
	}

	@Override
	public void handleEvent(INetworkEvent event) {
		// The parent sees every event first; the branches below then act only on the two function
		// ids this class requests.
		super.handleEvent(event);
		if (event.getFunctionId() == FinanceSecuCodeQuery.FUNCTION_ID) {
			setCodesPacket(new FinanceSecuCodeQuery(event.getMessageBody()));
		} else if (event.getFunctionId() == FinanceSecuAccountOpen.FUNCTION_ID) {
			// showSuccess is given the serial number from the open reply.
			showSuccess(new FinanceSecuAccountOpen(event.getMessageBody())
					.getSerialNo());
		}
	}

	@Override
	public TradeEntrustMainView onCreateEntrustMain() {
		return null;
	}

	@Override
	public void onEntrustViewAction(TradeAction action) {
	}

	@Override
	public TablePacket onListQuery() {
		return null;
	}

	@Override
	protected void queryCodes() {
		// handleEvent matches the reply by FinanceSecuCodeQuery.FUNCTION_ID and stores it as the
		// code list.
		TradeRequests.createFinanceSecuQuery(null, getHandler(), false);
	}

	@Override
	protected void onSubmitOpen(String code) {
		// handleEvent matches the reply by FinanceSecuAccountOpen.FUNCTION_ID.
		TradeRequests.sendFinanceSecuOpen(code, getHandler());
	}

}
