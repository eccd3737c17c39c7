/*
 * Lists the customer's bank finance-product lots in a table and lets the user redeem a chosen row.
 * onCreatePacket supplies the FinanceBankLotQuery that fills the table, and the option adapter
 * labels each row's action 赎回. onSubmit reads the picked row back from the page and sends a redeem
 * request. handleOtherEvent shows a success toast when a reply arrives with the function id that
 * getWithdrawFunctionId returns.
 */
package com.wellebex.winner.application.hsactivity.trade.otc.bank;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.common.busi.trade.finance_bank.FinanceBankLotQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.TradeBusinessCallback;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradeView;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeTablePage;
import com.wellebex.winner.application.hsactivity.trade.base.items.TradeOptionAdapter;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

public class BankEarmarkRedeem extends AbstractTradeView implements
		TradeBusinessCallback {

	public BankEarmarkRedeem(AbstractTradePage page) {
		super(page);
	}

	@Override
	public TablePacket onCreatePacket() {
		FinanceBankLotQuery packet = new FinanceBankLotQuery();
		return packet;
	}

	@Override
	public TradeOptionAdapter onCreateOptionAdapter() {
		TradeOptionAdapter adapter = new TradeOptionAdapter(getContext());
		adapter.setOptionText("赎回");
		return adapter;
	}

	@Override
	public void onSubmit(int position) {
		// The cast assumes the hosting page is a WinnerTradeTablePage; any other page type throws
		// ClassCastException here.
		TradeQuery query = ((WinnerTradeTablePage) getPage())
				.getQueryItem(position);
		// The row's prod_code, prodta_no, allot_no and enable_amount are sent as they are, so the
		// lot's enable_amount becomes the redeem amount. The reply goes to this view's handler.
		TradeRequests.sendFinanceBankRedeem(query
				.getInfoByParam("prod_code"), query
				.getInfoByParam("prodta_no"), query
				.getInfoByParam("allot_no"), query
				.getInfoByParam("enable_amount"),
				getHandler());
	}

	@Override
	public int getWithdrawFunctionId() {
		return 10414;
	}

	@Override
	public void handleOtherEvent(INetworkEvent event) {
		// This is the same id that getWithdrawFunctionId returns; replies with any other id get no
		// toast.
		if (10414 == event.getFunctionId()) {
			StringUtils.showToast(getContext(), "赎回委托成功！");
		}
	}

	@Override
	public String getWithdrawConfirmMsg() {
		return null;
	}

}
