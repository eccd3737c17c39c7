package com.wellebex.winner.application.hsactivity.trade.otc.securities;

import android.view.View;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.finance_security.FinanceSecuBuyable;
import com.wellebex.armo.sdk.common.busi.trade.finance_security.FinanceSecuPriceConfirm;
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
import com.wellebex.winner.util.StringUtils;

/**
 * Intention buy page. Funds and buyable queries work the same way as on the definite buy page, but
 * the main view is ThridMarketBuyEntrustView.
 */
public class SecuritiesIntentionBuy extends EntrustBusiness implements
		EntrustBusinessCallback {
	

	public SecuritiesIntentionBuy(WinnerTradeEntrustPage page) {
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
		if (showOrderReply(this, event))
			return;
		// The function 405 bank reply fills in available funds, the buyable reply the buyable amount.
		if (405 == event
				.getFunctionId()) {
			BankCapitalQuery ack = new BankCapitalQuery(
					event.getMessageBody());
			getEntrustPage().setFieldText(
					TradeField.available_funds,
					ack.getEnableBalance());
		} else if (FinanceSecuBuyable.FUNCTION_ID == event.getFunctionId()) {
			getEntrustPage().setFieldText(TradeField.available_buy_amount,
					new FinanceSecuBuyable(event.getMessageBody()).getInfoByParam("enable_amount"));
		}

	}

	/**
	 * The order reply (10492) of each OTC trading page (意向、定价、确定买卖) shows its entrust
	 * number and refreshes the form as the other OTC pages do (the ThridMarket views reset nothing
	 * there, so code, price and amount stay); false for any other reply.
	 */
	static boolean showOrderReply(EntrustBusiness business, INetworkEvent event) {
		if (FinanceSecuPriceConfirm.FUNCTION_ID != event.getFunctionId())
			return false;
		FinanceSecuPriceConfirm packet = new FinanceSecuPriceConfirm(event.getMessageBody());
		StringUtils.showToast(business.getContext(), "委托成功，委托号：" + packet.getEntrustNo());
		business.getEntrustPage().refreshMainView();
		return true;
	}

	@Override
	public TradeEntrustMainView onCreateEntrustMain() {
		return new ThridMarketBuyEntrustView(getContext());
	}

	@Override
	public View onCreateEntrustViews() {
		return null;
	}

	@Override
	public void onEntrustViewAction(TradeAction action) {
		// QUERY_CODE does nothing here.
		if (action == TradeAction.QUERY_CODE) {
			
		} else if (action == TradeAction.QUERY_AVAILABLE_FUNDS) {
			// The "0" argument is passed for every funds query.
			TradeRequests.queryBankCapital("0", getHandler());
		} else if (action == TradeAction.QUERY_AVAILABLE_BUY_AMOUNT) {
			// The buyable amount is asked for with order type "OB", using both code and prodta_no
			// from the page.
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
		// Code, prodta_no, price and amount come from the page, prod_prop gives the side (OB buy); the
		// other three middle arguments are empty.
		TradeRequests.sendFinanceSecuPriceConfirm(getEntrustPage()
				.getFieldValue(TradeField.code), getEntrustPage()
				.getFieldValue(TradeField.prodta_no), "OB",
				"", "", "", getEntrustPage().getFieldValue(TradeField.price), getEntrustPage().getFieldValue(TradeField.amount), getHandler());
	}

}
