/*
 * Change callback that receives the whole map of row position to entered text, not just the row
 * that changed.
 */
package com.wellebex.winner.application.hsactivity.trade.stockrepurchase.item;

import java.util.HashMap;

/**
 * 质押股票列表中输入金额变化的回调：行号到输入金额
 */
public interface ItemEventHandler {

	void onSelected(HashMap<Integer, String> selectDatas);
}
