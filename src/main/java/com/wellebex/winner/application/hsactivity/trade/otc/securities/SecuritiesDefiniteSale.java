/*
 * Runs the sale form of an OTC securities page on the same pattern as the buy pages: view actions
 * send queries with this object's handler, and handleEvent writes the replies into the form. The
 * shared showOrderReply helper in SecuritiesIntentionBuy takes the order reply first. A 10451
 * reply, read as a FinanceSecuLotQuery, gives the available sale amount. Submitting sends the
 * price confirm with the side "OS".
 */
package com.wellebex.winner.application.hsactivity.trade.otc.securities;

import android.view.View;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.finance_security.FinanceSecuLotQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.EntrustBusinessCallback;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.EntrustBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeEntrustPage;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeAction;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;
import com.wellebex.winner.application.hsactivity.trade.items.ThridMarketDefiniteSaleEntrustView;
import com.wellebex.winner.application.hsactivity.trade.items.TradeEntrustMainView;
import com.wellebex.winner.net.TradeRequests;

public class SecuritiesDefiniteSale extends EntrustBusiness implements
		EntrustBusinessCallback {

	public SecuritiesDefiniteSale(WinnerTradeEntrustPage page) {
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
		// The helper toasts the order reply and refreshes the form; a true result ends handling
		// here.
		if (SecuritiesIntentionBuy.showOrderReply(this, event))
			return;
		// Past that point only a 10451 reply is read; any other function id leaves the form as it
		// is.
		if (10451 == event
				.getFunctionId()) {
			FinanceSecuLotQuery ack = new FinanceSecuLotQuery(
					event.getMessageBody());
			// The lot reply's enable amount is shown as the available sale amount.
			getEntrustPage().setFieldText(
					TradeField.available_sale_amount,
					ack.getEnableAmount());
		}
	}

	@Override
	public TradeEntrustMainView onCreateEntrustMain() {
		return new ThridMarketDefiniteSaleEntrustView(getContext());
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
			// This is the same bank capital query as the buy pages, with the same "0" argument.
			TradeRequests.queryBankCapital("0", getHandler());
		} else if (action == TradeAction.QUERY_AVAILABLE_SALE_AMOUNT) {
			// The lot query is keyed by code only.
			TradeRequests.queryFinanceSecuLot(getEntrustPage()
					.getFieldValue(TradeField.code), getHandler());
		}
	}

	@Override
	public TablePacket onListQuery() {
		return null;
	}

	@Override
	public void onSubmit() {
		// This sends the same confirm request as the buy pages, with the side OS (sale) in prod_prop
		// and the other three middle arguments left empty.
		TradeRequests.sendFinanceSecuPriceConfirm(getEntrustPage()
				.getFieldValue(TradeField.code), getEntrustPage()
				.getFieldValue(TradeField.prodta_no), "OS", "", "", "",
				getEntrustPage().getFieldValue(TradeField.price), getEntrustPage().getFieldValue(TradeField.amount), getHandler());
	}

}
