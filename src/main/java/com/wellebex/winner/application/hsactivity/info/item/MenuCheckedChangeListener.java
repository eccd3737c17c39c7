/*
 * Radio-group hook that records the selection, schedules the indicator move, notifies the outer
 * listener and scrolls the bar toward the chosen button.
 */
package com.wellebex.winner.application.hsactivity.info.item;

import android.widget.RadioGroup;

class MenuCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
	final ScrollMenuBar menuBar;

	MenuCheckedChangeListener(ScrollMenuBar outer) {
		this.menuBar = outer;
	}

	public void onCheckedChanged(RadioGroup group, int checkedId) {
		if (menuBar.buttons == null || menuBar.buttons.length < checkedId) {
			return;
		}
		// Button ids are their indices, so checkedId indexes buttons directly and also drives the
		// centering scroll below, e.g. offset 360, button 180, screen 720 scrolls to 360 - 270 =
		// 90.
		menuBar.selectedIndex = checkedId;
		if (menuBar.buttons[menuBar.selectedIndex] != null) {
			menuBar.observer = menuBar.buttons[menuBar.selectedIndex].getViewTreeObserver();
			menuBar.observer.addOnPreDrawListener(new IndicatorPreDrawListener(this));
		}
		if (menuBar.checkedListener != null) {
			menuBar.checkedListener.onMenuChecked(group, checkedId);
		}

		// 计算移动的距离。其中，减去的部分使得选中的按钮居中显示。
		menuBar.scrollView.smoothScrollTo(menuBar.getButtonOffset(checkedId)
				- (menuBar.screenWidth - menuBar.buttons[checkedId].getMeasuredWidth()) / 2, 0);
	}
}
