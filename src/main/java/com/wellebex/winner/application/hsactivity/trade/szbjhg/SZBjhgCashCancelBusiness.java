/*
 * Lists cash orders through SZBjhgCashOrderQuery and gives each row a 撤销 option. Choosing it sends
 * a cash order packet with action "2" and the row's occur_balance. The reply is shown as a toast
 * with the serial number on success or the error text on failure. It is the cancel side of
 * SZBjhgCashOrderBusiness, which sends the same packet with action "1".
 */
package com.wellebex.winner.application.hsactivity.trade.szbjhg;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.common.busi.trade.sz_bjhg.SZBjhgCashOrder;
import com.wellebex.armo.sdk.common.busi.trade.sz_bjhg.SZBjhgCashOrderQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradeView;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeTablePage;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.TradeBusinessCallback;
import com.wellebex.winner.application.hsactivity.trade.base.items.OccurBalanceOptionAdapter;
import com.wellebex.winner.application.hsactivity.trade.base.items.TradeOptionAdapter;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

public class SZBjhgCashCancelBusiness extends AbstractTradeView implements
		TradeBusinessCallback {

	public SZBjhgCashCancelBusiness(AbstractTradePage tradePage) {
		super(tradePage);
	}

	@Override
	public String getWithdrawConfirmMsg() {
		// No confirmation message is given here for the cancel action.
		return null;
	}

	@Override
	public int getWithdrawFunctionId() {
		// The fixed function id 28513 is reported as the withdraw function.
		return 28513;
	}

	@Override
	public void handleOtherEvent(INetworkEvent event) {
		if (SZBjhgCashOrder.FUNCTION_ID == event.getFunctionId()) {
			SZBjhgCashOrder response = new SZBjhgCashOrder(event.getMessageBody());
			// An empty or "0" error number counts as success. Unlike the order page, no list or
			// funds refresh follows.
			if (StringUtils.isEmpty(response.getErrorNum()) || "0".equals(response.getErrorNum())) {
				StringUtils.showToast(getContext(), "撤单委托成功，流水号：" + response.getSerialNo());
			} else {
				StringUtils.showToast(getContext(), "撤单委托失败。" + response.getErrorInfo());
			}
		}
	}

	@Override
	public TradeOptionAdapter onCreateOptionAdapter() {
		// This option adapter type is used instead of the plain TradeOptionAdapter used by the buy
		// list.
		OccurBalanceOptionAdapter adapter = new OccurBalanceOptionAdapter(getContext()); 
		adapter.setOptionText("撤销");
		return adapter;
	}

	@Override
	public TablePacket onCreatePacket() {
		return new SZBjhgCashOrderQuery();
	}

	@Override
	public void onSubmit(int position) {
		// Only the row's occur_balance is copied into the packet, and no other row field is sent.
		TradeQuery query = ((WinnerTradeTablePage) getPage()).getQueryItem(position);
		SZBjhgCashOrder packet = new SZBjhgCashOrder();
		packet.setEntrustBalance(query.getInfoByParam("occur_balance"));
		packet.setActionIn("2");
		TradeRequests.sendPacketNoPage(packet, getHandler());
	}
}
