/*
 * Runs the buy form of an OTC securities page. View actions send queries through TradeRequests
 * with this object's handler, and the replies come back to handleEvent, which writes them into
 * page fields. The order reply is taken first by the showOrderReply helper kept in
 * SecuritiesIntentionBuy, which toasts the entrust number and refreshes the form. Submitting sends
 * a price confirm built from the form's code, prodta_no, price and amount, with the side "OB".
 */
package com.wellebex.winner.application.hsactivity.trade.otc.securities;

import android.view.View;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.BankCapitalQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.EntrustBusinessCallback;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.EntrustBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeEntrustPage;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeAction;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;
import com.wellebex.winner.application.hsactivity.trade.items.ThridMarketDefiniteBuyEntrustView;
import com.wellebex.winner.application.hsactivity.trade.items.TradeEntrustMainView;
import com.wellebex.winner.net.TradeRequests;

public class SecuritiesDefiniteBuy extends EntrustBusiness implements
		EntrustBusinessCallback {

	public SecuritiesDefiniteBuy(WinnerTradeEntrustPage page) {
		super(page);
	}

	@Override
	public boolean checkEtcContract() {
		return false;
	}

	@Override
	public String getEntrustConfirmMsg() {
		return null;
	}

	@Override
	public String getListParam() {
		return null;
	}

	@Override
	public void handleEvent(INetworkEvent event) {
		// A true result means the event was the order reply and has been fully handled, so nothing
		// below runs for it.
		if (SecuritiesIntentionBuy.showOrderReply(this, event))
			return;
		// Past the order reply, only 405 replies are read here. Any other reply is dropped without
		// any change to the page.
		if (405 == event
				.getFunctionId()) {
			BankCapitalQuery ack = new BankCapitalQuery(
					event.getMessageBody());
			// The enable balance of the bank reply is shown as text in the available funds field.
			getEntrustPage().setFieldText(
					TradeField.available_funds,
					ack.getEnableBalance());
		}

	}

	@Override
	public TradeEntrustMainView onCreateEntrustMain() {
		return new ThridMarketDefiniteBuyEntrustView(getContext());
	}

	@Override
	public View onCreateEntrustViews() {
		return null;
	}

	@Override
	public void onEntrustViewAction(TradeAction action) {
		// QUERY_CODE, and any action not tested here, sends no request.
		if (action == TradeAction.QUERY_CODE) {
			
		} else if (action == TradeAction.QUERY_AVAILABLE_FUNDS) {
			TradeRequests.queryBankCapital("0", getHandler());
		} else if (action == TradeAction.QUERY_AVAILABLE_BUY_AMOUNT) {
			// The code and prodta_no are read from the form when the action fires and are sent
			// with the side "OB".
			TradeRequests.sendFinanceSecuBuyable(getEntrustPage().getFieldValue(TradeField.code), 
					getEntrustPage().getFieldValue(TradeField.prodta_no), "OB", getHandler());
		}
		
	}

	@Override
	public TablePacket onListQuery() {
		return null;
	}

	@Override
	public void onSubmit() {
		// Code, prodta_no, price and amount come from the page, prod_prop gives the side (OB buy); the
		// other three middle arguments are empty.
		TradeRequests.sendFinanceSecuPriceConfirm(getEntrustPage()
				.getFieldValue(TradeField.code), getEntrustPage()
				.getFieldValue(TradeField.prodta_no), "OB", "", "", "",
				getEntrustPage().getFieldValue(TradeField.price), getEntrustPage().getFieldValue(TradeField.amount), getHandler());
	}

}
