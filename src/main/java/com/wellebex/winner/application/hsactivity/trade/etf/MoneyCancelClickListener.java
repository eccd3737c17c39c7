/*
 * Confirms a cancel in MoneySSCCActivity. On the positive button it moves tradeQuery back to
 * selectedIndex and requires an entrust number in that row. It then sends a FundMonetaryRedPacket
 * built from the row's exchange type, entrust number and stock code, and the reply goes to the
 * activity's dataListener.
 */
package com.wellebex.winner.application.hsactivity.trade.etf;

import android.content.DialogInterface;

import com.wellebex.armo.sdk.common.busi.trade.etf.FundMonetaryRedPacket;
import com.wellebex.winner.net.TradeRequests;

/**
 * Confirm-dialog listener that cancels the row tapped (activity.selectedIndex) in activity.tradeQuery.
 */
class MoneyCancelClickListener implements DialogInterface.OnClickListener {

	final MoneySSCCActivity activity;

	MoneyCancelClickListener(MoneySSCCActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (which == DialogInterface.BUTTON_POSITIVE) {
			// the row tapped: drawing the list's rows moves the shared cursor
			this.activity.tradeQuery.setIndex(this.activity.selectedIndex);
			String entrustNo = this.activity.tradeQuery.getInfoByParam("entrust_no");

			// An entrust number that is null or only spaces (for example "  ", which trims to
			// length 0) stops here with a message, before any progress dialog or request.
			if (entrustNo == null || entrustNo.trim().length() <= 0) {
				this.activity.showMessage("数据错误！缺少委托号");
				return;
			}

			this.activity.showProgress();

			String exchangeType = this.activity.tradeQuery
					.getInfoByParam("exchange_type");

			// 撤单请求
			FundMonetaryRedPacket pack = new FundMonetaryRedPacket();
			pack.setExchangeType(exchangeType);
			pack.setEntrustNo(entrustNo);
			pack.setStockCode(this.activity.tradeQuery.getInfoByParam("stock_code"));
			TradeRequests.sendPacketNoPage(pack, this.activity.dataListener);
		}
	}
}
