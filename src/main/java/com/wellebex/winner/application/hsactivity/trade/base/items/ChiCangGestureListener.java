/*
 * Turns horizontal flings on a TradeFenshiChiCangView into pane switches: a right fling shows the
 * fenshi pane and a left fling shows the chicang pane. Scrolls are never consumed.
 */
package com.wellebex.winner.application.hsactivity.trade.base.items;

import android.view.GestureDetector;
import android.view.MotionEvent;

class ChiCangGestureListener extends GestureDetector.SimpleOnGestureListener {

	ChiCangGestureListener(TradeFenshiChiCangView view) {
		this.view = view;
	}

	final TradeFenshiChiCangView view;

	@Override
	public boolean onDown(MotionEvent e) {
		return true; // 重写onDown等方法时需要返回true
	}

	/**
	 * For example, velocityX 300 and velocityY 100 shows fenshi, and velocityX -15 returns false
	 * because it falls inside the ±20 dead zone. A fling whose vertical speed exceeds its
	 * horizontal speed is ignored whatever its size.
	 */
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		// 忽略上下方向滑动
		if (Math.abs(velocityX) < Math.abs(velocityY)) {
			return false;
		}
		// 向右滑动切换到分时
		if (velocityX > 20) {
			view.showFenshi();
			return true;
		} else if (velocityX < -20) {// 向左滑动切换到持仓
			view.showChicang();
			return true;
		} else {
			return false;
		}
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		// Returning false leaves scroll events to other handlers.
		return false;
	}

}
