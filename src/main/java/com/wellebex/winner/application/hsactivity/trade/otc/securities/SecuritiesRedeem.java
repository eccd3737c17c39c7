/*
 * Redemption form for an over-the-counter product. Entering a code of at least six characters
 * sends two requests, one for product details and one for the redeemable share lot. The replies
 * fill name, end date, yield, prodta_no and available shares. Submitting sends code, prodta_no and
 * amount, and the redemption reply shows the serial number and refreshes the view. The list under
 * the form comes from the lot query. prodta_no is cleared each time a code query goes out and is
 * set again only by the code reply, so a submit made before that reply does not carry the
 * product's prodta_no.
 */
package com.wellebex.winner.application.hsactivity.trade.otc.securities;

import android.text.TextUtils;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.finance_security.FinanceSecuCodeQuery;
import com.wellebex.armo.sdk.common.busi.trade.finance_security.FinanceSecuLotQuery;
import com.wellebex.armo.sdk.common.busi.trade.finance_security.FinanceSecuRedeem;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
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
 * @see 场外基金交易
 * 
 * @Description: 赎回业务
 * 
 */
public class SecuritiesRedeem extends EntrustBusiness implements
		EntrustBusinessCallback {

	public SecuritiesRedeem(WinnerTradeEntrustPage entrustPage) {
		super(entrustPage);

	}

	@Override
	public String getListParam() {
		return "prod_code";
	}

	@Override
	public void handleEvent(INetworkEvent event) {
		if (event.getFunctionId() == FinanceSecuCodeQuery.FUNCTION_ID) {
			FinanceSecuCodeQuery packet = new FinanceSecuCodeQuery(event.getMessageBody());
			// Fields are filled only when exactly one product matches; zero or several rows leave
			// the form as it was.
			if(packet.getRowCount() == 1){
				getEntrustPage().setFieldText(TradeField.name, packet.getProdName());
				getEntrustPage().setFieldText(TradeField.date, packet.getProdEndDate());
				getEntrustPage().setFieldText(TradeField.yield, packet.getProdpreRatio());
				getEntrustPage().setFieldText(TradeField.prodta_no, packet.getProdtaNo());
			}
		} else if (FinanceSecuLotQuery.FUNCTION_ID == event.getFunctionId()) {
			FinanceSecuLotQuery packet = new FinanceSecuLotQuery(event.getMessageBody());
			String value = packet.getEnableAmount();
			// A null or empty enable amount is shown as "0", so the available-shares field is
			// never left blank after a lot reply.
			if(TextUtils.isEmpty(value)){
				value = "0";
			}
			getEntrustPage().setFieldText(
					TradeField.available_shares, value);
		} else if (FinanceSecuRedeem.FUNCTION_ID == event.getFunctionId()) {
			//10413赎回
			FinanceSecuRedeem packet = new FinanceSecuRedeem(
					event.getMessageBody());
			StringUtils.showToast(getContext(),"委托成功，委托号："+packet.getSerialNo());
			getEntrustPage().refreshMainView();
		}
	}

	@Override
	public void onSubmit() {
		TradeRequests.sendFinanceSecuRedeem(getEntrustPage().getFieldValue(
				TradeField.code), getEntrustPage().getFieldValue(
				TradeField.prodta_no), getEntrustPage().getFieldValue(
				TradeField.amount), getHandler());
	}

	@Override
	public String getEntrustConfirmMsg() {
		// The confirm text joins code, name, date, yield and amount in that order; name, date and
		// yield come only from the code reply.
		return getEntrustPage().getFieldsText(new TradeField[]{
				TradeField.code, TradeField.name, TradeField.date,
				TradeField.yield, TradeField.amount});
	}

	public boolean checkEtcContract() {
		return false;
	}

	@Override
	public TradeEntrustMainView onCreateEntrustMain() {
		FundOTCEntrustView entrustView = new FundOTCEntrustView(getContext());
		// Redemption relabels two fields, available shares and amount; the view is otherwise the
		// same one subscription uses.
		entrustView.setTextRes(TradeField.available_shares, R.string.available_share);
		entrustView.setTextRes(TradeField.amount, R.string.redeem_amount);
		return entrustView;
	}

	public void onEntrustViewAction(TradeAction action) {
		// Only QUERY_CODE is acted on; QUERY_AVAILABLE_FUNDS and every other action do nothing
		// here, because the share lot is already requested together with the code query.
		switch (action) {
		case QUERY_CODE: {
			// A null code, or one shorter than six characters, sends nothing, so typing the first
			// five digits triggers no request. At six or more, both queries go out with the same
			// code.
			String productCode = getEntrustPage().getFieldValue(
					TradeField.code);
			// 查询基础信息
			if (productCode != null && productCode.length() >= 6){
				TradeRequests.createFinanceSecuQuery(productCode, getHandler(),false);
				//可用份额查询
				TradeRequests.queryFinanceSecuLot(productCode, getHandler());
				//清空 prodta_no 字段
				getEntrustPage().setFieldText(TradeField.prodta_no, null);
			}
			break;
		}
		}
	}

	@Override
	public TablePacket onListQuery() {
		// The list uses the same lot query packet whose reply fills available shares.
		return new FinanceSecuLotQuery();
	}
}
