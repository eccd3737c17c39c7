/*
 * Short-sell order page. The entry-type spinner offers only labelG. checkPrice sends a sellable
 * amount query, and handleSellable shows the reply as the available amount. On submit, a margin
 * entrust packet with type "7" and direction "2" goes to a confirm dialog.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import com.wellebex.armo.sdk.common.busi.margin.MarginEntrustPacket;
import com.wellebex.armo.sdk.common.busi.margin.MarginSloSellableQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.activity.SellEntrustActivity;
import com.wellebex.winner.application.hsactivity.trade.items.TradeMarketEntrustView;
import com.wellebex.winner.config.trade.OrderConstants;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 两融 -- 融券卖出
 * 
 * 
 */
public class MarginRQMCActivity extends SellEntrustActivity {

	/** 两融实现类 */
	TradeMarketEntrustView marketEntrustView;
	
	/** 设置spinner */
	private void setupSpinner() {
		// The list holds a single entry, labelG, so the spinner offers only that entry type.
		List<CharSequence> mktSellItems = new ArrayList<CharSequence>();

		mktSellItems.add(OrderConstants.labelG);

		// Each item uses trade_mktbuy_item, and the open list uses the platform's simple spinner
		// dropdown layout.
		ArrayAdapter<CharSequence> adapter = new ArrayAdapter<CharSequence>(this, R.layout.trade_mktbuy_item,
				mktSellItems);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		marketEntrustView.setPropAdapter(adapter);
	}
	
	/** 查询可卖 */
	private void handleSellable(MarginSloSellableQuery query) {
		// A null query is ignored. No rows shows "0"; otherwise the first row's available amount
		// is used.
		if(null == query) {
			return;
		}
		int rowcount = query.getRowCount();
		if (rowcount <= 0) {
			entrustView.setEnableAmount("0");
		} else {
			query.setIndex(0);
			entrustView.setEnableAmount(query.getEnableAmount());
		}
	}
	
	@Override
	protected void onRefreshData() {
		// Refresh asks for the position list, with the reply going to handler.
		TradeRequests.requestPositionQuery(handler, null, true);
	}
	
	@Override
	protected void onBeforeSubmit() {
		// Input checks must pass before any packet is built or confirmed.
		if(isInputValid()) {
			MarginEntrustPacket packet = new MarginEntrustPacket();
			packet.setStockAccount(entrustView.getAccountCode());
			packet.setStockCode(entrustView.getCodeInput());
			packet.setExchangeType(entrustView.getExchangeType());
			packet.setEntrustAmount(entrustView.getAmount());
			packet.setEntrustType("7");
			packet.setEntrustBs("2"); //卖出
			String entrustTypeName = ((TradeMarketEntrustView) entrustView).getEntrustTypeName();
			// Only the labelG entry type sends the typed price; any other name sends "1".
			if(OrderConstants.labelG.equals(entrustTypeName)) {
				packet.setEntrustPrice(entrustView.getPrice());
			} else {
				packet.setEntrustPrice("1");
			}
			// Business type is read straight from entrustView here, without the cast the other
			// order pages use.
			packet.setEntrustProp(entrustView.getBusinessType());
			showConfirmDialog(packet);
		}
	}
	
	@Override
	public void onCreate2(Bundle savedInstanceState) {
		// This page uses the stock market-buy layout, and the view cast below must be a
		// TradeMarketEntrustView.
		setContentView(R.layout.trade_stock_marketbuy_activity);
		super.onCreate2(savedInstanceState);
		setDirection("2"); //卖出
		// Price checking is on here, unlike the other two order pages, and checkPrice is where the
		// sellable query is sent.
		priceCheckEnabled = true;
		marketEntrustView = (TradeMarketEntrustView) entrustView;
		marketEntrustView.setShowAll(true);
		marketEntrustView.setDefaultSelect(false);
		marketEntrustView.setPriceRowVisibility(View.VISIBLE);
		entrustFunctionId = 704;
		// The spinner is set up last, since it needs marketEntrustView to be assigned first.
		setupSpinner();
	}
	
	@Override
	protected boolean handleOtherReply(INetworkEvent event) {
		// Only sellable replies are handled. Every other reply returns false without reaching
		// super.handleOtherReply.
		boolean has = true;
		if(MarginSloSellableQuery.FUNCTION_ID == event.getFunctionId()) {
			MarginSloSellableQuery query = new MarginSloSellableQuery(event.getMessageBody());
			this.handleSellable(query);
		} else {
			has = false;
		}
		
		return has;
	}
	
	@Override
	protected String getEntrustNo2(INetworkEvent event) {
		// The order number is read from the reply parsed as a margin entrust packet.
		MarginEntrustPacket packet = new MarginEntrustPacket(event.getMessageBody());
		return packet.getEntrustNo();
	}

	@Override
	protected void checkPrice(String price) {
		// An empty price clears the available amount to "" and sends nothing. Otherwise a sellable
		// query is built from the view fields.
		if(StringUtils.isEmpty(price)) {
			entrustView.setEnableAmount("");
		} else {
			MarginSloSellableQuery query = new MarginSloSellableQuery();
			query.setExchangeType(entrustView.getExchangeType());
			query.setStockCode(entrustView.getCodeInput());
			query.setEntrustProp(entrustView.getBusinessType());
			query.setStockAccount(entrustView.getAccountCode());
			
			// The price is read from marketEntrustView, not from the argument, and is added only
			// when numeric.
			if(StringUtils.isNumeric(marketEntrustView.getPrice())) {
				query.setEntrustPrice(marketEntrustView.getPrice());
			}
			TradeRequests.sendMarginSloSellableQuery(query,handler);
		}
	}
	
	@Override
	public CharSequence getTitleText() {
		// The title is a fixed string.
		return "融券卖出";
	}
	
}
