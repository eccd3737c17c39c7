/*
 * Redemption screen for monetary funds that reuses ShuHuiActivity and its shuhuiView. buildPacket
 * makes a CurrencyRedemptionPacket from the view's exchange, account, code and amount.
 * handleOtherReply shows the outcome as a toast and, on success, refreshes the data and resets the
 * form.
 */
package com.wellebex.winner.application.hsactivity.trade.etf;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.etf.CurrencyRedemptionPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.util.StringUtils;

public class MoneyShuHuiActivity extends ShuHuiActivity {
	@Override
	public TablePacket buildPacket() {
		CurrencyRedemptionPacket currencyRedemptionPacket = new CurrencyRedemptionPacket();
		currencyRedemptionPacket.setExchangeType(shuhuiView.getExchangeType());
		currencyRedemptionPacket.setStockAccount(shuhuiView.getAccount());
		currencyRedemptionPacket.setStockCode(shuhuiView.getStockCode());
		currencyRedemptionPacket.setEntrustAmount(shuhuiView.getEntrustAmount());
		return currencyRedemptionPacket;
	}
	
	@Override
	protected boolean handleOtherReply(INetworkEvent event) {
		dismissProgress();
		CurrencyRedemptionPacket currencyRedemptionPacket = new CurrencyRedemptionPacket(event.getMessageBody());
		String msg = "";
		// An empty error number or "0" is treated as success; any other code is a failure.
		if (StringUtils.isEmpty(currencyRedemptionPacket.getErrorNum()) || "0".equals(currencyRedemptionPacket.getErrorNum())) {
			msg = "委托提交成功！";
			if (!StringUtils.isEmpty(getEntrustNo(event))) {
				msg += " 委托号：" + getEntrustNo(event);
			}
			onRefreshData();
			onTradeReset();
		} else {
			// A blank error text falls back to a generic failure message.
			msg = StringUtils.isEmpty(currencyRedemptionPacket.getErrorInfo()) ? "委托失败！" : currencyRedemptionPacket.getErrorInfo();
		}

		this.showToast(msg);
		setLoading(true);
		// This runs after the toast on either path, so the base reply handling is never skipped.
		return super.handleOtherReply(event);
	}
}
