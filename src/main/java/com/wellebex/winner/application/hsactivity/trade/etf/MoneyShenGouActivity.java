/*
 * Monetary fund purchase entry screen built on ETFMainActivity. buildPacket fills a
 * FundMonetarySubPacket from the view's exchange, account, code and amount, with no ETF code type.
 * handleOtherReply parses the reply as the same packet type, shows the result as a toast, and on
 * success refreshes the data and resets the form.
 */
package com.wellebex.winner.application.hsactivity.trade.etf;

import android.os.Bundle;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.etf.FundMonetarySubPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.items.ETFMoneyshengouView;
import com.wellebex.winner.util.StringUtils;

public class MoneyShenGouActivity extends ETFMainActivity {
	/**
	 * Cast from entrustView in initData; it is null before that.
	 */
	ETFMoneyshengouView view;
	@Override
	public TablePacket buildPacket() {
		FundMonetarySubPacket fundMonetarySubPacket = new FundMonetarySubPacket();
		fundMonetarySubPacket.setExchangeType(view.getExchangeType());
		fundMonetarySubPacket.setStockAccount(view.getAccount());
		fundMonetarySubPacket.setStockCode(view.getStockCode());
		// The view's amount goes into the entrust balance field here, not into the amount field
		// that the other ETF screens use.
		fundMonetarySubPacket.setEntrustBalance(view.getEntrustAmount());
		return fundMonetarySubPacket;
	}
	
	@Override
	protected boolean handleOtherReply(INetworkEvent event) {
		dismissProgress();
		FundMonetarySubPacket fundMonetarySubPacket = new FundMonetarySubPacket(event.getMessageBody());
		String msg = "";
		// An empty error number or "0" means success; the entrust number is appended only when the
		// reply carries one.
		if (StringUtils.isEmpty(fundMonetarySubPacket.getErrorNum()) || "0".equals(fundMonetarySubPacket.getErrorNum())) {
			msg = "委托提交成功！";
			if (!StringUtils.isEmpty(getEntrustNo(event))) {
				msg += " 委托号：" + getEntrustNo(event);
			}
			onRefreshData();
			onTradeReset();
		} else {
			// The server's error text is preferred, with a generic failure message as the
			// fallback.
			msg = StringUtils.isEmpty(fundMonetarySubPacket.getErrorInfo()) ? "委托失败！" : fundMonetarySubPacket.getErrorInfo();
		}

		this.showToast(msg);
		setLoading(true);
		// Loading is set and the base handler runs on both paths, and its result is returned.
		return super.handleOtherReply(event);
	}
	@Override
	public void initData(Bundle savedInstanceState) {
		setContentView(com.wellebex.stockwinner.zyjys.R.layout.trade_stock_money_shengou_activity);
		super.initData(savedInstanceState);
		defaultTitle = "申购";
		priceCheckEnabled = false;
		// The cast assumes the layout's entry view is an ETFMoneyshengouView.
		view=(ETFMoneyshengouView)entrustView;
	}
}
