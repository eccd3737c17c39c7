/*
 * Adapts IndexChangeListener to kline code: onIndexChanged, and through it onLoadMore, both arrive
 * at onKlineChanged with the begin position.
 */
package com.wellebex.winner.application.hsactivity.base.callback;

import com.wellebex.winner.application.hsactivity.base.listener.IndexChangeListener;

/**
 * K线数据位置变化的监听器
 */
public interface OnKlineChangedListener extends IndexChangeListener {

	void onKlineChanged(int event);

	@Override
	default void onIndexChanged(int beginPosition) {
		onKlineChanged(beginPosition);
	}
}
