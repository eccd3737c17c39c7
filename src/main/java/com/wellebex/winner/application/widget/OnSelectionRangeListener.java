package com.wellebex.winner.application.widget;

public interface OnSelectionRangeListener {

	/**
	 * 选择的开始和结束位置发生了变化
	 * 
	 * @param selectionStart
	 *            被选择范围的开始位置
	 * @param selectionEnd
	 *            被选择范围的结束位置
	 */
	void onRangeChanged(int selectionStart, int selectionEnd);
}
