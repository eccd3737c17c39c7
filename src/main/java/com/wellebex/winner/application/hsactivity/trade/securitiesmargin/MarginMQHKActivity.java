/*
 * Sell-to-repay order page. onCreate2 configures the margin entrust view, adding automatic and
 * custom repayment choices when feature 1 is enabled. Each price change sends a sellable amount
 * query and, when the contract choice is disabled, a debit summary query. handleOtherReply routes
 * those replies into the available amount and the amount to repay. On submit, a margin entrust
 * packet with type "6" and direction "2" is built and shown in a confirm dialog.
 * isContractNoDisabled picks between the debit summary path and per-contract repayment info.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.os.Bundle;
import android.view.View;

import com.wellebex.armo.sdk.common.busi.margin.MarginDebitSummaryQuery;
import com.wellebex.armo.sdk.common.busi.margin.MarginEntrustPacket;
import com.wellebex.armo.sdk.common.busi.margin.MarginFinEntrustCodePacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.activity.SellEntrustActivity;
import com.wellebex.winner.application.hsactivity.trade.items.TradeMarginEntrustView;
import com.wellebex.winner.application.hsactivity.trade.items.TradeMarketEntrustView;
import com.wellebex.winner.config.trade.OrderConstants;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

/**
 * 两融 -- 卖券还款
 * 
 * 
 */
public class MarginMQHKActivity extends SellEntrustActivity {
	
	/** 两融实现类 */
	TradeMarginEntrustView marginEntrustView;

	/**
	 * Query debit summary.
	 */
	final void queryDebitSummary() {
		// The summary query is sent only when isContractNoDisabled() is true, with money type "0".
		// Otherwise the amount comes from queryRepaymentInfo in onTradeReset.
		if(marginEntrustView.isContractNoDisabled()) {
			MarginDebitSummaryQuery packet = new MarginDebitSummaryQuery();
			packet.setMoneyType("0");
			TradeRequests.sendMarginDebitSummaryQuery(packet, handler);
		}
	}
	
	/**
	 * 显示可用数量
	 */
	private void showEnableAmount(MarginFinEntrustCodePacket packet) {
		// A null packet is ignored. No rows shows "0"; otherwise the first row's available amount
		// is shown.
		if(packet == null) {
			return;
		}
		
		int rowcount = packet.getRowCount();

		if (rowcount <= 0) {
			entrustView.setEnableAmount("0");
		} else {
			packet.setIndex(0);
			entrustView.setEnableAmount(packet.getEnableAmount());
		}
	}
	
	@Override
	protected void onRefreshData() {
		// Refresh asks for the position list, with the reply going to handler.
		TradeRequests.requestPositionQuery(handler, null, true);
	}
	
	@Override
	protected void onBeforeSubmit() {
		// Nothing is built or confirmed unless the input checks pass.
		if(isInputValid()) {
			MarginEntrustPacket packet = new MarginEntrustPacket();
			packet.setStockAccount(entrustView.getAccountCode());
			packet.setStockCode(entrustView.getCodeInput());
			packet.setExchangeType(entrustView.getExchangeType());
			packet.setEntrustAmount(entrustView.getAmount());
			// Entrust type "6" with direction "2" is fixed here; the buy-to-return page uses "7"
			// and "1".
			packet.setEntrustType("6");
			packet.setEntrustBs("2"); //卖出
			String entrustTypeName = ((TradeMarketEntrustView) entrustView).getEntrustTypeName();
			// Only when the entry type label equals labelG is the typed price sent. Every other
			// entry type sends the fixed price "1".
			if(OrderConstants.labelG.equals(entrustTypeName)) {
				packet.setEntrustPrice(entrustView.getPrice());
			} else {
				packet.setEntrustPrice("1");
			}
			packet.setEntrustProp(((TradeMarketEntrustView) entrustView).getBusinessType());
			
			// A serial number is attached only when a contract can be chosen, taken from the
			// selected contract.
			if (!marginEntrustView.isContractNoDisabled()) {
				packet.setSerialNo(marginEntrustView.getContractNo());
			}
			
			showConfirmDialog(packet);
		}
	}
	
