/*
 * Drives the trust reservation form. onEntrustViewAction sends either a bank capital query or,
 * once the typed code has six or more characters, a trust code query. handleEvent fills form
 * fields from those responses, and onSubmit sends a reserved purchase built from the code,
 * prodta_no and amount fields. prodta_no is state shared between the code response and the submit,
 * so a submit carries a current prodta_no only after a code response with exactly one row.
 */
package com.wellebex.winner.application.hsactivity.trade.otc.affiance;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.finance_trust.TrustCodeInfoQuery;
import com.wellebex.armo.sdk.common.busi.trade.finance_trust.TrustReservedPurchase;
import com.wellebex.armo.sdk.common.busi.trade.stock.BankCapitalQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.EntrustBusinessCallback;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.EntrustBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeEntrustPage;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeAction;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;
import com.wellebex.winner.application.hsactivity.trade.items.FundOTCEntrustView;
import com.wellebex.winner.application.hsactivity.trade.items.TradeEntrustMainView;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

/**
 * 信托预约
 */
public class AffianceSubscription extends EntrustBusiness implements EntrustBusinessCallback {
	public AffianceSubscription(WinnerTradeEntrustPage entrustPage) {
		super(entrustPage);
	}

	@Override
	public boolean checkEtcContract() {
		return false;
	}

	@Override
	public String getEntrustConfirmMsg() {
		// Lists code, name, date, yield and amount in that order: the typed code, the fields set
		// from the code response, and the typed amount.
		return getEntrustPage().getFieldsText(new TradeField[]{TradeField.code,TradeField.name,TradeField.date,TradeField.yield, TradeField.amount});
	}

	@Override
	public String getListParam() {
		return "prod_code";
	}

	@Override
	public void handleEvent(INetworkEvent event) {
		if (event.getFunctionId() == TrustCodeInfoQuery.FUNCTION_ID) {
			TrustCodeInfoQuery packet = new TrustCodeInfoQuery(event
					.getMessageBody());
			// Only a single-row response counts as a match. Zero or several rows leave name, date
			// and yield as they were, and prodta_no stays null after the clear in QUERY_CODE.
			if (packet.getRowCount() == 1) {
				getEntrustPage().setFieldText(TradeField.name, packet.getProdName());
				getEntrustPage().setFieldText(TradeField.date, packet.getProdEndDate());
				getEntrustPage().setFieldText(TradeField.yield, packet.getProdpreRatio());
				getEntrustPage().setFieldText(TradeField.prodta_no, packet.getProdtaNo());
			}
		} else if (event.getFunctionId() == BankCapitalQuery.FUNCTION_ID) {
			BankCapitalQuery packet = new BankCapitalQuery(event
					.getMessageBody());
			if (packet.getRowCount() > 0) {
				getEntrustPage().setFieldText(TradeField.available_funds, packet.getEnableBalance());
			}
		} else if(TrustReservedPurchase.FUNCTION_ID == event.getFunctionId()){
			TrustReservedPurchase purchase = new TrustReservedPurchase(event.getMessageBody());
			StringUtils.showToast(getContext(), "委托成功，委托号：" + purchase.getSerialNo());
			getEntrustPage().refreshMainView();
		}
	}

	@Override
	public TradeEntrustMainView onCreateEntrustMain() {
		return new FundOTCEntrustView(getContext());
	}

	@Override
	public void onEntrustViewAction(TradeAction action) {
		switch (action) {
		case QUERY_AVAILABLE_FUNDS:
			TradeRequests.queryBankCapital("0", getHandler());
			break;
		case QUERY_CODE:
			String code = getEntrustPage().getFieldValue(TradeField.code);
			// A five-character entry such as 12345 sends nothing, while 123456 triggers the query.
			if (code != null && code.length() >= 6) {
				TradeRequests.createTrustCodeQuery(code, getHandler(), false);
				// Cleared right after the request is sent, so a prodta_no from an earlier code
				// cannot reach onSubmit. The response refills it only on a single-row match.
				getEntrustPage().setFieldText(TradeField.prodta_no, null);
			}
			break;
		}
	}

	@Override
	public TablePacket onListQuery() {
		return new TrustCodeInfoQuery();
	}

	@Override
	public void onSubmit() {
		// Values are read from the form at submit time, and nothing here checks that prodta_no or
		// amount is filled.
		TradeRequests.sendTrustReservedPurchase(getEntrustPage().getFieldValue(TradeField.code),getEntrustPage().getFieldValue(TradeField.prodta_no)
				,getEntrustPage().getFieldValue(TradeField.amount),getHandler());
	}
}
