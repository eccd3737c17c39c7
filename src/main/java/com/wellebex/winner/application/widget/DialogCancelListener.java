/*
 * Dialog button listener that cancels the dialog on any click, whichever button was pressed.
 */
package com.wellebex.winner.application.widget;

import android.content.DialogInterface;

/**
 * DialogCancelListener: 帮助处理点击取消事件
 */
class DialogCancelListener implements DialogInterface.OnClickListener {
	
	final HomeMessageListView listView;
	
	DialogCancelListener(HomeMessageListView listView) {
		this.listView = listView;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
