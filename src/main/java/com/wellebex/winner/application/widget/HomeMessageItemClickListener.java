/*
 * Shows the tapped message in the home message list.
 */
package com.wellebex.winner.application.widget;

import android.view.View;
import android.widget.AdapterView;

class HomeMessageItemClickListener implements AdapterView.OnItemClickListener {
	
	final HomeMessageListView listView;
	
	HomeMessageItemClickListener(HomeMessageListView listView) {
		this.listView = listView;
	}
	
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		this.listView.currentIndex = position;
		// The index is stored and the query cursor moved before showMessageAt, so the message is
		// read from the tapped row.
		this.listView.msgListQuery.setIndex(position);
		HomeMessageListView.showMessageAt(this.listView, this.listView.currentIndex);
    }
}
