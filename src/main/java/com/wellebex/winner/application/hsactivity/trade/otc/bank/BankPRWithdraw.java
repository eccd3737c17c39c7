/*
 * Lists bank finance entrustments and cancels the one the user picks. The table is filled from a
 * FinanceBankEntrustQuery. onSubmit reads the chosen row from the page and sends a withdraw
 * request with its prod_code, prodta_no and allot_no. handleOtherEvent shows a cancel-success
 * toast when a reply carries the id that getWithdrawFunctionId returns.
 */
package com.wellebex.winner.application.hsactivity.trade.otc.bank;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.common.busi.trade.finance_bank.FinanceBankEntrustQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.TradeBusinessCallback;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradeView;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeTablePage;
import com.wellebex.winner.application.hsactivity.trade.base.items.TradeOptionAdapter;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

public class BankPRWithdraw extends AbstractTradeView implements
		TradeBusinessCallback {

	public BankPRWithdraw(AbstractTradePage page) {
		super(page);
	}

	@Override
	public TablePacket onCreatePacket() {
		FinanceBankEntrustQuery packet = new FinanceBankEntrustQuery();
		return packet;
	}

	@Override
	public TradeOptionAdapter onCreateOptionAdapter() {
		return null;
	}

	@Override
	public void onSubmit(int position) {
		// The cast assumes the page is a WinnerTradeTablePage, and position must index a row that
		// the page currently holds.
		TradeQuery query = ((WinnerTradeTablePage) getPage())
				.getQueryItem(position);
		TradeRequests.sendFinanceBankWithdraw(query
				.getInfoByParam("prod_code"),
				query.getInfoByParam("prodta_no"),
				query.getInfoByParam("allot_no"),
				getHandler());
	}

	@Override
	public int getWithdrawFunctionId() {
		return 10012;
	}

	@Override
	public void handleOtherEvent(INetworkEvent event) {
		// This is the same id that getWithdrawFunctionId returns; other replies pass through
		// without a toast.
		if (10012 == event.getFunctionId()) {
			StringUtils.showToast(getContext(), "撤单委托成功！");
		}
	}

	@Override
	public String getWithdrawConfirmMsg() {
		return null;
	}


}
