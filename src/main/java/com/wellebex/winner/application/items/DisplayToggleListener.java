/*
 * Key handler for HsNumSoftKeyBoard: delete erases a character, cancel hides the keyboard as GONE,
 * and next calls advance. Every other view's caption goes to onKeyInput, so any unmatched view
 * must be a Button or the cast fails.
 */
package com.wellebex.winner.application.items;

import android.view.View;
import android.widget.Button;

import com.wellebex.stockwinner.zyjys.R;

/**
 * 数字键盘的按键：数字插入，删除退格，取消隐藏键盘，下一项/登录前进或提交
 */
class DisplayToggleListener implements View.OnClickListener {
	final HsNumSoftKeyBoard board;

	DisplayToggleListener(HsNumSoftKeyBoard board) {
		this.board = board;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.delete_btn:
			board.deleteChar();
			break;
		case R.id.cancel_btn:
			board.setVisibility(View.GONE);
			break;
		case R.id.next_btn:
			board.advance();
			break;
		default:
			HsNumSoftKeyBoard.onKeyInput(board, ((Button) v).getText().toString());
			break;
		}
	}
}
