/*
 * Runs the sale form of an OTC securities page. The available sale amount action sends a lot query
 * keyed by the form's code, and handleEvent writes its 10451 reply into the form. The
 * showOrderReply helper in SecuritiesIntentionBuy takes the order reply first. Submitting sends
 * the price confirm with the side "OS", built from the form's code, prodta_no, price and amount.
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
import com.wellebex.winner.application.hsactivity.trade.items.ThridMarketSaleEntrustView;
import com.wellebex.winner.application.hsactivity.trade.items.TradeEntrustMainView;
import com.wellebex.winner.net.TradeRequests;

public class SecuritiesIntentionSale extends EntrustBusiness implements
		EntrustBusinessCallback {

	public SecuritiesIntentionSale(WinnerTradeEntrustPage page) {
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
		// A true result means the order reply was shown and the form refreshed, so the lot check
		// is skipped.
		if (SecuritiesIntentionBuy.showOrderReply(this, event))
			return;
		if (10451 == event
				.getFunctionId()) {
			// The 10451 body is read as a FinanceSecuLotQuery, and its enable amount becomes the
			// available sale amount text.
			FinanceSecuLotQuery ack = new FinanceSecuLotQuery(
					event.getMessageBody());
			getEntrustPage().setFieldText(
					TradeField.available_sale_amount,
					ack.getEnableAmount());
		}
	}

	@Override
	public TradeEntrustMainView onCreateEntrustMain() {
		return new ThridMarketSaleEntrustView(getContext());
	}

	@Override
	public View onCreateEntrustViews() {
		return null;
	}

	@Override
	public void onEntrustViewAction(TradeAction action) {
		// Unlike the definite sale page, this page has no available funds branch, so that action
		// sends nothing here; QUERY_CODE does nothing either.
		if (action == TradeAction.QUERY_CODE) {
			
		} else if (action == TradeAction.QUERY_AVAILABLE_SALE_AMOUNT) {
			// Only the code field is sent, and it is read when the action fires.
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
		// This uses the same confirm call as the buy pages, with the side OS (sale) in prod_prop and
		// the other middle arguments empty.
		TradeRequests.sendFinanceSecuPriceConfirm(getEntrustPage()
				.getFieldValue(TradeField.code), getEntrustPage()
				.getFieldValue(TradeField.prodta_no), "OS",
				"", "", "", getEntrustPage().getFieldValue(TradeField.price), getEntrustPage().getFieldValue(TradeField.amount), getHandler());
	}

}
