package com.wellebex.winner.application.widget;

public interface OnVisibleRangeListener {

	/**
	 * 可见的开始和结束位置发生改变
	 * @param visibleStart 可见的开始位置
	 * @param visibleEnd 可见的结束位置
	 */
	void onRangeChanged(int visibleStart, int visibleEnd);
}
