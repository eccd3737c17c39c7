/*
 * Lists OTC securities entrusts from a FinanceSecuEntrustQuery and withdraws the entrust at a
 * chosen row. onSubmit sends the withdraw request, and a reply with function id 10414 shows a
 * toast.
 */
package com.wellebex.winner.application.hsactivity.trade.otc.securities;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.common.busi.trade.finance_security.FinanceSecuEntrustQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.TradeBusinessCallback;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradeView;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeTablePage;
import com.wellebex.winner.application.hsactivity.trade.base.items.TradeOptionAdapter;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

public class SecuritiesPRWithdraw extends AbstractTradeView implements
		TradeBusinessCallback {

	public SecuritiesPRWithdraw(AbstractTradePage page) {
		super(page);
	}

	@Override
	public String getWithdrawConfirmMsg() {
		return null;
	}

	@Override
	public int getWithdrawFunctionId() {
		// This id and the one checked in handleOtherEvent are the same literal, so any change must
		// be made in both places.
		return 10414;
	}

	@Override
	public void handleOtherEvent(INetworkEvent event) {
		if (10414 == event
				.getFunctionId()) {
			StringUtils.showToast(getContext(), "撤单委托成功！");
		}
	}

	@Override
	public TradeOptionAdapter onCreateOptionAdapter() {
		return null;
	}

	@Override
	public TablePacket onCreatePacket() {
		return new FinanceSecuEntrustQuery();
	}

	@Override
	public void onSubmit(int position) {
		// The page is cast to WinnerTradeTablePage; any other page type throws ClassCastException
		// here.
		TradeQuery query = ((WinnerTradeTablePage) getPage())
				.getQueryItem(position);
		// The prod_code, prodta_no and allot_no of the chosen row identify the entrust to
		// withdraw.
		TradeRequests.sendFinanceSecuWithdraw(query.getInfoByParam("prod_code"),
				query.getInfoByParam("prodta_no"),
				query.getInfoByParam("allot_no"), getHandler());
	}

}
