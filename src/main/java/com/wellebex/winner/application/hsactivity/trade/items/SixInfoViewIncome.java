/*
 * Fills the row as SixTradeView does, then replaces textColor with getTradeColor(info, 1).
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.content.Context;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;

/**
 * 按盈亏着色（盈红亏绿）的六字段列表项
 */
public class SixInfoViewIncome extends SixTradeView {

	public SixInfoViewIncome(Context context) {
		super(context);
	}

	@Override
	protected void fillExtra(TradeQuery info) {
		super.fillExtra(info);
		textColor = getTradeColor(info, 1);
	}
}
