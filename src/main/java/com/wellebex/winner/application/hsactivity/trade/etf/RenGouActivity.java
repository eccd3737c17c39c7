/*
 * Subscription screen that sends its request as a generic EntrustConfirmPacket with fixed
 * direction "1", property "N" and type "0", instead of an ETF-specific packet. Reply handling is
 * left to the base classes, and after each table packet the view shows its account info.
 */
package com.wellebex.winner.application.hsactivity.trade.etf;

import android.os.Bundle;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.EntrustConfirmPacket;
import com.wellebex.winner.application.hsactivity.trade.items.TradeETFrengouView;

/**
 * 认购
 * 
 */
public class RenGouActivity extends ETFMainActivity {

	/**
	 * A constant that every subscription request carries as its entrust property.
	 */
	private String getEntrustProp() {
		return "N";
	}
	
	/**
	 * Cast from entrustView in initData; it is null until then.
	 */
	TradeETFrengouView view;
	@Override
	public TablePacket buildPacket() {
		EntrustConfirmPacket entrustConfirmPacket = new EntrustConfirmPacket();
		entrustConfirmPacket.setExchangeType(view.getExchangeType());
		entrustConfirmPacket.setStockCode(view.getStockCode());
		entrustConfirmPacket.setStockAccount(view.getAccount());
		entrustConfirmPacket.setEntrustAmount(view.getEntrustAmount());
		// The price field is filled from the view's unit count (getVolume, fixed at "1").
		entrustConfirmPacket.setEntrustPrice(view.getVolume());
		// These fixed values are the same for every request; only the view fields vary.
		entrustConfirmPacket.setEntrustBs("1");
		entrustConfirmPacket.setEntrustProp(getEntrustProp());
		entrustConfirmPacket.setEntrustType("0");
		return entrustConfirmPacket;
	}
	@Override
	public void initData(Bundle savedInstanceState) {
		setContentView(com.wellebex.stockwinner.zyjys.R.layout.trade_stock_rengou_activity);
		super.initData(savedInstanceState);
		defaultTitle = "认购";
		priceCheckEnabled = false;
		view=(TradeETFrengouView)entrustView;
	}
	
	@Override
	protected void handleTablePacket(TablePacket packet) {
		// Base handling runs first, and then the view shows its account info.
		super.handleTablePacket(packet);
		view.showAccountInfo();
	}
}
