/*
 * Each option button carries its index; a click always dismisses the sheet first, then reports the
 * index unless it is -1 (the cancel button) or no listener is set.
 */
package com.wellebex.winner.application.hsactivity.base.items;

import android.view.View;

/**
 * ActionSheet 选项的点击：关闭选单，选的不是“取消”时回调选项序号。
 */
class ActionSheetItemListener implements View.OnClickListener {
	final ActionSheet sheet;
	final int index;

	ActionSheetItemListener(ActionSheet sheet, int index) {
		this.sheet = sheet;
		this.index = index;
	}

	@Override
	public void onClick(View v) {
		sheet.dismiss();
		if (index >= 0 && sheet.choiceListener != null) {
			sheet.choiceListener.onItemChoice(index);
		}
	}
}
