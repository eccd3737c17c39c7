package com.wellebex.winner.application.hsactivity.base.callback;

/**
 * 需要加载更多数据时的回调
 */
public interface LoadMoreListener {

	/**
	 * @param beginPosition 已有数据的条数，即下次加载的开始位置
	 */
	void onLoadMore(int beginPosition);
}
