/*
 * Share swap entry screen for ETFs built on ETFMainActivity. buildPacket fills an
 * EtfSharePurchasePacket with the ETF exchange, account, code and amount, adds the component
 * stock's code, exchange and account, and sets the code type looked up from the launching id.
 * handleOtherReply shows the outcome as a toast and, on success, refreshes the data and resets the
 * form. Clearing the stock also turns the view's subscription control back on.
 */
package com.wellebex.winner.application.hsactivity.trade.etf;

import android.os.Bundle;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.etf.EtfSharePurchasePacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.items.TradeETFgufenhuangouView;
import com.wellebex.winner.util.StringUtils;

public class SharesRedemptionActivity extends ETFMainActivity {
	/**
	 * Cast from entrustView in initData; it is null until then.
	 */
	TradeETFgufenhuangouView view;
	@Override
	public TablePacket buildPacket() {
		EtfSharePurchasePacket etfSharePurchasePacket = new EtfSharePurchasePacket();
		etfSharePurchasePacket.setExchangeType(view.getExchangeType());
		etfSharePurchasePacket.setStockAccount(view.getAccount());
		etfSharePurchasePacket.setStockCode(view.getStockCode());
		etfSharePurchasePacket.setEntrustAmount(view.getEntrustAmount());
		etfSharePurchasePacket.setComponentCode(view.getSwapStockCode());
		etfSharePurchasePacket.setComponentExchangeType(view.getExchangeTypeOrDefault());
		// The component account is taken from the selected shareholder account.
		etfSharePurchasePacket.setComponentStockAccount(view.getSelectedAccount());
		// Null when the launching id is not in the code map.
		etfSharePurchasePacket.setEtfcodeType(getEtfCodeType());
		return etfSharePurchasePacket;
	}
	
	@Override
	protected boolean handleOtherReply(INetworkEvent event) {
		dismissProgress();
		EtfSharePurchasePacket etfSharePurchasePacket = new EtfSharePurchasePacket(event.getMessageBody());
		String msg = "";
		// An empty error number or "0" counts as success; the entrust number is added only when
		// the reply has one.
		if (StringUtils.isEmpty(etfSharePurchasePacket.getErrorNum()) || "0".equals(etfSharePurchasePacket.getErrorNum())) {
			msg = "委托提交成功！";
			if (!StringUtils.isEmpty(getEntrustNo(event))) {
				msg += " 委托号：" + getEntrustNo(event);
			}
			onRefreshData();
			onTradeReset();
		} else {
			// The server's error text is used when present; otherwise a generic failure message is
			// shown.
			msg = StringUtils.isEmpty(etfSharePurchasePacket.getErrorInfo()) ? "委托失败！" : etfSharePurchasePacket.getErrorInfo();
		}

		this.showToast(msg);
		setLoading(true);
		// Loading is set and the base handler runs on both paths.
		return super.handleOtherReply(event);
	}
	@Override
	public void initData(Bundle savedInstanceState) {
		setContentView(com.wellebex.stockwinner.zyjys.R.layout.trade_stock_gufenhuangou_activity);
		super.initData(savedInstanceState);
		defaultTitle = "股份换购";
		priceCheckEnabled = false;
		// The cast assumes the layout's entry view is a TradeETFgufenhuangouView.
		view=(TradeETFgufenhuangouView)entrustView;
	}
	
	@Override
	protected void clearStock(boolean needClearAccount) {
		// Base clearing runs first, and setRengouEnabled(true) then runs whether or not the
		// account was cleared.
		super.clearStock(needClearAccount);
		this.view.setRengouEnabled(true);
	}
}
