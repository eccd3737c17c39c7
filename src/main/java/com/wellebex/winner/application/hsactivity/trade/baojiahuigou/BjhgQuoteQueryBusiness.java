/*
 * Supplies the behaviour behind a quote repurchase query table: the query packet, a plain option
 * adapter, a fixed withdraw prompt, and what happens when a row is submitted. onSubmit casts
 * getPage() to WinnerTradeTablePage to read the chosen row's query, so it works only when the page
 * passed to the constructor is one.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou;

import android.content.Intent;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.TradeBusinessCallback;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradeView;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeTablePage;
import com.wellebex.winner.application.hsactivity.trade.base.items.TradeOptionAdapter;
import com.wellebex.winner.util.ActivityNavigator;

public class BjhgQuoteQueryBusiness extends AbstractTradeView implements
		TradeBusinessCallback {

	/**
	 * 报价回购查询类
	 */
	public BjhgQuoteQueryBusiness(final AbstractTradePage tradePage) {
		super(tradePage);
	}

	@Override
	public String getWithdrawConfirmMsg() {
		return "确定操作？";
	}

	@Override
	public int getWithdrawFunctionId() {
		// Returns 0 rather than a real function id; the withdraw prompt above is a fixed text.
		return 0;
	}

	/**
	 * Events routed here are dropped with no action.
	 */
	@Override
	public void handleOtherEvent(INetworkEvent event) {
	}

	@Override
	public TradeOptionAdapter onCreateOptionAdapter() {
		return new TradeOptionAdapter(getContext());
	}

	@Override
	public TablePacket onCreatePacket() {
		// Each call returns a new TradeQuery, built from the two numbers as they stand.
		return new TradeQuery(103, 7700);
	}

	@Override
	public void onSubmit(int index) {
		TradeQuery query = ((WinnerTradeTablePage) getPage())
				.getQueryItem(index);
		Intent intent = new Intent();
		// The row index travels with the query under dataset_index to the page opened for code
		// 1-21-11-1.
		intent.putExtra("dataset_index", index);
		ActivityNavigator.openPacketPage(getContext(), query, intent,
				"1-21-11-1");

	}

}
