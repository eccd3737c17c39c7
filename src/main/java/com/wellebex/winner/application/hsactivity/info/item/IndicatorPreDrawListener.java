/*
 * One-shot pre-draw hook that sizes and places the menu bar's selection indicator under the
 * selected button's text once that button is measured; MenuCheckedChangeListener registers a fresh
 * one on each selection.
 */
package com.wellebex.winner.application.hsactivity.info.item;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

class IndicatorPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
	final MenuCheckedChangeListener checkedListener;

	IndicatorPreDrawListener(MenuCheckedChangeListener outer) {
		this.checkedListener = outer;
	}

	public boolean onPreDraw() {
		// Indicator width is the button's text area, for example a 180px button with 24px padding
		// on each side gives 132px.
		int textWidth = checkedListener.menuBar.buttons[checkedListener.menuBar.selectedIndex]
				.getMeasuredWidth()
				- checkedListener.menuBar.buttons[checkedListener.menuBar.selectedIndex]
						.getPaddingLeft()
				- checkedListener.menuBar.buttons[checkedListener.menuBar.selectedIndex]
						.getPaddingRight();
		ViewGroup.LayoutParams param = checkedListener.menuBar.indexBar.getLayoutParams();
		param.width = textWidth;
		checkedListener.menuBar.indexBar.setLayoutParams(param);

		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) checkedListener.menuBar.indexLayout.getLayoutParams();
		// Left margin is the summed width of the earlier buttons plus this button's left padding,
		// e.g. an offset of 360 plus 24 gives 384.
		params.setMargins(
				checkedListener.menuBar
						.getButtonOffset(checkedListener.menuBar.selectedIndex)
						+ checkedListener.menuBar.buttons[checkedListener.menuBar.selectedIndex]
								.getPaddingLeft(), 0, 0, 0);
		checkedListener.menuBar.indexLayout.setLayoutParams(params);

		// 移动一次后移除（每次选中时重新注册），否则每次绘制前都重排
		checkedListener.menuBar.indexBar.getViewTreeObserver().removeOnPreDrawListener(this);
		return true;
	}

}
