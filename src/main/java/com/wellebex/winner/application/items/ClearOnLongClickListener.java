/*
 * Clears the EditText that currently has focus in the keyboard's activity when the delete key is
 * long-pressed.
 */
package com.wellebex.winner.application.items;

import android.view.View;
import android.widget.EditText;

import com.wellebex.winner.util.StringUtils;

class ClearOnLongClickListener implements View.OnLongClickListener {
    final HsNumSoftKeyBoard board;

	ClearOnLongClickListener(HsNumSoftKeyBoard board) {
        this.board = board;
    }
	
	public boolean onLongClick(View view) {
		View foucsView = board.activity.getCurrentFocus();
		if (foucsView != null) {
			if (foucsView instanceof EditText) {
				EditText et = (EditText) foucsView;
				// Fields that are already empty are left alone.
				if(!StringUtils.isEmpty(et.getText())){
					et.setText("");
				}
			}	
		}
		// Returning true consumes the long press, so no ordinary click follows it.
		return true;
	}
	
    
}
