/*
 * Purchase form for an over-the-counter product, built on the subscription business. It keeps the
 * inherited code lookup, available-funds lookup and confirm text. Submitting sends a purchase
 * request instead, and the form's amount field gets its own label.
 */
package com.wellebex.winner.application.hsactivity.trade.otc.securities;

import com.wellebex.armo.sdk.common.busi.trade.finance_security.FinanceSecuPurchase;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeEntrustPage;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;
import com.wellebex.winner.application.hsactivity.trade.items.FundOTCEntrustView;
import com.wellebex.winner.application.hsactivity.trade.items.TradeEntrustMainView;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

public class SecuritiesPurchase extends SecuritiesSubscription {

	public SecuritiesPurchase(WinnerTradeEntrustPage entrustPage) {
		super(entrustPage);
	}

	@Override
	public void handleEvent(INetworkEvent event) {
		// The parent runs first, so code-query and bank-capital replies still fill this form; only
		// then is the purchase reply checked.
		super.handleEvent(event);
		if (FinanceSecuPurchase.FUNCTION_ID == event.getFunctionId()) {
			//10412 申购
			FinanceSecuPurchase packet = new FinanceSecuPurchase(
					event.getMessageBody());
			StringUtils.showToast(getContext(),"委托成功，委托号："+packet.getSerialNo());
			getEntrustPage().refreshMainView();
		}
	}

	@Override
	public void onSubmit() {
		// Sends the same three form values as the inherited subscription request: code, prodta_no
		// and amount.
		TradeRequests.sendFinanceSecuPurchase(getEntrustPage()
				.getFieldValue(TradeField.code), getEntrustPage()
				.getFieldValue(TradeField.prodta_no), getEntrustPage()
				.getFieldValue(TradeField.amount), getHandler());
	}

	@Override
	public TradeEntrustMainView onCreateEntrustMain() {
		FundOTCEntrustView entrustView = new FundOTCEntrustView(getContext());
		// Uses the same view as subscription; only the amount label changes, to the
		// purchase_amount string resource.
		entrustView.setTextRes(TradeField.amount, R.string.purchase_amount);
		return entrustView;
	}

}
