/*
 * Switches the highlighted tab in an HsTabView4NinePatch when a tab other than the selected one is
 * clicked. Each button's Integer tag gives its place in the strip: 0 left, 1 middle, 2 right. That
 * place picks its normal or selected background. The old button gets the normal look and the
 * clicked one the selected look. indexChangeListener hears of it only while notifyEnabled is set,
 * and notifyEnabled is then set back to true, so a suppression covers one switch.
 */
package com.wellebex.winner.application.widget;

import android.view.View;
import android.widget.Button;

/**
 * 标签按钮的监听器
 * 
 */
class TabClickListener implements View.OnClickListener {
	final HsTabView4NinePatch patchView;

	/**
	 * 标签的下标
	 */
	private int tabIndex;

	public TabClickListener(HsTabView4NinePatch hsTabView, int i) {
		patchView = hsTabView;
		tabIndex = i;
	}

	/**
	 * 点击标签时需要告知主控件
	 */
	@Override
	public void onClick(View v) {
		if (patchView.selectedIndex != tabIndex) {// 切换标签
			// With nothing selected yet, tab 0 is treated as the previous tab and reset to its
			// normal look.
			if (patchView.selectedIndex == -1)// 尚未选中任何标签
				patchView.selectedIndex = 0;
			// Tags must be Integers; a tag other than 0, 1 or 2 leaves that button's background
			// unchanged.
			int clickTabLocation = (Integer) v.getTag();
			Button p = patchView.tabButtons.get(patchView.selectedIndex);
			Button n = (Button) v;
			int lastTabLocation = (Integer) p.getTag();

			p.setTextColor(patchView.normalTextColor);
			// 上一个标签位于最左侧
			if (lastTabLocation == 0)
				p.setBackgroundResource(patchView.leftNormalBackground);
			// 上一个标签位于中间
			else if (lastTabLocation == 1)
				p.setBackgroundResource(patchView.middleNormalBackground);
			// 上一个标签位于最右侧
			else if (lastTabLocation == 2)
				p.setBackgroundResource(patchView.rightNormalBackground);

			n.setTextColor(patchView.selectedTextColor);
			// 新点击的标签位于最左侧
			if (clickTabLocation == 0)
				n.setBackgroundResource(patchView.leftSelectedBackground);
			// 新点击的标签位于中间
			else if (clickTabLocation == 1)
				n.setBackgroundResource(patchView.middleSelectedBackground);
			// 新点击的标签位于最右侧
			else if (clickTabLocation == 2)
				n.setBackgroundResource(patchView.rightSelectedBackground);
			
			//主控件
			if (patchView.indexChangeListener != null&&patchView.notifyEnabled)
				patchView.indexChangeListener.onIndexChanged(tabIndex);
			patchView.notifyEnabled = true;
			patchView.selectedIndex = tabIndex;

		}
	}
}
