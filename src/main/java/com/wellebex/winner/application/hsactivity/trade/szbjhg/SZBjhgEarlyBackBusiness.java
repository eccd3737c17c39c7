/*
 * Reuses the order-back business for early buy-back. It swaps in a view with relabelled balance
 * and amount rows and a hidden date row. The list comes from an SZBjhgUnfinishQuery with action
 * "1". A submit sends an early-back packet with the entered amount, plus the entrust date, serial
 * number and exchange type of the row held by the page's trade query. Reply handling is left to
 * the superclass.
 */
package com.wellebex.winner.application.hsactivity.trade.szbjhg;

import android.view.View;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.sz_bjhg.SZBjhgEarlyBack;
import com.wellebex.armo.sdk.common.busi.trade.sz_bjhg.SZBjhgUnfinishQuery;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeEntrustPage;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;
import com.wellebex.winner.application.hsactivity.trade.items.TradeEntrustMainView;
import com.wellebex.winner.net.TradeRequests;

public class SZBjhgEarlyBackBusiness extends SZBjhgOrderBackBusiness {

	public SZBjhgEarlyBackBusiness(WinnerTradeEntrustPage entrustView) {
		super(entrustView);
	}

	@Override
	public TradeEntrustMainView onCreateEntrustMain() {
		EarlyBackEntrustView entrustView = new EarlyBackEntrustView(getContext());
		
		// Only the labels are changed, so the same fields still carry the values read in onSubmit.
		entrustView.setFieldText(TradeField.enable_balance, "可提前购回金额");
		entrustView.setFieldText(TradeField.amount, "提前购回金额");
		entrustView.getTableRow(TradeField.date).setVisibility(
				View.GONE);
		return entrustView;
	}

	@Override
	public TablePacket onListQuery() {
		SZBjhgUnfinishQuery packet = new SZBjhgUnfinishQuery();
		packet.setActionIn("1");
		return packet;
	}

	@Override
	public void onSubmit() {
		SZBjhgEarlyBack packet = new SZBjhgEarlyBack();
		packet.setEntrustBalance(getEntrustPage().getFieldValue(
				TradeField.amount));
		// These three values come from the page's current trade query. A row has to be held there
		// before submitting.
		packet.setEntrustDate(getEntrustPage().getTradeQuery().getInfoByParam("entrust_date"));
		packet.setSerialNo(getEntrustPage().getTradeQuery().getInfoByParam("serial_no"));
		packet.setExchangeType(getEntrustPage().getTradeQuery().getInfoByParam("exchange_type"));
		
		TradeRequests.sendPacketNoPage(packet, getHandler());
	}
}
