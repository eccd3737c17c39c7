package com.wellebex.winner.application.hsactivity.base.items;

/**
 * 选项被选中的回调
 */
public interface ItemChoiceListener {

	/**
	 * @param idx 选项序号
	 */
	void onItemChoice(int idx);
}
