/*
 * Item-click handler for InfoSerialsListView. A click whose view is present but not a
 * ColligateInfoTitleView is ignored. Otherwise it refreshes the adapter, stores the clicked
 * position and opens the detail with the arrays SerialNoHandler filled.
 */
package com.wellebex.winner.application.widget;

import android.view.View;
import android.widget.AdapterView;

import com.wellebex.winner.application.hsactivity.base.items.ColligateInfoTitleView;

class SerialsItemClickListener implements AdapterView.OnItemClickListener {
	final InfoSerialsListView listView;
	SerialsItemClickListener(InfoSerialsListView infoSerialsListView){
		listView = infoSerialsListView;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view,
			int position, long arg) {
		if (view != null&&(!(view instanceof ColligateInfoTitleView)))
			return;
		
		listView.infoAdapter.notifyDataSetChanged();
		listView.selectedPosition = position;
		listView.showDetail(listView.serialNos, listView.sendDates, listView.titles, listView.itemCount, listView.selectedPosition);
	}
}
