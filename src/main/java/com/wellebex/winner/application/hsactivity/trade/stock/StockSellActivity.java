/*
 * Sell-order screen that drives a MultiSeatEntrustHandler. On submit, valid input starts the
 * helper's allocation with the entered amount and opens a confirmation. The confirmation text
 * gains an extra line when the helper reports more pending orders. Handling the confirmed packet
 * re-initialises the helper from the order fields and attaches a StockSellListener. The helper's
 * seat filter follows the stock account shown with the price info and resets when the stock is
 * cleared, and each price change is sent through the helper's entrust.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.os.Bundle;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.EntrustConfirmPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.activity.SellEntrustActivity;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.MultiSeatEntrustHandler;
import com.wellebex.winner.application.hsactivity.trade.items.TradeNormalEntrustView;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.AccountHelper;

public class StockSellActivity extends SellEntrustActivity {

	/**
	 * One helper instance is shared by every override below, so its seat filter and initialised
	 * order persist between calls.
	 */
	MultiSeatEntrustHandler entrustHelper = new StockSellTask(this, this);

	@Override
	protected void onRefreshData() {
		// Refreshing reloads the position list, asking for the credit variant when AccountHelper
		// reports a credit account.
		TradeRequests.requestPositionQuery(handler, null, AccountHelper.isCreditType());
	}

	@Override
	protected String buildConfirmMessage() {

		String message = super.buildConfirmMessage();
		// The note goes on a new line after the base message, and only while the helper still has
		// pending orders.
		if (entrustHelper.hasMorePending())
			message += "\r\n" + getString(R.string.trade_more_entrust);

		return message;
	}

	@Override
	protected void onBeforeSubmit() {
		if (isInputValid()) {
			// Allocation starts before the confirmation dialog opens, so the helper already holds
			// the entered amount when the message is built; invalid input opens no dialog.
			entrustHelper.startAllocation(entrustView.getAmount());
			showConfirmDialog((TablePacket) null);
		}
	}

	@Override
	public void onCreate2(Bundle savedInstanceState) {
		setContentView(R.layout.trade_stock_buystock_activity);
		super.onCreate2(savedInstanceState);
		setDirection("2");

		// When the database manager reports commodity trading or a commodity exchange, the code
		// and name labels are replaced with commodity wording.
		if (WinnerApplication.getInstance().getDbManager().isCommodityTrade() || WinnerApplication.getInstance().getDbManager().isCommodityExchange()) {
			entrustView.setCodeLabel("商品代码");
			entrustView.setNameLabel("商品名称");
		}
	}

	@Override
	protected void showPriceInfo3(String ableAmount, String yesNetCost,
			String stockAccount) {
		super.showPriceInfo3(ableAmount, yesNetCost, stockAccount);
		// Every time price info arrives, the seat filter is set to the reported stock account;
		// clearStock sets it back to null.
		entrustHelper.setSeatFilter(stockAccount);
	}

	@Override
	protected void clearStock(boolean clearStockHolder) {
		super.clearStock(clearStockHolder);
		entrustHelper.setSeatFilter(null);
	}

	@Override
	protected void handleTablePacket(TablePacket packet)
	{
		showProgress();
		// Progress is shown first, then the helper is reset from the current exchange type, code,
		// amount, price and account before the listener that receives its results is attached.
		entrustHelper.init(entrustView.getExchangeType(), entrustView.getCodeInput(), entrustView.getAmount(),
				entrustView.getPrice(),entrustView.getAccountCode());
		entrustHelper.setListener(new StockSellListener(this));
	}

	@Override
	protected String getEntrustNo2(INetworkEvent event) {
		return new EntrustConfirmPacket(event.getMessageBody()).getEntrustNo();
	}

	@Override
	protected void onPriceChanged(String price) {
		// A price change is sent through the helper with the view's current fields and the new
		// price; entrustView must be a TradeNormalEntrustView for the cast to succeed.
		entrustHelper.entrust(handler, (TradeNormalEntrustView) entrustView,
				entrustView.getCodeInput(), entrustView.getAccountCode(),
				entrustView.getExchangeType(), entrustView.getBusinessType(), price);
	}

	@Override
	protected String getPriceHint(String price) {
		String hint = "";
		// A zero upper or lower limit means no limits are known, so no hint is given. For example,
		// with limits 10.00 and 9.00, a price of 10.50 gets the above-limit hint, 8.80 the
		// below-limit hint and 9.50 none.
		if (simpleStockInfo != null && simpleStockInfo.getUpperLimit() != 0
				&& simpleStockInfo.getLowerLimit() != 0) {
			// Float.valueOf throws NumberFormatException on text that is not a number, so price
			// must be numeric here.
			float priceTmp = Float.valueOf(price);
			if (priceTmp > simpleStockInfo.getUpperLimit()) {
				hint = "委托价格高于涨停价，交易可能不会成功";
			} else if (priceTmp < simpleStockInfo.getLowerLimit()) {
				hint = "委托价格低于跌停价，交易可能不会成功";
			}
		}
		return hint;
	}

	@Override
	public CharSequence getActivityTitle() {
		return "委托卖出";
	}
}
