/*
 * Reuses the BankSubscription entrust form to place a purchase order. onSubmit sends the code,
 * prodta_no and amount fields as a purchase request. handleEvent lets the subscription handling
 * run first, then shows the serial number and refreshes the form when the purchase reply arrives.
 * The inherited form gets its amount label switched to the purchase wording.
 */
package com.wellebex.winner.application.hsactivity.trade.otc.bank;

import com.wellebex.armo.sdk.common.busi.trade.finance_bank.FinanceBankPurchase;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeEntrustPage;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;
import com.wellebex.winner.application.hsactivity.trade.items.FundOTCEntrustView;
import com.wellebex.winner.application.hsactivity.trade.items.TradeEntrustMainView;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

public class BankPurchase extends BankSubscription {

	public BankPurchase(WinnerTradeEntrustPage page) {
		super(page);
	}

	@Override
	public void onSubmit() {
		TradeRequests.sendFinanceBankPurchase(getEntrustPage().getFieldValue(
				TradeField.code), getEntrustPage().getFieldValue(
				TradeField.prodta_no), getEntrustPage().getFieldValue(
				TradeField.amount), getHandler());
	}

	@Override
	public boolean checkEtcContract() {
		return true;
	}

	@Override
	public void handleEvent(INetworkEvent event) {
		// The parent fills the product fields and available funds from code and balance replies,
		// so those keep working on this page; only the purchase reply is handled below.
		super.handleEvent(event);
		if (FinanceBankPurchase.FUNCTION_ID == event.getFunctionId()) {
			FinanceBankPurchase packet = new FinanceBankPurchase(event
					.getMessageBody());

			StringUtils.showToast(getContext(), "委托成功，委托号：" + packet.getSerialNo());
			getEntrustPage().refreshMainView();
		}
	}

	@Override
	public TradeEntrustMainView onCreateEntrustMain() {
		// The cast holds because BankSubscription builds a FundOTCEntrustView, and that also
		// carries over its finance_code prefill from the intent.
		FundOTCEntrustView entrustMainView = (FundOTCEntrustView) super
				.onCreateEntrustMain();
		entrustMainView.setTextRes(TradeField.amount, R.string.purchase_amount);
		return entrustMainView;
	}

}
