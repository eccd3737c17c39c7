/*
 * Sell order screen titled 融券卖出, built on SellEntrustActivity. onCreate2 sets the layout,
 * direction "2", query function 9019, price checking and a one-entry property dropdown. checkPrice
 * asks for the sellable amount, and handleOtherReply passes that reply to handleSloSellable, which
 * fills the amount field. onBeforeSubmit turns the form into a MarginEntrustPacket with type "7"
 * and side "2", then shows the confirm dialog. getEntrustNo2 parses the entrust number from the
 * server's reply.
 */
package com.wellebex.winner.application.hsactivity.trade.refinance.specialmargin;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import com.wellebex.armo.sdk.common.busi.margin.MarginEntrustPacket;
import com.wellebex.armo.sdk.common.busi.margin.MarginSloSellableQuery;
import com.wellebex.armo.sdk.common.busi.trade.refinance_convention.RefinanceConventionContractQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.base.activity.SellEntrustActivity;
import com.wellebex.winner.application.hsactivity.trade.items.TradeMarketEntrustView;
import com.wellebex.winner.config.trade.OrderConstants;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SpecialMarginRQMCActivity extends SellEntrustActivity {

	TradeMarketEntrustView marketEntrustView;

	@Override
	public void onCreate2(Bundle savedInstanceState) {
		setContentView(com.wellebex.stockwinner.zyjys.R.layout.trade_stock_marketbuy_activity);
		super.onCreate2(savedInstanceState);
		setDirection("2");
		this.queryFunctionId = 9019;
		this.priceCheckEnabled = true;
		// entrustView must be a TradeMarketEntrustView; any other view type makes this cast throw
		// ClassCastException.
		marketEntrustView = (TradeMarketEntrustView) entrustView;

		marketEntrustView.setShowAll(true);
		marketEntrustView.setDefaultSelect(false);
		marketEntrustView.setPriceRowVisibility(View.VISIBLE);

		entrustFunctionId = 704;
		// Runs after marketEntrustView is assigned, because initPropAdapter hands the adapter to
		// it.
		initPropAdapter();
	}

	// 委托属性下拉框
	private void initPropAdapter() {
		// labelG is the only entry, so the dropdown offers a single choice; onBeforeSubmit
		// compares the selected name with labelG to pick the price.
		List<CharSequence> labels = new ArrayList<CharSequence>();

		labels.add(OrderConstants.labelG);

		ArrayAdapter<CharSequence> first_Adapter = new ArrayAdapter<CharSequence>(
				SpecialMarginRQMCActivity.this,
				com.wellebex.stockwinner.zyjys.R.layout.trade_mktbuy_item, labels);
		first_Adapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		marketEntrustView.setPropAdapter(first_Adapter);
	}

	@Override
	public CharSequence getTitleText() {
		return "融券卖出";
	}

	/**
	 * 刷新数据
	 */
	@Override
	protected void onRefreshData() {
		RefinanceConventionContractQuery packet = new RefinanceConventionContractQuery();
		TradeRequests.sendTablePacket(packet, handler, true);
	}

	@Override
	protected boolean handleOtherReply(INetworkEvent msg) {
		// Only sellable-quantity replies are claimed. Other function ids return false without
		// calling super.
		boolean handled = false;
		switch (msg.getFunctionId()) {
		case MarginSloSellableQuery.FUNCTION_ID:
			handleSloSellable(new MarginSloSellableQuery(msg.getMessageBody()));
			handled = true;
			break;
		}
		return handled;
	}

	private void handleSloSellable(MarginSloSellableQuery packet) {
		if (packet == null) return;
		// Zero or negative row count shows "0"; otherwise only the first row's enable amount is
		// used.
		if (packet.getRowCount() <= 0 ){
			entrustView.setEnableAmount("0");
		}else {
			packet.setIndex(0);
			String enableAmount = packet.getEnableAmount();
			entrustView.setEnableAmount(enableAmount);
		}
	}

	@Override
	protected void onBeforeSubmit() {

		if (isInputValid()) {
			MarginEntrustPacket packet = new MarginEntrustPacket();
			packet.setStockAccount(entrustView.getAccountCode());
			packet.setStockCode(entrustView.getCodeInput());
			packet.setExchangeType(entrustView.getExchangeType());
			packet.setEntrustAmount(entrustView.getAmount());
			packet.setEntrustType("7");
			packet.setEntrustBs("2");
			
			// When the selected type name equals labelG, the typed price is sent; any other name
			// sends "1" instead.
			if (OrderConstants.labelG.equals(((TradeMarketEntrustView)entrustView).getEntrustTypeName())){
				packet.setEntrustPrice(entrustView.getPrice());				
			}else{
				packet.setEntrustPrice("1");
			}
			packet.setEntrustProp(entrustView.getBusinessType());
			packet.setDebitSource("1");
			
			showConfirmDialog(packet);
		}
	}
	
	@Override
	protected String getEntrustNo2(INetworkEvent msg) {
		// Reads the entrust number from the body of the entrust reply.
		MarginEntrustPacket packet = new MarginEntrustPacket(msg.getMessageBody());
		return packet.getEntrustNo();
	}

	@Override
	protected void checkPrice(String price) {
		// An empty price clears the amount field instead of sending a query.
		if(StringUtils.isEmpty((CharSequence) price)){
			entrustView.setEnableAmount("");
		}else{
			MarginSloSellableQuery packet = new MarginSloSellableQuery();
			packet.setExchangeType(entrustView.getExchangeType());
			packet.setStockCode(entrustView.getCodeInput());
			packet.setEntrustProp(entrustView.getBusinessType());
			packet.setStockAccount(entrustView.getAccountCode());
			// A non-numeric price leaves the entrust price unset, but the query is still sent.
			if(StringUtils.isNumeric(marketEntrustView.getPrice()))
				packet.setEntrustPrice(marketEntrustView.getPrice());
			packet.setDebitSource("1");
			TradeRequests.sendMarginSloSellableQuery(packet, handler);
		}
	}
}
