/*
 * Lets one index callback serve as a load-more listener: onLoadMore forwards its begin position to
 * onIndexChanged.
 */
package com.wellebex.winner.application.hsactivity.base.listener;

/**
 * 数据位置变化的监听器；需要加载更多时也以开始位置回调
 */
public interface IndexChangeListener extends LoadMoreListener {

	void onIndexChanged(int beginPosition);

	@Override
	default void onLoadMore(int beginPosition) {
		onIndexChanged(beginPosition);
	}
}
