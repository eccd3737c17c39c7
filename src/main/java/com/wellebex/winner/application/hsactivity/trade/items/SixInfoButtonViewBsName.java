/*
 * Fills the row as SixTradeButtonView does, then replaces textColor with getTradeColor(info, 0).
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.content.Context;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;

/**
 * 按买卖方向着色、带操作按钮的列表项
 */
public class SixInfoButtonViewBsName extends SixTradeButtonView {

	public SixInfoButtonViewBsName(Context context) {
		super(context);
	}

	@Override
	protected void fillExtra(TradeQuery info) {
		super.fillExtra(info);
		textColor = getTradeColor(info, 0);
	}
}
