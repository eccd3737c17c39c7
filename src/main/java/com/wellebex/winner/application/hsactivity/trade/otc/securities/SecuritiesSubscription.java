/*
 * Subscription form for an over-the-counter product and the base of the purchase form. A code of
 * at least six characters triggers a product query, whose single-row reply fills name, end date,
 * yield and prodta_no. The available-funds action asks for bank capital and shows the enable
 * balance. Submitting sends code, prodta_no and amount. The reply with id 10411 shows the serial
 * number and refreshes the view. As with redemption, prodta_no is cleared when a code query goes
 * out and comes back only with the code reply.
 */
package com.wellebex.winner.application.hsactivity.trade.otc.securities;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.finance_security.FinanceSecuCodeQuery;
import com.wellebex.armo.sdk.common.busi.trade.finance_security.FinanceSecuSubscription;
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
 * 
 * @Description: 认购业务
 * 
 */
public class SecuritiesSubscription extends EntrustBusiness implements
		EntrustBusinessCallback {

	public SecuritiesSubscription(WinnerTradeEntrustPage entrustPage) {
		super(entrustPage);
	}

	@Override
	public String getListParam() {
		return "prod_code";
	}

	@Override
	public void handleEvent(INetworkEvent event) {
		if (event.getFunctionId() == FinanceSecuCodeQuery.FUNCTION_ID) {
			FinanceSecuCodeQuery packet = new FinanceSecuCodeQuery(
					event.getMessageBody());
			// Only an exact single match fills the form; an unknown code (zero rows) or an
			// ambiguous one leaves the fields unchanged.
			if(packet.getRowCount() == 1){
				getEntrustPage().setFieldText(TradeField.name,
						packet.getProdName());
				getEntrustPage().setFieldText(TradeField.date,
						packet.getProdEndDate());
				getEntrustPage().setFieldText(TradeField.yield,
						packet.getProdpreRatio());
				getEntrustPage().setFieldText(TradeField.prodta_no,
						packet.getProdtaNo());
				getEntrustPage().setFieldText(TradeField.prodta_no,
						packet.getProdtaNo());
			}
		} else if (event.getFunctionId() == BankCapitalQuery.FUNCTION_ID) {
			BankCapitalQuery b = new BankCapitalQuery(event.getMessageBody());
			// An empty bank-capital reply leaves available funds showing its previous value.
			if (b.getRowCount() > 0)
				getEntrustPage().setFieldText(TradeField.available_funds, b.getEnableBalance());
		} else if (10411 == event
				.getFunctionId()) {
			//10411认购
			FinanceSecuSubscription packet = new FinanceSecuSubscription(
					event.getMessageBody());
			// Because purchase extends this class, a reply with id 10411 reaching a purchase form
			// also lands in this branch.
			StringUtils.showToast(getContext(),"委托成功，委托号："+packet.getSerialNo());
			getEntrustPage().refreshMainView();
		}
	}

	@Override
	public void onSubmit() {
		TradeRequests.sendFinanceSecuSubscription(getEntrustPage()
				.getFieldValue(TradeField.code), getEntrustPage()
				.getFieldValue(TradeField.prodta_no), getEntrustPage()
				.getFieldValue(TradeField.amount), getHandler());
	}

	@Override
	public String getEntrustConfirmMsg() {
		// The confirm text lists code, name, date, yield and amount in that order, so it is only
		// complete after the code reply has filled name, date and yield.
		return getEntrustPage().getFieldsText(new TradeField[]{TradeField.code,
				TradeField.name, TradeField.date, TradeField.yield,
				TradeField.amount});
	}

	public boolean checkEtcContract() {
		return false;
	}

	@Override
	public TradeEntrustMainView onCreateEntrustMain() {
		return new FundOTCEntrustView(getContext());
	}

	public void onEntrustViewAction(TradeAction action) {
		switch (action) {
		case QUERY_CODE: {
			// Unlike redemption, no lot query goes out with the code; funds come through the
			// separate QUERY_AVAILABLE_FUNDS action.
			String productCode = getEntrustPage().getFieldValue(TradeField.code);
			// 查询基础信息
			if (productCode != null && productCode.length() >= 6) {
				TradeRequests.createFinanceSecuQuery(productCode, getHandler(),
						false);
				// 清空 prodta_no 字段
				getEntrustPage().setFieldText(TradeField.prodta_no,
						null);
			}
			break;
		}
		// Bank capital is queried with the fixed argument "0"; the reply is handled by the
		// BankCapitalQuery branch of handleEvent.
		case QUERY_AVAILABLE_FUNDS:
			//405可用金额查询
			TradeRequests.queryBankCapital("0", getHandler());
			break;
		}

	}

	@Override
	public TablePacket onListQuery() {
		// The list under the form is fed by the product code query packet.
		return new FinanceSecuCodeQuery();
	}
}
