/*
 * Fills the row as SixTradeButtonView does, then replaces textColor with getTradeColor(info, 1).
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.content.Context;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;

/**
 * 按盈亏着色、带操作按钮的列表项
 */
public class SixInfoButtonViewIncome extends SixTradeButtonView {

	public SixInfoButtonViewIncome(Context context) {
		super(context);
	}

	@Override
	protected void fillExtra(TradeQuery info) {
		super.fillExtra(info);
		textColor = getTradeColor(info, 1);
	}
}
