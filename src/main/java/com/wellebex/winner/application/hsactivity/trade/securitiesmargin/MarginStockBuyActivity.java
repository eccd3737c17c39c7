/*
 * Handles the plain buy entrust screen on BuyEntrustActivity. initData loads the layout through
 * the overridable initLayout before the base setup, then sets the entrust function id.
 * onBeforeSubmit fills a MarginEntrustConfirmPacket from the entrust view for the confirm dialog.
 * getEntrustNo2 reads the entrust number back from the reply using the same packet type.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.os.Bundle;

import com.wellebex.armo.sdk.common.busi.margin.MarginEntrustConfirmPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.activity.BuyEntrustActivity;
import com.wellebex.winner.net.TradeRequests;

/**
 * 委托买入
 */
public class MarginStockBuyActivity extends BuyEntrustActivity {

	@Override
	protected void onRefreshData() {
		TradeRequests.requestPositionQuery(handler, null, true);
	}

	@Override
	protected void onBeforeSubmit() {
		if (!isInputValid()) {
			return;
		}

		// The confirm flag is set only when function "1-27" is enabled in the database manager and
		// the stock plate is "Z" or "S"; otherwise it stays unset.
		boolean b_b_enabled = WinnerApplication.getInstance().getDbManager().isFunctionEnabled("1-27");
		boolean needCheckBbed = b_b_enabled && ("Z".equals(stockPlate) || "S".equals(stockPlate));

		MarginEntrustConfirmPacket packet = new MarginEntrustConfirmPacket();
		packet.setExchangeType(entrustView.getExchangeType());
		packet.setStockCode(entrustView.getCodeInput());
		packet.setEntrustAmount(entrustView.getAmount());
		packet.setEntrustPrice(entrustView.getPrice());
		packet.setEntrustBs("1");
		packet.setStockAccount(entrustView.getAccountCode());
		// Every order from this screen carries prop "0" and BS value "1".
		packet.setEntrustProp("0");
		if (needCheckBbed) {
			packet.setConfirmFlag("1");
		}
		showConfirmDialog(packet);
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		// Called before super.initData so a subclass can swap the layout while the base setup
		// still finds its views.
		initLayout();
		super.initData(savedInstanceState);

		// Assigned after the base setup so this value is the one in effect.
		entrustFunctionId = 302;
	}

	protected void initLayout() {
		setContentView(R.layout.trade_stock_buystock_activity);
	}

	@Override
	protected String getEntrustNo2(INetworkEvent event) {
		return new MarginEntrustConfirmPacket(event.getMessageBody()).getEntrustNo();
	}

	@Override
	public CharSequence getActivityTitle() {
		return "委托买入";
	}
}
