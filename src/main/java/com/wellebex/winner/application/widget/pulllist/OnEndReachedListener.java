/*
 * Callback for a list that has scrolled to its last item.
 */
package com.wellebex.winner.application.widget.pulllist;

public interface OnEndReachedListener {
	/**
	 * 列表滚动到底部时回调
	 * */
	public void onEndReached();
}
