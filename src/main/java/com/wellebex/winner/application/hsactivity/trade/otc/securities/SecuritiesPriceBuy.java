/*
 * Runs a buy form for OTC securities. View actions send the bank capital and buyable queries with
 * this object's handler, and handleEvent writes their replies into the available funds and
 * available buy amount fields. The showOrderReply helper in SecuritiesIntentionBuy takes the order
 * reply first. Submitting sends the price confirm with the side "OB", built from the form's code,
 * prodta_no, price and amount.
 */
package com.wellebex.winner.application.hsactivity.trade.otc.securities;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.finance_security.FinanceSecuBuyable;
import com.wellebex.armo.sdk.common.busi.trade.stock.BankCapitalQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.EntrustBusinessCallback;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.EntrustBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeEntrustPage;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeAction;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;
import com.wellebex.winner.application.hsactivity.trade.items.ThridMarketBuyEntrustView;
import com.wellebex.winner.application.hsactivity.trade.items.TradeEntrustMainView;
import com.wellebex.winner.net.TradeRequests;

public class SecuritiesPriceBuy extends EntrustBusiness implements
		EntrustBusinessCallback {

	public SecuritiesPriceBuy(WinnerTradeEntrustPage page) {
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
		// A true result means the order reply was toasted and the form refreshed, so the field
		// updates below are skipped.
		if (SecuritiesIntentionBuy.showOrderReply(this, event))
			return;
		// The 405 reply fills in available funds, the buyable reply the buyable amount.
		if (405 == event
				.getFunctionId()) {
			BankCapitalQuery ack = new BankCapitalQuery(
					event.getMessageBody());
			getEntrustPage().setFieldText(
					TradeField.available_funds,
					ack.getEnableBalance());
		} else if (FinanceSecuBuyable.FUNCTION_ID == event.getFunctionId()) {
			// The enable_amount value of the buyable reply is shown as the available buy amount;
			// any other function id changes nothing.
			getEntrustPage().setFieldText(TradeField.available_buy_amount,
					new FinanceSecuBuyable(event.getMessageBody()).getInfoByParam("enable_amount"));
		}

	}

	@Override
	public TradeEntrustMainView onCreateEntrustMain() {
		return new ThridMarketBuyEntrustView(getContext());
	}

	@Override
	public void onEntrustViewAction(TradeAction action) {
		// QUERY_CODE, and any action not tested here, sends no request.
		if (action == TradeAction.QUERY_CODE) {
			
		} else if (action == TradeAction.QUERY_AVAILABLE_FUNDS) {
			// Every page that sends this query passes the same "0" argument.
			TradeRequests.queryBankCapital("0", getHandler());
		} else if (action == TradeAction.QUERY_AVAILABLE_BUY_AMOUNT) {
			// The code and prodta_no currently in the form, together with the side "OB", key the
			// buyable query.
			TradeRequests.sendFinanceSecuBuyable(getEntrustPage()
					.getFieldValue(TradeField.code), getEntrustPage().getFieldValue(TradeField.prodta_no),
					"OB", getHandler());
		}
		
	}

	@Override
	public TablePacket onListQuery() {
		return null;
	}

	@Override
	public void onSubmit() {
		// prod_prop gives the side (OB buy); the other three middle arguments are always empty strings.
		TradeRequests.sendFinanceSecuPriceConfirm(getEntrustPage()
				.getFieldValue(TradeField.code), getEntrustPage()
				.getFieldValue(TradeField.prodta_no), "OB",
				"", "", "", getEntrustPage().getFieldValue(TradeField.price), getEntrustPage().getFieldValue(TradeField.amount), getHandler());
	}

}
