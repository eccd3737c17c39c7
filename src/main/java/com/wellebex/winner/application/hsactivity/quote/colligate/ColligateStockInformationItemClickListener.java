/*
 * Handles clicks on the information list. It records the chosen entry in view.endIndex and opens
 * the info dialog with the parallel arrays stored by the network handler. Expanded child items map
 * their list position to a row index through itemAdapter, while group headers use the raw
 * position. Clicks on any other row type do nothing.
 */
package com.wellebex.winner.application.hsactivity.quote.colligate;

import android.view.View;
import android.widget.AdapterView;

import com.wellebex.winner.application.hsactivity.base.items.ColligateInfoTitleView;
import com.wellebex.winner.application.hsactivity.quote.mystock.MyStockInfoItemView;

/**
 * 点击事件：负责处理资讯列表项的点击（点击展开的子公告或组头时打开详情弹窗）
 */
class ColligateStockInformationItemClickListener implements AdapterView.OnItemClickListener {
	final ColligateStockInformationView view;

	ColligateStockInformationItemClickListener(ColligateStockInformationView v) {
		this.view = v;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position,
			long id) {
		// 展开的item处理
		if (v instanceof MyStockInfoItemView) {
			Object obj = parent.getAdapter().getItem(position);
			if (obj != null) {
				// When the adapter returns null for the position, endIndex keeps its previous
				// value, but the dialog still opens.
				view.endIndex = view.itemAdapter.getRowIndex(position);
			}
			// 展开的子公告打开弹窗
			view.showInfoDialog(view.rowTitles,view.colTitles,view.rowValues, view.startIndex, view.endIndex, view.colValues, view.extraTitles);
		}
		// 组头的处理
		else if(v instanceof ColligateInfoTitleView) {
			// A group header's list position is used directly as the selected index.
			view.endIndex = position;
			view.showInfoDialog(view.rowTitles,view.colTitles,view.rowValues, view.startIndex, view.endIndex, view.colValues,view.extraTitles);
		}
	}
}
