package com.wellebex.winner.application.hsactivity.trade.base.items;

/**
 * 列表行上操作按钮的点击回调
 */
public interface TradeOptionListener {

	/** position为按钮所在的行 */
	void onOptionClick(int position);
}
