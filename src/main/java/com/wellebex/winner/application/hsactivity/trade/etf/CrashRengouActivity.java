/*
 * Cash purchase entry screen for ETFs built on ETFMainActivity. Before submitting, the base
 * validates the input and shows a confirm dialog built by buildPacket, which reads exchange,
 * account, code and amount from the view and adds the code type mapped from the launching function
 * id. handleOtherReply parses the reply, shows a toast, and on success refreshes the data and
 * resets the form.
 */
package com.wellebex.winner.application.hsactivity.trade.etf;

import android.os.Bundle;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.etf.EtfCashPurchasePacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.items.TradeETFxianjinrengouView;
import com.wellebex.winner.util.StringUtils;

public class CrashRengouActivity extends ETFMainActivity {
	/**
	 * Same object as entrustView, cast in initData; it is null until then, so buildPacket depends
	 * on initData having run.
	 */
	TradeETFxianjinrengouView view;
	@Override
	public TablePacket buildPacket() {
		EtfCashPurchasePacket etfCashPurchasePacket = new EtfCashPurchasePacket();
		etfCashPurchasePacket.setExchangeType(view.getExchangeType());
		etfCashPurchasePacket.setStockAccount(view.getAccount());
		etfCashPurchasePacket.setStockCode(view.getStockCode());
		// Null when the launching activity id has no entry in the code map.
		etfCashPurchasePacket.setEtfcodeType(getEtfCodeType());
		etfCashPurchasePacket.setEntrustAmount(view.getEntrustAmount());
		return etfCashPurchasePacket;
	}
	
	@Override
	protected boolean handleOtherReply(INetworkEvent event) {
		dismissProgress();
		EtfCashPurchasePacket etfCashPurchasePacket = new EtfCashPurchasePacket(event.getMessageBody());
		String msg = "";
		// An empty error number or "0" counts as success, and any other value counts as failure.
		if (StringUtils.isEmpty(etfCashPurchasePacket.getErrorNum()) || "0".equals(etfCashPurchasePacket.getErrorNum())) {
			msg = "委托提交成功！";
			if (!StringUtils.isEmpty(getEntrustNo(event))) {
				msg += " 委托号：" + getEntrustNo(event);
			}
			onRefreshData();
			onTradeReset();
		} else {
			// The server's error text is shown when it has any; otherwise a generic failure
			// message is used.
			msg = StringUtils.isEmpty(etfCashPurchasePacket.getErrorInfo()) ? "委托失败！" : etfCashPurchasePacket.getErrorInfo();
		}

		this.showToast(msg);
		// Both outcomes reach this point, so loading is set and the base handler runs whether the
		// request succeeded or not.
		setLoading(true);
		return super.handleOtherReply(event);
	}
	@Override
	public void initData(Bundle savedInstanceState) {
		setContentView(com.wellebex.stockwinner.zyjys.R.layout.trade_stock_xianjinrengou_activity);
		super.initData(savedInstanceState);
		defaultTitle = "现金认购";
		priceCheckEnabled = false;
		// The cast assumes the layout's entry view is a TradeETFxianjinrengouView; any other type
		// throws ClassCastException here.
		view=(TradeETFxianjinrengouView)entrustView;
	}
}
