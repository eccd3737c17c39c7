/*
 * Drives the sell entrust screen, splitting an order across seats through a
 * MultiSeatEntrustHandler that receives this activity in both callback roles. showPriceInfo3 and
 * clearStock keep the helper's seat filter in step with the chosen stock, and onPriceChanged hands
 * the amount query to the helper. onBeforeSubmit asks the helper to allocate the amount, then
 * opens the confirm dialog without a packet. On confirm, handleTablePacket initializes the helper
 * with the current inputs before clearStock wipes them, so those two calls must stay in that
 * order.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.os.Bundle;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.margin.MarginEntrustConfirmPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.activity.SellEntrustActivity;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.MultiSeatEntrustHandler;
import com.wellebex.winner.application.hsactivity.trade.items.TradeNormalEntrustView;
import com.wellebex.winner.net.TradeRequests;

/**
 * 委托卖出
 */
public class MarginStockSellActivity extends SellEntrustActivity {

	// 分仓卖出管理类
	MultiSeatEntrustHandler moreEntrustHelper = new MarginStockSellCallback(
			this, this);

	@Override
	protected void onRefreshData() {
		// Refresh asks for the position list through the shared handler.
		TradeRequests.requestPositionQuery(handler, null, true);
	}

	@Override
	protected String buildConfirmMessage() {
		String msg = super.buildConfirmMessage();
		// When allocations are still pending, a line break and the multi-seat notice are appended
		// to the base message.
		if (moreEntrustHelper.hasMorePending()) {
			msg += "\r\n" + getString(R.string.trade_more_entrust);
		}
		return msg;
	}

	@Override
	protected void onBeforeSubmit() {
		if (!isInputValid()) {
			return;
		}
		// Allocation runs before the dialog is shown so that buildConfirmMessage can see any
		// pending parts.
		moreEntrustHelper.startAllocation(entrustView.getAmount());

		// No packet is built here; the order values are read again from the view in
		// handleTablePacket.
		showConfirmDialog((TablePacket) null);
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		setContentView(R.layout.trade_stock_buystock_activity);
		super.initData(savedInstanceState);

		// Direction "2" is set after the base setup so it overrides the default direction.
		setDirection("2");

		entrustFunctionId = 302;
	}

	@Override
	protected void showPriceInfo3(String code, String price, String stockSeat) {
		super.showPriceInfo3(code, price, stockSeat);

		// The helper only considers the seat reported with the stock price info.
		moreEntrustHelper.setSeatFilter(stockSeat);
	}

	@Override
	protected void clearStock(boolean isRefresh) {
		super.clearStock(isRefresh);

		// Clearing the stock removes the seat filter, so the next stock is not limited to the
		// previous seat.
		moreEntrustHelper.setSeatFilter(null);
	}

	@Override
	protected void handleTablePacket(TablePacket publicInfo) {
		showProgress();
		// Inputs are read here before clearStock(true) resets them.
		moreEntrustHelper.init(entrustView.getExchangeType(),
				entrustView.getCodeInput(), entrustView.getAmount(),
				entrustView.getPrice(), entrustView.getAccountCode());
		clearStock(true);
	}

	@Override
	protected String getEntrustNo2(INetworkEvent event) {
		return new MarginEntrustConfirmPacket(event.getMessageBody()).getEntrustNo();
	}

	@Override
	protected void onPriceChanged(String newPrice) {
		// The new price and the current view inputs are passed on unchanged; the helper sends the
		// query with handler.
		moreEntrustHelper.entrust(handler, (TradeNormalEntrustView) entrustView,
				entrustView.getCodeInput(), entrustView.getAccountCode(),
				entrustView.getExchangeType(), entrustView.getBusinessType(),
				newPrice);
	}

	@Override
	public CharSequence getActivityTitle() {
		return "委托卖出";
	}
}
