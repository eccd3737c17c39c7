/*
 * Sends a repurchase code check again each time the end-date text of a RepurchasePersonView
 * changes. The request is built from the view's rateQuery, and the response goes to the view's
 * responseListener.
 */
package com.wellebex.winner.application.hsactivity.trade.stockrepurchase.item;

import android.text.Editable;
import android.text.TextWatcher;

import com.wellebex.armo.sdk.common.busi.trade.repurchase.RepurchasedaimaCheck;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.net.TradeRequests;

 class RepurchasePersonTextWatcher implements TextWatcher {
	final RepurchasePersonView personView;
	 RepurchasePersonTextWatcher(RepurchasePersonView personview) {
		super();
		personView = personview;
	}

	@Override
	public void afterTextChanged(Editable s) {
		// No request is made until rateQuery is set, since the exchange type, funder number,
		// entrust date and kind code all come from it.
		if(personView.rateQuery != null){
			RepurchasedaimaCheck query = new RepurchasedaimaCheck();
			query.setExchangeType(personView.rateQuery.getExchangeType());
			// The stock account is the current session's first account for the rate query's
			// exchange type.
			query.setStockAccount(WinnerApplication.getInstance().getStorage().getCurrentSession().getAccountAt(personView.rateQuery.getExchangeType(), 0));
			// Code, balance and contract id are sent blank or zero; only the end date comes from
			// user input.
			query.setStockCode("");
			query.setFunderNo(personView.rateQuery.getFunderNo());
			query.setEntrustBalance("0");
			query.setEntrustDate(personView.rateQuery.getEntrustDate());
			query.setDateBack(personView.endDateEdit.getText().toString());
			query.setJoinContractId("");
			query.setSrpKindCode(personView.rateQuery.getSrpKindCode());
			// Uses the same kind value as the second product query in RepurchaseProductView.
			query.setSrpKind("34");
			TradeRequests.sendQueryOnly3(query, personView.responseListener);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence stringbuilder, int i, int j, int k) {
	}

	@Override
	public void onTextChanged(CharSequence stringbuilder, int i, int j, int k) {
	}
}
