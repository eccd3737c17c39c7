/*
 * Shows the funds query screen. When no tradeQuery exists yet, isSimpleMode shows progress, sends
 * an HK fund info query with queryMode 7767 and returns true; otherwise it returns false and sends
 * nothing.
 */
package com.wellebex.winner.application.hsactivity.trade.hugangtong;

import com.wellebex.armo.sdk.common.busi.trade.hk.HKFundInfoQueryPacket;
import com.wellebex.winner.application.hsactivity.trade.stock.STMoneyActivity;
import com.wellebex.winner.net.TradeRequests;

/**
 * 资金查询界面
 */
public class HKFundsQueryActivity extends STMoneyActivity {

	@Override
	protected boolean isSimpleMode() {
		boolean isComplete = true;
		if (tradeQuery != null) {
			isComplete = false;
		} else {
			showProgress();
			queryMode = 7767;

			HKFundInfoQueryPacket hkFundInfoQueryPacket = new HKFundInfoQueryPacket();

			TradeRequests.sendTablePacket(hkFundInfoQueryPacket, dataListener,
					true);
		}

		return isComplete;
	}

}
