/*
 * Withdraw list: the rows come from the same trade-entrust query used by the entrust list. Tapping
 * a row sends a price-withdraw packet for that order. The reply comes back through the handler and
 * shows a success toast. No option adapter and no confirm message are supplied; both methods
 * return null.
 */
package com.wellebex.winner.application.hsactivity.trade.otc.securities;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.common.busi.trade.finance_security.FinanceSecuPriceWithdraw;
import com.wellebex.armo.sdk.common.busi.trade.finance_security.FinanceSecuTradeEntrustQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.TradeBusinessCallback;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradeView;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeTablePage;
import com.wellebex.winner.application.hsactivity.trade.base.items.TradeOptionAdapter;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

public class SecuritiesWithdraw extends AbstractTradeView implements
		TradeBusinessCallback {

	public SecuritiesWithdraw(AbstractTradePage table) {
		super(table);
	}

	@Override
	public TradeOptionAdapter onCreateOptionAdapter() {
		return null;
	}

	@Override
	public String getWithdrawConfirmMsg() {
		return null;
	}

	@Override
	public int getWithdrawFunctionId() {
		// The trading withdraw id (指定价交易撤单); handleOtherEvent checks the same id, so the two
		// must stay in step.
		return FinanceSecuPriceWithdraw.FUNCTION_ID;
	}

	@Override
	public TablePacket onCreatePacket() {
		// Using the entrust query packet keeps the rows here the same as the entrust list's rows.
		return new FinanceSecuTradeEntrustQuery();
	}

	@Override
	public void handleOtherEvent(INetworkEvent event) {
		if (FinanceSecuPriceWithdraw.FUNCTION_ID == event
				.getFunctionId()) {
			// Only the withdraw reply produces a message; other replies are silent.
			StringUtils.showToast(getContext(), "撤单委托成功！");
		}
	}

	@Override
	public void onSubmit(int position) {
		// The tapped row's entrust_no names the order to withdraw.
		TradeQuery query = ((WinnerTradeTablePage) getPage()).getQueryItem(position);
		// A new packet is made per tap and carries only the entrust number; no other field is set
		// on it here.
		FinanceSecuPriceWithdraw withdraw = new FinanceSecuPriceWithdraw();
		withdraw.setEntrustNo(query.getInfoByParam("entrust_no"));
		// The reply arrives through getHandler and is matched by function id in handleOtherEvent.
		TradeRequests.sendPacketNoPage(withdraw, getHandler());
	}
}
