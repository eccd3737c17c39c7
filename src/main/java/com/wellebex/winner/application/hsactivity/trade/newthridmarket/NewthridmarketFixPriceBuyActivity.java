/*
 * Fixed-price buy screen built on `BuyEntrustActivity`. `onCreate2` picks the layout, title and
 * function ids before delegating to the base setup. After that it sets the business type to
 * `buyEntrustProp`, clears the holding-list selection callback, resets the five-price view and
 * wires the reset button. On submit it builds a third-market entrust packet with direction "1" and
 * passes it to `showConfirmDialog`. A price change sends an entrust-price query for that price,
 * and a refresh asks for the quote with empty filters.
 */
package com.wellebex.winner.application.hsactivity.trade.newthridmarket;

import android.os.Bundle;
import android.widget.Button;

import com.wellebex.armo.sdk.common.busi.trade.stock.EntrustPricePacket;
import com.wellebex.armo.sdk.common.busi.trade.three_block.ThirdMarketEntrustPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.activity.BuyEntrustActivity;
import com.wellebex.winner.application.hsactivity.trade.items.RecordSelectCallback;
import com.wellebex.winner.application.hsactivity.trade.items.TradeSpecialPropEntrustView;
import com.wellebex.winner.net.TradeRequests;

/**
 * 新三板 定价买入
 */
public class NewthridmarketFixPriceBuyActivity extends BuyEntrustActivity {

	/**
	 * Used both as the entry view's business type and as the property of the submitted packet.
	 */
	protected String buyEntrustProp = "b";
	private Button resetButton;

	@Override
	protected void onRefreshData() {
		TradeRequests.queryThirdMarketQuote("", "", handler, true);
	}

	@Override
	protected void onBeforeSubmit() {
		// Nothing is submitted from here when the inherited `priceCheckEnabled` flag is off or
		// `isInputValid` fails.
		if (!priceCheckEnabled)
			return;

		if (!isInputValid()) {
			return;
		}

		// Every field comes from the entry view, and the direction is fixed to buy ("1").
		ThirdMarketEntrustPacket packet = new ThirdMarketEntrustPacket();
		packet.setExchangeType(entrustView.getExchangeType());
		packet.setStockCode(entrustView.getCodeInput());
		packet.setEntrustAmount(entrustView.getAmount());
		packet.setEntrustPrice(entrustView.getPrice());
		packet.setEntrustBs("1");
		packet.setEntrustProp(buyEntrustProp);
		packet.setStockAccount(entrustView.getAccountCode());
		packet.setMarketFlag("1");
		showConfirmDialog(packet);
	}

	@Override
	public void onCreate2(Bundle savedInstanceState) {
		setContentView(R.layout.trade_special_prop_entrust_activity);

		defaultTitle = "定价买入";
		entrustFunctionId = 332;
		queryFunctionId = 393;

		// `entrustView`, `holdingListView` and `fivePriceView` are used only after this call
		// returns.
		super.onCreate2(savedInstanceState);

		((TradeSpecialPropEntrustView) entrustView)
				.setBusinessType(buyEntrustProp);

		// A null callback is passed, so picking a holding row triggers no record-select callback
		// from this screen.
		holdingListView.setItemListener((RecordSelectCallback) null);
		fivePriceView.resetPrices();

		resetButton = (Button) findViewById(R.id.reset);
		resetButton.setOnClickListener(new FixPriceBuyClickListener(this));
	}

	@Override
	protected boolean handleOtherReply(INetworkEvent event) {
		// Always returns false, whatever the base returns.
		super.handleOtherReply(event);

		return false;
	}

	@Override
	protected String getEntrustNo2(INetworkEvent event) {
		// Reads the entrust number from the reply body of the entrust request.
		ThirdMarketEntrustPacket rp = new ThirdMarketEntrustPacket(event.getMessageBody());
		return rp.getEntrustNo();

	}

	@Override
	protected void onPriceChanged(String amount) {
		// The parameter carries the new price and is sent as the entrust price; an empty value
		// sends nothing.
		if (amount == null || amount.length() == 0) {
			return;
		}

		// A missing holder account stops the query with a message instead of sending a request
		// without one.
		String stockAccount = entrustView.getAccountCode();
		if (stockAccount == null || stockAccount.length() <= 0) {
			showMessage("股东代码不存在!");
			return;
		}
		String propText = entrustView.getBusinessType();
		EntrustPricePacket packet = new EntrustPricePacket();
		packet.setStockAccount(stockAccount);
		packet.setExchangeType(entrustView.getExchangeType());
		// The code is taken from `currentStock`, not from the code input used on submit.
		packet.setStockCode(currentStock.getCode());
		packet.setEntrustPrice(amount);
		packet.setEntrustProp(propText);
		packet.setEntrustBs("1");
		TradeRequests.sendPacketNoPage(packet, handler);

	}

}
