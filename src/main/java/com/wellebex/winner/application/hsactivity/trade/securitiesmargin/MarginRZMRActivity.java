/*
 * Drives the margin financing buy screen on top of BuyEntrustActivity. When the price changes, a
 * buyable-amount query is sent. Replies carrying that query's function id go through
 * handleOtherReply into handleBuyableQuery, which fills the enable amount or toasts the error.
 * Submitting builds a MarginEntrustPacket for the confirm dialog. initData casts entrustView to
 * TradeMarketEntrustView, so the layout it sets must hold that view type.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.os.Bundle;
import android.view.View;

import com.wellebex.armo.sdk.common.busi.margin.MarginBuyableQuery;
import com.wellebex.armo.sdk.common.busi.margin.MarginEntrustPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.activity.BuyEntrustActivity;
import com.wellebex.winner.application.hsactivity.trade.items.TradeMarketEntrustView;
import com.wellebex.winner.config.trade.OrderConstants;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

/**
 * 融资买入
 */
public class MarginRZMRActivity extends BuyEntrustActivity {

	/**
	 * Same object as entrustView, cast once in initData; it stays null until initData has run.
	 */
	TradeMarketEntrustView marketEntrustView;
	private void handleBuyableQuery(MarginBuyableQuery query) {
		// An empty or "0" error number counts as success. Any other code shows the error text
		// instead, and nothing is shown when that text is empty.
		if (StringUtils.isEmpty(query.getErrorNo()) || "0".equals(query.getErrorNo())) {
			// 可买数量
			entrustView.setEnableAmount(query.getEnableAmount());
		} else {
			if (!StringUtils.isEmpty(query.getErrorInfo())) {
				showToast(query.getErrorInfo());
			}
		}
	}

	@Override
	protected void onRefreshData() {
		// Refresh asks for the position list, and the reply goes to the shared handler.
		TradeRequests.requestPositionQuery(handler, null, true);
    }

	@Override
	protected void onBeforeSubmit() {
		// Invalid input stops here, before any packet is built, so no confirm dialog appears.
		if (!isInputValid()) {
			return;
		}

		MarginEntrustPacket packet = new MarginEntrustPacket();
		packet.setStockAccount(entrustView.getAccountCode());
		packet.setStockCode(entrustView.getCodeInput());
		packet.setExchangeType(entrustView.getExchangeType());
		packet.setEntrustAmount(entrustView.getAmount());
		packet.setEntrustType("6");
		packet.setEntrustBs("1");
		// The typed price is sent only when the entrust type name equals OrderConstants.labelG.
		// Every other type sends the fixed price "1".
		if (OrderConstants.labelG.equals(((TradeMarketEntrustView) entrustView).getEntrustTypeName())) {
			packet.setEntrustPrice(entrustView.getPrice());
		} else {
			packet.setEntrustPrice("1");
		}
		packet.setEntrustProp(((TradeMarketEntrustView) entrustView).getBusinessType());
		showConfirmDialog(packet);
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		// The layout is set before super.initData so the base setup finds entrustView in it; the
		// cast below depends on this layout.
		setContentView(R.layout.trade_stock_marketbuy_activity);
		super.initData(savedInstanceState);

		// These assignments come after super.initData, so they override whatever the base setup
		// left in place.
		priceCheckEnabled = false;
		marketEntrustView = (TradeMarketEntrustView) entrustView;
		marketEntrustView.setShowAll(true);
		marketEntrustView.loadEntrustProp("1");
		marketEntrustView.setPriceRowVisibility(View.VISIBLE);

		// Function id used for the entrust request of this screen.
		entrustFunctionId = 704;
	}

	@Override
	protected boolean handleOtherReply(INetworkEvent event) {
		// A null event is not handled and reports false to the caller.
		if (event == null) {
			return false;
		}

		// Only the buyable-query reply is consumed here; every other function id falls through to
		// the base class.
		if (MarginBuyableQuery.FUNCTION_ID == event.getFunctionId()) {
			// 买入可用数量信息
			handleBuyableQuery(new MarginBuyableQuery(event.getMessageBody()));
			return true;
		}
		return super.handleOtherReply(event);
	}

	@Override
	protected String getEntrustNo2(INetworkEvent event) {
		return new MarginEntrustPacket(event.getMessageBody()).getEntrustNo();
	}

	@Override
	protected void onPriceChanged(String newPrice) {
		// No query is sent until a stock has been set.
		if (currentStock == null) {
			return;
		}

		String accName = entrustView.getAccountCode();
		if (accName == null || accName.length() <= 0) {
			showToast("股东代码不存在!");
			return;
		}

		String bsType = entrustView.getBusinessType();
		// For an empty or codeZero business type, the price must pass isNumeric and is sent with
		// prop codeZero. For business type "1", the price is forced to "1" and prop "1" is sent,
		// whatever was typed.
		if (StringUtils.isEmpty(bsType) || OrderConstants.codeZero.equals(bsType)) {
			if (StringUtils.isEmpty(newPrice) || !StringUtils.isNumeric(newPrice)) {
				return;
			}
			// Normalizes an empty business type to the string form of codeZero.
			bsType = OrderConstants.codeZero.toString();
		} else {
			newPrice = "1";
		}

		MarginBuyableQuery mb = new MarginBuyableQuery();
		mb.setStockAccount(accName);
		mb.setExchangeType(entrustView.getExchangeType());
		mb.setStockCode(currentStock.getCode());
		mb.setEntrustPrice(newPrice);
		mb.setEntrustProp(bsType);
		mb.setEntrustType("6");

		// The reply comes back through handler and is matched in handleOtherReply by
		// MarginBuyableQuery.FUNCTION_ID.
		TradeRequests.queryMarginBuyable(mb, handler);
	}

	@Override
	public CharSequence getActivityTitle() {
		return "融资买入";
	}

	@Override
	public void onAfterSubmit(String entrustNo) {
		// Passing null reuses the price path to refresh the buyable amount. When the business type
		// is set and not codeZero, the price becomes "1", so the query can still be sent.
		onPriceChanged((String) null);// 刷新可买数量
	}
}