	@Override
	public void onCreate2(Bundle savedInstanceState) {
		// The margin layout is set before super.onCreate2, and entrustView is used right after
		// that call.
		setContentView(R.layout.trade_margin_marketbuy_activity);
		super.onCreate2(savedInstanceState);

		setDirection("2"); //卖出
		
		// Price checking is turned off for this page.
		priceCheckEnabled = false;
		
		// This cast requires the layout to supply a TradeMarginEntrustView; any other view type
		// throws ClassCastException.
		marginEntrustView = (TradeMarginEntrustView) entrustView;
		marginEntrustView.setShowAll(true);
		marginEntrustView.loadEntrustProp("1");
		// Only with feature 1 do the code watcher and the two repayment choices, automatic and
		// custom, get added.
		if(StringUtils.isFeatureEnabled(1)) {
			marginEntrustView.setMarginEnabled(true); //设置两融相关
			marginEntrustView.setupCodeWatcher();
			marginEntrustView.addContractNo(getResources().getString(R.string.rr_huan_kuan_fang_shi_auto));
			marginEntrustView.addContractNo(getResources().getString(R.string.rr_huan_kuan_fang_shi_custom));
		}
		
		marginEntrustView.setNeedAmountVisible(true);
		marginEntrustView.setQueryType("rz"); //融资查询
		marginEntrustView.setCallback(new MarginMQHKListener(this));
		marginEntrustView.setNeedAmountLabelText("应还款额");
		marginEntrustView.setPriceRowVisibility(View.VISIBLE);
		
		// Orders on this page are submitted with function id 704.
		entrustFunctionId = 704;
	}
	
	@Override
	protected boolean handleOtherReply(INetworkEvent event) {
		// Debit summary replies fill the amount to repay and count as handled without reaching
		// super. Sellable replies with answer data update the available amount and still go to
		// super, whose result is returned.
		boolean has = true;
		if(MarginDebitSummaryQuery.FUNCTION_ID == event.getFunctionId()) {
			MarginDebitSummaryQuery query = new MarginDebitSummaryQuery(event.getMessageBody());
			marginEntrustView.setNeedAmount( query.getNeedReturnBalance() );
		} else {
			if(MarginFinEntrustCodePacket.FUNCTION_ID == event.getFunctionId()) {
				MarginFinEntrustCodePacket packet = new MarginFinEntrustCodePacket(event.getMessageBody());
				if(null != packet && (null != packet.getAnsDataObj())) {
					showEnableAmount(packet);
				}
			}
			has = super.handleOtherReply(event);
		}
		
		return has;
	}
	
	@Override
	public void onTradeReset() {
		super.onTradeReset();
		// After a reset, the amount to repay is refreshed by whichever path matches the contract
		// state.
		if(marginEntrustView.isContractNoDisabled()) {
			queryDebitSummary();
		}
		else {
			marginEntrustView.queryRepaymentInfo();
		}
	}
	
	@Override
	protected String getEntrustNo2(INetworkEvent event) {
		// The order number is read from the reply parsed as a margin entrust packet.
		MarginEntrustPacket packet = new MarginEntrustPacket(event.getMessageBody());
		return packet.getEntrustNo();
	}

	@Override
	protected void onPriceChanged(String price) {
		// The sellable query is built from the current view fields, not from the price argument.
		// It is followed by queryDebitSummary, which sends nothing unless the contract choice is
		// disabled.
		MarginFinEntrustCodePacket packet = new MarginFinEntrustCodePacket();
		packet.setExchangeType(entrustView.getExchangeType());
		packet.setEntrustProp(entrustView.getBusinessType());
		packet.setStockCode(entrustView.getCodeInput());
		packet.setStockAccount(entrustView.getAccountCode());

		TradeRequests.sendTablePacket(packet, handler, false);
		queryDebitSummary();
	}
	
	@Override
	public CharSequence getTitleText() {
		// The title is a fixed string, not a resource.
		return "卖券还款";
	}
	
}
