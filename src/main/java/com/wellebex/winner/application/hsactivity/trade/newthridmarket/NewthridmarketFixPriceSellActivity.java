/*
 * Fixed-price sell screen, the sell counterpart of the fixed-price buy screen, built on
 * `SellEntrustActivity`. `onCreate2` sets the layout, title and ids before the base setup, then
 * sets direction "2" and the business type `sellEntrustProp`. It also clears the holding-list
 * callback, resets the five-price view and wires the reset button. Submitting builds a sell
 * entrust packet and hands it to `showConfirmDialog`. Choosing a stock calls `onPriceChanged` with
 * null, and `checkPrice` does nothing here.
 */
package com.wellebex.winner.application.hsactivity.trade.newthridmarket;

import android.os.Bundle;
import android.widget.Button;

import com.wellebex.armo.sdk.common.busi.trade.three_block.ThirdMarketEntrustPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.activity.SellEntrustActivity;
import com.wellebex.winner.application.hsactivity.trade.items.RecordSelectCallback;
import com.wellebex.winner.application.hsactivity.trade.items.TradeSpecialPropEntrustView;
import com.wellebex.winner.model.QuoteItem;
import com.wellebex.winner.net.TradeRequests;

public class NewthridmarketFixPriceSellActivity extends SellEntrustActivity {
	/**
	 * Static, so one value is shared by every instance and used both as the business type and as
	 * the packet property.
	 */
	public static String sellEntrustProp = "b";
	private Button resetButton;

	@Override
	protected void onRefreshData() {
		TradeRequests.queryThirdMarketQuote("", "", handler, true);

	}

	@Override
	protected void onBeforeSubmit() {
		// Submission stops quietly when the inherited `priceCheckEnabled` flag is off or the input
		// is invalid.
		if (!priceCheckEnabled)
			return;

		if (!isInputValid()) {
			return;
		}

		// Like the buy screen's packet, except that the direction is fixed to sell ("2").
		ThirdMarketEntrustPacket packet = new ThirdMarketEntrustPacket();
		packet.setExchangeType(entrustView.getExchangeType());
		packet.setStockCode(entrustView.getCodeInput());
		packet.setEntrustAmount(entrustView.getAmount());
		packet.setEntrustPrice(entrustView.getPrice());
		packet.setEntrustBs("2");
		packet.setEntrustProp(sellEntrustProp);
		packet.setStockAccount(entrustView.getAccountCode());
		packet.setMarketFlag("1");
		showConfirmDialog(packet);

	}

	@Override
	public void onCreate2(Bundle savedInstanceState) {
		setContentView(R.layout.trade_special_prop_entrust_activity);

		defaultTitle = "定价卖出";
		entrustFunctionId = 332;
		queryFunctionId = 393;

		super.onCreate2(savedInstanceState);

		// Set right after the base setup, before the business type is applied to the entry view.
		setDirection("2");

		((TradeSpecialPropEntrustView) entrustView)
				.setBusinessType(sellEntrustProp);
		holdingListView.setItemListener((RecordSelectCallback) null);

		fivePriceView.resetPrices();
		resetButton = (Button) findViewById(R.id.reset);
		resetButton.setOnClickListener(new FixPriceSellClickListener(this));
	}

	@Override
	protected void setStock(QuoteItem item) {
		super.setStock(item);

		onPriceChanged((String) null);
	}

	@Override
	protected boolean handleOtherReply(INetworkEvent params) {
		// Always returns false, whatever the base returns.
		super.handleOtherReply(params);

		return false;
	}

	@Override
	protected String getEntrustNo2(INetworkEvent event) {
		// Reads the entrust number from the reply body of the entrust request.
		ThirdMarketEntrustPacket rp = new ThirdMarketEntrustPacket(event.getMessageBody());
		return rp.getEntrustNo();

	}

	@Override
	protected void checkPrice(String price) {
		return;
	}

}
