package com.wellebex.winner.application.hsactivity.trade.otc.securities;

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

/**
 * 
 * @see 场外基金交易
 * 
 */
public class SecuritiesPriceSale extends EntrustBusiness implements
		EntrustBusinessCallback {

	public SecuritiesPriceSale(WinnerTradeEntrustPage entrustPage) {
		super(entrustPage);

	}

	public String getListParam() {
		return null;
	}

	@Override
	public void handleEvent(INetworkEvent event) {
		if (SecuritiesIntentionBuy.showOrderReply(this, event))
			return;
		// Past the order reply, only the lot query reply (10451) is handled here; every other
		// function id that reaches this handler is ignored.
		if (FinanceSecuLotQuery.FUNCTION_ID == event.getFunctionId()) {
			FinanceSecuLotQuery packet = new FinanceSecuLotQuery(event.getMessageBody());
			getEntrustPage().setFieldText(TradeField.available_sale_amount, packet.getEnableAmount());
		}
	}

	@Override
	public void onSubmit() {
		// prod_prop gives the side (OS sale) and three empty strings fill the other middle arguments
		// of the confirm request; the product code, prodta_no, price and amount come from the form.
		TradeRequests.sendFinanceSecuPriceConfirm(getEntrustPage()
				.getFieldValue(TradeField.code), getEntrustPage()
				.getFieldValue(TradeField.prodta_no), "OS", "", "", "",
				getEntrustPage().getFieldValue(TradeField.price), getEntrustPage().getFieldValue(TradeField.amount), getHandler());
	}

	@Override
	public String getEntrustConfirmMsg() {
		return null;
	}

	public boolean checkEtcContract() {
		return false;
	}

	@Override
	public TradeEntrustMainView onCreateEntrustMain() {
		// The sale form uses the third-market sale view, not the fund entrust view used by the
		// other entrust pages.
		return new ThridMarketSaleEntrustView(getContext());
	}

	/**
	 * QUERY_CODE deliberately does nothing, so no product lookup is sent when the code changes;
	 * only the available sale amount query goes out.
	 */
	public void onEntrustViewAction(TradeAction action) {
		switch (action) {
		case QUERY_CODE:
			return;
		case QUERY_AVAILABLE_SALE_AMOUNT:
			TradeRequests.queryFinanceSecuLot(getEntrustPage().getFieldValue(
					TradeField.code), getHandler());
			return;
		}
	}

	@Override
	public TablePacket onListQuery() {
		return null;
	}
	
	

}
