package com.wellebex.winner.application.hsactivity.base.callback;

import com.wellebex.winner.application.hsactivity.base.items.WheelView;

/**
 * <classname>OnWheelScrollListener</classname>
 * <p/>
 * Wheel scrolled listener interface.
 */

public interface OnWheelScrollListener {
	/**
	 * 滚动开始
	 * 
	 * @param wheel
	 */
	void onScrollingStarted(WheelView wheel);

	/**
	 * 滚动结束
	 * 
	 * @param wheel
	 */
	void onScrollingFinished(WheelView wheel);
}
