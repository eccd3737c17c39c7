/*
 * Screen for buying through the OTC trade interface, built on the shared buy-entrust screen, which
 * is assumed to call these hooks. A refresh sends a holding query, and a submit builds an OTC
 * normal entrust from the entry view and shows it for confirmation. The reply to that entrust is
 * turned into a success or failure dialog.
 */
package com.wellebex.winner.application.hsactivity.trade.cultural;

import android.os.Bundle;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;
import com.wellebex.armo.sdk.common.busi.trade.otc.OTCCustomerHoldingQuery;
import com.wellebex.armo.sdk.common.busi.trade.otc.OTCNormalEntrust;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.activity.BuyEntrustActivity;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

public class CulturalBuyActivity  extends BuyEntrustActivity{
	
	
	/**
	 * 刷新数据：查询持仓
	 */
	@Override
	protected void onRefreshData() {
		// The function id is recorded in queryFunctionId before the request goes out; the holding
		// query is limited to the fixed exchange type "O1".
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
		// Nothing is built or sent unless isInputValid() passes. The entrust is only handed to
		// showConfirmDialog here, not sent.
		if (isInputValid()) {
			entrustFunctionId =  OTCNormalEntrust.FUNCTION_ID;
			OTCNormalEntrust normalEntrust = new OTCNormalEntrust();
			normalEntrust.setExchangeType(entrustView.getExchangeType());
			normalEntrust.setStockCode(entrustView.getCodeInput());
			normalEntrust.setEntrustAmount(entrustView.getAmount());
			normalEntrust.setEntrustPrice(entrustView.getPrice());
			normalEntrust.setStockAccount(entrustView.getAccountCode());
			normalEntrust.setEntrustProp("0B0");
			showConfirmDialog(normalEntrust);
		}
	}

	@Override
	public void onCreate2(Bundle savedInstanceState) {
		// The layout is set before super.onCreate2 so it is already in place when the base
		// initialisation runs.
		setContentView(R.layout.trade_stock_buystock_activity);
		super.onCreate2(savedInstanceState);
	}

	/**
	 * 其他的网络应答处理
	 */
	@Override
	protected boolean handleOtherReply(INetworkEvent event) {
		// No extra replies are handled here, so every other reply goes to the base class.
		return super.handleOtherReply(event);
	}
	

	@Override
	public void handleEntrustResult(INetworkEvent event) {
		dismissProgress();
		TradePacket tradePacket = new TradePacket(event.getMessageBody());
		String message;
		// An empty error number or "0" counts as success; any other value is a failure.
		if (StringUtils.isEmpty(tradePacket.getErrorNum()) || "0".equals(tradePacket.getErrorNum())) {
			String entrustno = null;
			clearStock(true);// 委托是清空输入框
			message = "委托提交成功！";
			// When the reply carries entrust_no, it is added to the success text.
			entrustno = tradePacket.getInfoByParam("entrust_no");
			if (!StringUtils.isEmpty(entrustno))
				message = "委托提交成功！ 委托号：" + entrustno;
		} else {
			if (StringUtils.isEmpty(tradePacket.getErrorInfo()))
				message = "委托失败！";
			else
				message = tradePacket.getErrorInfo();
		}
		// The dialog shows either the success text, the server's error info, or the generic
		// failure text when no error info came back.
		StringUtils.showAlertDialog(this, message, new CulturalBuyClickListener(this));
	}
}
