/*
 * Buy-to-return-stock order page. onCreate2 configures the margin entrust view, adding automatic
 * and custom return choices when feature 2 is enabled. Picking a stock may query the returnable
 * amount, and each price change queries the buyable amount. handleOtherReply routes replies into
 * the available amount, the amount still owed, or handleTradeQuery for refresh reply 706. On
 * submit, a margin entrust packet with type "7" and direction "1" goes to a confirm dialog.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.os.Bundle;
import android.view.View;

import com.wellebex.armo.sdk.common.busi.margin.MarginBuyableQuery;
import com.wellebex.armo.sdk.common.busi.margin.MarginEntrustPacket;
import com.wellebex.armo.sdk.common.busi.margin.MarginSloDebitQuery;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.activity.BuyEntrustActivity;
import com.wellebex.winner.application.hsactivity.trade.items.TradeMarginEntrustView;
import com.wellebex.winner.application.hsactivity.trade.items.TradeMarketEntrustView;
import com.wellebex.winner.config.trade.OrderConstants;
import com.wellebex.winner.model.QuoteItem;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

/**
 * 两融 -- 买券还券
 * 
 * 
 */
public class MarginMQHQActivity extends BuyEntrustActivity {
	/** 两融实现类 */
	TradeMarginEntrustView marginEntrustView;
	
	/** 查询可买 */
	private void handleBuyable(MarginBuyableQuery query) {
		// An empty or "0" error number counts as success and shows the buyable amount. Otherwise
		// the error text is shown if present, and nothing is shown if it is blank.
		if(StringUtils.isEmpty(query.getErrorNo()) ||
				"0".equals(query.getErrorNo())) {
			entrustView.setEnableAmount(query.getEnableAmount());
		} else {
			if(!StringUtils.isEmpty(query.getErrorInfo())) {
				persistString(query.getErrorInfo());
			}
		}
	}
	
	/**
	 * 查询可还数量
	 */
	private void queryRepayable(QuoteItem item) {
		// Query type "0" is used, and the code comes from the chosen quote item rather than the
		// code input.
		MarginSloDebitQuery query = new MarginSloDebitQuery();
		query.setQueryType("0");
		query.setExchangeType(entrustView.getExchangeType()); //交易市场
		query.setStockAccount(entrustView.getAccountCode()); //交易账户
		query.setStockCode(item.getCode());  //证券代码
		
		TradeRequests.sendPacketNoPage(query,handler);
	}
	
	@Override
	protected void onRefreshData() {
		// Refresh sends trade query 706 with money type "0" and serial "04". The reply comes back
		// as function 706 in handleOtherReply.
		TradeQuery table = new TradeQuery(112,
				706);
		table.setInfoByParam("money_type", "0");
		TradeRequests.sendQueryWithSerialOnly(table, handler, "04");
	}

	@Override
	protected void onBeforeSubmit() {
		// Invalid input stops submission before any packet is built.
		if(isInputValid()) {
			MarginEntrustPacket packet = new MarginEntrustPacket();
			packet.setStockAccount(entrustView.getAccountCode());
			packet.setStockCode(entrustView.getCodeInput());
			packet.setExchangeType(entrustView.getExchangeType());
			packet.setEntrustAmount(entrustView.getAmount());
			// Entrust type "7" matches the buyable query sent in onPriceChanged.
			packet.setEntrustType("7");
			packet.setEntrustBs("1"); //买入
			
			// The typed price is sent only for the labelG entry type; other types send "1".
			if(OrderConstants.labelG.equals(((TradeMarketEntrustView) entrustView).getEntrustTypeName())) {
				packet.setEntrustPrice(entrustView.getPrice());
			} else {
				packet.setEntrustPrice("1");
			}
			
			// A serial number is attached only when a contract can be chosen.
			if (!marginEntrustView.isContractNoDisabled()) {
				packet.setSerialNo(marginEntrustView.getContractNo());
			}
			
			packet.setEntrustProp(((TradeMarketEntrustView) entrustView).getBusinessType());
			
			showConfirmDialog(packet);
		}
	}


