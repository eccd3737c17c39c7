/*
 * Steps the detail view to the next or previous message. Type 1 moves forward and -1 moves back,
 * each only within the query's rows, and the nav buttons are refreshed after every call. Example:
 * with 5 rows and currentIndex 4, a forward move does nothing.
 */
package com.wellebex.winner.application.widget;

import com.wellebex.winner.application.hsactivity.message.MessageDetailListener;

/**
 * RowNavigationListener: 帮助定义消息行之间上一条、下一条的跳转监听器
 */
class RowNavigationListener implements MessageDetailListener {
	
	final HomeMessageListView listView;
	
	RowNavigationListener(HomeMessageListView listView) {
		this.listView = listView;
	}

	/* (non-Javadoc)
	 * @see com.wellebex.winner.application.hsactivity.message.MessageDetailListener#onPageMove(int)
	 */
	@Override
	public void onPageMove(int type) {
		if (1 == type) {
			// The index is changed before showMessageAt runs, so the stored index already names
			// the shown row. msgListQuery must be loaded before a forward move.
			if (listView.currentIndex < listView.msgListQuery.getRowCount() - 1)
				HomeMessageListView.showMessageAt(listView, ++listView.currentIndex);
		} else if (-1 == type) {
			if (listView.currentIndex > 0)
				HomeMessageListView.showMessageAt(listView, --listView.currentIndex);
		}
		
		listView.updateNavButtons();
	}
}
