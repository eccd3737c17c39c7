/*
 * Screen for selling through the OTC trade interface, built on the shared sell-entrust screen. It
 * follows the same refresh, confirm and result path as the buy screen but uses the sell property.
 * It also re-queries holdings for the entered code and account whenever the price changes, so the
 * sellable amount in the entry view stays current. Those holding replies arrive through a separate
 * listener and are handled in handleOtherReply.
 */
package com.wellebex.winner.application.hsactivity.trade.cultural;

import android.os.Bundle;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;
import com.wellebex.armo.sdk.common.busi.trade.otc.OTCCustomerHoldingQuery;
import com.wellebex.armo.sdk.common.busi.trade.otc.OTCNormalEntrust;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.activity.SellEntrustActivity;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.NetworkEventHandler;
import com.wellebex.winner.util.StringUtils;

public class CulturalSellActivity  extends SellEntrustActivity{
	
	/**
	 * 持仓查询应答处理
	 */
	protected NetworkEventHandler listener = new CulturalSellMessageHandler(this);

	/**
	 * 刷新数据：查询持仓
	 */
	@Override
	protected void onRefreshData() {
		// Refresh holding query: it covers the fixed exchange type only, with no code or account
		// filter.
		queryFunctionId = OTCCustomerHoldingQuery.FUNCTION_ID;
		OTCCustomerHoldingQuery tradeQuery = new OTCCustomerHoldingQuery();
		tradeQuery.setExchangeType("O1");
		TradeRequests.sendTablePacket(tradeQuery, handler, true);
	}

	/**
	 * 买入卖出前针对数据的处理
	 */
	@Override
	protected void onBeforeSubmit() {
		// This is the same build as the buy screen; only the entrust property differs ("0S0"
		// here).
		if (isInputValid()) {
			entrustFunctionId =  OTCNormalEntrust.FUNCTION_ID;
			OTCNormalEntrust normalEntrust = new OTCNormalEntrust();
			normalEntrust.setExchangeType(entrustView.getExchangeType());
			normalEntrust.setStockCode(entrustView.getCodeInput());
			normalEntrust.setEntrustAmount(entrustView.getAmount());
			normalEntrust.setEntrustPrice(entrustView.getPrice());
			normalEntrust.setStockAccount(entrustView.getAccountCode());
			normalEntrust.setEntrustProp("0S0");
			showConfirmDialog(normalEntrust);
		}
	}

	@Override
	public void onCreate2(Bundle savedInstanceState) {
		setContentView(R.layout.trade_stock_buystock_activity);
		super.onCreate2(savedInstanceState);
		// The direction is set after super.onCreate2, once the base initialisation has finished.
		setDirection("2");
	}

	/**
	 * 其他的网络应答处理
	 */
	@Override
	protected boolean handleOtherReply(INetworkEvent event) {
		// Only holding-query replies are consumed here, and returning true marks them handled. Any
		// other function id returns false.
		if (OTCCustomerHoldingQuery.FUNCTION_ID == event.getFunctionId()) {
			OTCCustomerHoldingQuery customerHoldQuery = new OTCCustomerHoldingQuery(event.getMessageBody());

			if (customerHoldQuery != null) {
				customerHoldQuery.getErrorNum();
				// With no holding rows, the sellable amount is shown as "0" rather than left over
				// from an earlier code.
				if (customerHoldQuery.getRowCount() <= 0) {
					entrustView.setEnableAmount("0");
				} else {
					entrustView.setEnableAmount(customerHoldQuery.getEnableAmount());
				}
			}
			return true;
		}
		return false;
	}

	@Override
	public void handleEntrustResult(INetworkEvent event) {
		dismissProgress();
		TradePacket tradePacket = new TradePacket(event.getMessageBody());
		String message;
		// Success means the error number is empty or "0". Success also clears the inputs through
		// clearStock(true).
		if (StringUtils.isEmpty(tradePacket.getErrorNum()) || "0".equals(tradePacket.getErrorNum())) {
			String entrustno = null;
			clearStock(true);// 委托是清空输入框
			message = "委托提交成功！";
			entrustno = tradePacket.getInfoByParam("entrust_no");
			if (!StringUtils.isEmpty(entrustno))
				message = "委托提交成功！ 委托号：" + entrustno;
		} else {
			if (StringUtils.isEmpty(tradePacket.getErrorInfo()))
				message = "委托失败！";
			else
				message = tradePacket.getErrorInfo();
		}
		StringUtils.showAlertDialog(this, message, new CulturalSellClickListener(this));
	}

	@Override
	protected void onPriceChanged(String price) {

		// Each price change sends a fresh holding query narrowed to the current code and account.
		// The reply goes to listener rather than handler.
		OTCCustomerHoldingQuery tradeQuery = new OTCCustomerHoldingQuery();
		tradeQuery.setExchangeType("O1");
		tradeQuery.setStockCode(entrustView.getCodeInput());
		tradeQuery.setStockAccount(entrustView.getAccountCode());
		TradeRequests.sendTablePacket(tradeQuery, listener, false);
	}
}
