/*
 * Focus listener that reports a field to HsNumSoftKeyBoard.onFieldFocused when the field gains
 * focus; losing focus is ignored.
 */
package com.wellebex.winner.application.items;

import android.view.View;

/**
 * 输入框取得焦点时记下它的位置，并切换“下一项/登录”
 */
class KlineActivityHandler implements View.OnFocusChangeListener {
	final HsNumSoftKeyBoard board;

	KlineActivityHandler(HsNumSoftKeyBoard board) {
		this.board = board;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus) {
			HsNumSoftKeyBoard.onFieldFocused(board, v);
		}
	}
}
