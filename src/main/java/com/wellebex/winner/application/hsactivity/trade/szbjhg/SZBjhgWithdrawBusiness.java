/*
 * Lists entrusts from an entrust query built with actionIn 1 and cancels a chosen one. onSubmit
 * builds an early-buyback packet from the selected row. handleOtherEvent shows a success toast
 * when a reply with function id 28518 arrives, the same id this class reports as its withdraw
 * function id.
 */
package com.wellebex.winner.application.hsactivity.trade.szbjhg;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.common.busi.trade.sz_bjhg.SZBjhgEarlyBack;
import com.wellebex.armo.sdk.common.busi.trade.sz_bjhg.SZBjhgEntrustQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradeView;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeTablePage;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.TradeBusinessCallback;
import com.wellebex.winner.application.hsactivity.trade.base.items.TradeOptionAdapter;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

public class SZBjhgWithdrawBusiness extends AbstractTradeView implements
		TradeBusinessCallback {

	public SZBjhgWithdrawBusiness(AbstractTradePage page) {
		super(page);
	}

	@Override
	public String getWithdrawConfirmMsg() {
		return null;

	}

	@Override
	public int getWithdrawFunctionId() {
		return 28518;
	}

	@Override
	public void handleOtherEvent(INetworkEvent event) {
		// Any reply carrying id 28518 shows the success toast; its body is not parsed here.
		if (28518 == event.getFunctionId()) {
			StringUtils.showToast(getContext(), "撤单委托成功！");
		}
	}

	@Override
	public TradeOptionAdapter onCreateOptionAdapter() {
		return null;
	}

	@Override
	public TablePacket onCreatePacket() {
		SZBjhgEntrustQuery packet = new SZBjhgEntrustQuery();
		// A new query is built on each call with actionIn 1 as its only field.
		packet.setActionIn("1");
		return packet;
	}

	/**
	 * 点击撤销按钮
	 */
	@Override
	public void onSubmit(int selectedIndex) {
		// 当前选择的
		TradeQuery query = ((WinnerTradeTablePage) getPage())
				.getQueryItem(selectedIndex);

		// The page must be a WinnerTradeTablePage or the cast above throws ClassCastException. The
		// packet copies exchange type, entrust_no as the serial number, entrust date and
		// entrust_balance from the row. Unlike the booked cancel, it sets no stock account and no
		// QrpPreType.
		SZBjhgEarlyBack earlyBack = new SZBjhgEarlyBack();
		earlyBack.setExchangeType(query.getInfoByParam("exchange_type"));
		earlyBack.setSerialNo(query.getInfoByParam("entrust_no"));
		earlyBack.setEntrustDate(query.getInfoByParam("entrust_date"));
		earlyBack.setEntrustBalance(query.getInfoByParam("entrust_balance"));

		TradeRequests.sendPacketNoPage(earlyBack, getHandler());
	}
}
