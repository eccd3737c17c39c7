/*
 * Touch listener that, on finger lift, shows the HsNumSoftKeyBoard and focuses the touched field;
 * returning true consumes the lift so the field's own touch handling does not run.
 */
package com.wellebex.winner.application.items;

import android.view.MotionEvent;
import android.view.View;

/**
 * 触摸输入框时显示数字键盘，不弹出系统输入法
 */
class PeriodClickListener implements View.OnTouchListener {
	final HsNumSoftKeyBoard board;

	PeriodClickListener(HsNumSoftKeyBoard board) {
		this.board = board;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP) {
			board.setVisibility(View.VISIBLE);
			v.requestFocus();
			return true;
		}
		return false;
	}
}