	@Override
	public void onCreate2(Bundle savedInstanceState) {
		// The layout must be set before super.onCreate2 and must provide a TradeMarginEntrustView
		// for the cast below.
		setContentView(R.layout.trade_margin_marketbuy_activity);
		
		super.onCreate2(savedInstanceState);
		priceCheckEnabled = false;
		
		marginEntrustView = (TradeMarginEntrustView) entrustView;
		marginEntrustView.setShowAll(true);
		marginEntrustView.loadEntrustProp("1");
		marginEntrustView.setPriceRowVisibility(View.VISIBLE);
		// Feature 2, not feature 1 as on the sell-to-repay page, enables the code watcher and the
		// two return choices.
		if(StringUtils.isFeatureEnabled(2)) {
			marginEntrustView.setMarginEnabled(true); //设置两融相关
			marginEntrustView.setupCodeWatcher();
			marginEntrustView.addContractNo(getResources().getString(R.string.rr_huan_quan_fang_shi_auto));
			marginEntrustView.addContractNo(getResources().getString(R.string.rr_huan_quan_fang_shi_custom));
		}
		
		// The amount-owed row starts hidden and is shown only when a returnable query reply
		// carries a value.
		marginEntrustView.setNeedAmountVisible(false);
		marginEntrustView.setNeedAmountLabelText("应还数量");
		marginEntrustView.setQueryType("rq"); //融券查询
		marginEntrustView.setCallback(new MarginMQHQListener(this));
		entrustFunctionId = 704;
	}
	
	@Override
	protected void setStock(QuoteItem quoteItem) {
		super.setStock(quoteItem);
		// The returnable amount is queried only when isContractNoDisabled() is true; with
		// contracts selectable, onTradeReset fetches repayment info instead.
		if(marginEntrustView.isContractNoDisabled()) {
			this.queryRepayable(quoteItem);
		}
	}
	
	@Override
	protected boolean handleOtherReply(INetworkEvent event) {
		boolean has = true;
		// Buyable replies are handled and reported true without reaching super. Returnable replies
		// and 706 replies are processed here, then still go to super, whose result is returned.
		if(MarginBuyableQuery.FUNCTION_ID == event.getFunctionId()) {
			MarginBuyableQuery query = new MarginBuyableQuery(event.getMessageBody());
			this.handleBuyable(query);
		} else {
			if(MarginSloDebitQuery.FUNCTION_ID == event.getFunctionId()) {
				MarginSloDebitQuery query = new MarginSloDebitQuery(event.getMessageBody());
				String enableForReturnAmount = query.getPaybackReturnAmount();
				// An empty returnable amount hides the row rather than showing zero.
				if (StringUtils.isEmpty(enableForReturnAmount)) {
					marginEntrustView.setNeedAmountVisible(false);
				} else {
					marginEntrustView.setNeedAmountVisible(true);
					marginEntrustView.setNeedAmount(enableForReturnAmount);
				}
			} else if(706 == event.getFunctionId()) {
				this.handleTradeQuery(event);
			}
			has = super.handleOtherReply(event);
		}
		
		return has;
	}
	
	@Override
	public void onTradeReset() {
		// On reset, repayment info is queried only when a contract can be chosen, and
		// super.onTradeReset is not called.
		if(!marginEntrustView.isContractNoDisabled()) {
			marginEntrustView.queryRepaymentInfo();
		}
	}
	
	@Override
	protected String getEntrustNo2(INetworkEvent event) {
		MarginEntrustPacket packet = new MarginEntrustPacket(event.getMessageBody());
		return packet.getEntrustNo();
	}

	@Override
	protected void onPriceChanged(String price) {
		// Nothing happens until a stock is set, and a missing account shows a message instead of
		// sending. A non-empty business type other than codeZero forces price "1". Otherwise a
		// numeric price is sent with business type codeZero: for example, an empty type with price
		// "10" sends "10" and codeZero. A non-numeric price sends nothing.
		if(null != currentStock) {
			String account = entrustView.getAccountCode();
			if(null != account && account.length() > 0) {
				String isBuy = entrustView.getBusinessType();
				if(!StringUtils.isEmpty(isBuy) && !OrderConstants.codeZero.equals(isBuy)) {
					price = "1";
				} else if(!StringUtils.isEmpty(price) && StringUtils.isNumeric(price)) {
					isBuy = OrderConstants.codeZero.toString();
				} else {
					return;
				}
				
				MarginBuyableQuery packet = new MarginBuyableQuery();
				packet.setStockAccount(account);
				packet.setExchangeType(entrustView.getExchangeType());
				packet.setStockCode(currentStock.getCode());
				packet.setEntrustPrice(price);
				packet.setEntrustProp(isBuy);
				// The entrust type "7" here is the same one the submitted order uses.
				packet.setEntrustType("7");
				TradeRequests.queryMarginBuyable(packet, handler);
			} else {
				persistString("股东代码不存在!");
			}
		}
	}
	
	@Override
	public CharSequence getTitleText() {
		return "买券还券";
	}
	/**
	 * After a submit, the buyable amount query reruns through onPriceChanged with a null price.
	 */
	@Override
	public void onAfterSubmit(String stockCode) {
		//刷新
		this.onPriceChanged((String)null);	
	}
}
