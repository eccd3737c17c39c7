/*
 * Buy order screen titled 融资买入, built on BuyEntrustActivity. onCreate2 sets query function 715,
 * turns price checking off and loads entrust properties with "1". onPriceChanged sends a
 * MarginBuyableQuery for the current stock and account. Its reply goes through handleOtherReply to
 * handleMarginBuyable, which fills the amount field or shows the error. onBeforeSubmit builds a
 * MarginEntrustPacket with type "6" and side "1". onAfterSubmit runs the buyable query again.
 */
package com.wellebex.winner.application.hsactivity.trade.refinance.specialmargin;

import android.os.Bundle;
import android.view.View;

import com.wellebex.armo.sdk.common.busi.margin.MarginBuyableQuery;
import com.wellebex.armo.sdk.common.busi.margin.MarginEntrustPacket;
import com.wellebex.armo.sdk.common.busi.margin.MarginFinSecuAssureInfoQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.base.activity.BuyEntrustActivity;
import com.wellebex.winner.application.hsactivity.trade.items.TradeMarketEntrustView;
import com.wellebex.winner.config.trade.OrderConstants;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

public class SpecialMarginRZMRActivity extends BuyEntrustActivity {

	TradeMarketEntrustView marketEntrustView;

	@Override
	public void onCreate2(Bundle savedInstanceState) {
		setContentView(com.wellebex.stockwinner.zyjys.R.layout.trade_stock_marketbuy_activity);
		super.onCreate2(savedInstanceState);
		this.queryFunctionId = 715;
		this.priceCheckEnabled = false;
		// entrustView must be a TradeMarketEntrustView; otherwise this cast throws
		// ClassCastException.
		marketEntrustView = (TradeMarketEntrustView) entrustView;

		marketEntrustView.setShowAll(true);
		marketEntrustView.loadEntrustProp("1");
		marketEntrustView.setPriceRowVisibility(View.VISIBLE);

		entrustFunctionId = 704;
	}

	@Override
	public CharSequence getTitleText() {
		return "融资买入";
	}

	/**
	 * 刷新数据
	 */
	@Override
	protected void  onRefreshData() {
		MarginFinSecuAssureInfoQuery packet = new MarginFinSecuAssureInfoQuery();
		TradeRequests.sendTablePacket(packet, handler, true);
	}

	@Override
	protected boolean handleOtherReply(INetworkEvent msg) {
		// A null event is reported as not handled.
		if(msg==null) return false;
		
		switch (msg.getFunctionId()) {
		case MarginBuyableQuery.FUNCTION_ID:
			handleMarginBuyable(new MarginBuyableQuery(msg.getMessageBody()));
			return true;
		default:
			// Any other function id is left to BuyEntrustActivity.
			return super.handleOtherReply(msg);
		}
	}

	private void handleMarginBuyable(MarginBuyableQuery packet) {
		String errorNo = packet.getErrorNo();
		String errorInfo = packet.getErrorInfo();
		// An empty error number or "0" counts as success, and the returned enable amount is shown.
		if (StringUtils.isEmpty((CharSequence) errorNo) || "0".equals(errorNo)){
			entrustView.setEnableAmount(packet.getEnableAmount());
		}else{
			// On an error with no error text, nothing is shown and the amount stays as it was.
			if(!StringUtils.isEmpty((CharSequence) errorInfo))
				persistString(errorInfo);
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
			
			packet.setEntrustType("6");
			packet.setEntrustBs("1");
			// Same price rule as the sell screen: the typed price is sent only for labelG,
			// otherwise "1".
			if (OrderConstants.labelG.equals(((TradeMarketEntrustView) entrustView).getEntrustTypeName())) {
				packet.setEntrustPrice(entrustView.getPrice());
			} else {
				packet.setEntrustPrice("1");
			}
			packet.setEntrustProp(((TradeMarketEntrustView) entrustView).getBusinessType());
			packet.setDebitSource("1");

			showConfirmDialog(packet);
		}
	}
	
	@Override
	protected String getEntrustNo2(INetworkEvent msg) {
		MarginEntrustPacket packet = new MarginEntrustPacket(msg.getMessageBody());
		return packet.getEntrustNo();
	}
	
	@Override
	public void onAfterSubmit(String entrustNo){
		// Re-queries with a null price. If the business type is non-empty and not codeZero, the
		// price becomes "1" and the query is sent. Otherwise the empty price returns early and
		// nothing is sent.
		onPriceChanged((String) null);
	}
	
	@Override
	protected void onPriceChanged(String price) {

		// Without a selected stock nothing is queried and no message is shown.
		if (currentStock != null) {
			String accountCode = entrustView.getAccountCode();
			if (accountCode != null && accountCode.length() > 0) {
				String businessType = entrustView.getBusinessType();
				// For example, when the business type is not codeZero, any typed price is replaced
				// by "1" before querying.
				if (!StringUtils.isEmpty((CharSequence) businessType)
						&& !OrderConstants.codeZero.equals(businessType)) {
					price = "1";
				} else {
					if (StringUtils.isEmpty((CharSequence) price) || !StringUtils.isNumeric(price)) {// 价格为空或无效时不查询
						return;
					}
					// An empty business type is set to codeZero's string form, so the query always
					// carries a property.
					businessType = OrderConstants.codeZero.toString();
				}

				MarginBuyableQuery packet = new MarginBuyableQuery();
				packet.setStockAccount(accountCode);
				packet.setExchangeType(entrustView.getExchangeType());
				packet.setStockCode(currentStock.getCode());
				packet.setEntrustPrice(price);
				packet.setEntrustProp(businessType);
				packet.setEntrustType("6");
				packet.setDebitSource("1");

				TradeRequests.queryMarginBuyable(packet, handler);
			} else {
				// No account code means no query, only this message.
				persistString("股东代码不存在!");
			}
		}
	}
}
