/*
 * One-shot pre-draw hook, one per menu button, that fixes the button's size once it has been
 * measured.
 */
package com.wellebex.winner.application.hsactivity.info.item;

import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RadioButton;

class MenuButtonPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
	final ScrollMenuBar menuBar;
	final RadioButton button;

	MenuButtonPreDrawListener(ScrollMenuBar outer, RadioButton button) {
		this.menuBar = outer;
		this.button = button;
	}

	public boolean onPreDraw() {
		// 只需按首次测量的宽度排一次，之后移除，否则每次绘制前都重排
		this.button.getViewTreeObserver().removeOnPreDrawListener(this);
		int btnwidth = this.button.getMeasuredWidth();
		// If all buttons at this width overflow the screen, each gets 12dp side padding; e.g. a
		// 720px screen with 4 buttons of 150px needs only 600px, so each is instead set to 720/4 =
		// 180px.
		if (menuBar.screenWidth < btnwidth * menuBar.menuCount) {
			this.button.setPadding(ScrollMenuBar.dpToPx(menuBar.context, 12), 0, ScrollMenuBar.dpToPx(menuBar.context, 12), 0);
		} else {
			LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			this.button.setWidth(menuBar.screenWidth / menuBar.menuCount);
			this.button.setLayoutParams(param);
		}
		return true;
	}

}
