package com.wellebex.winner.application.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

import com.wellebex.winner.application.widget.pulllist.PullToRefreshListView;

/**
 * Pull-to-refresh wrapper whose inner list is the owner's existing headerScroll, not a new list.
 */
class PullHListRefreshView extends PullToRefreshListView {

	final PullHListView owner;

	public PullHListRefreshView(PullHListView listView, Context context,
			AttributeSet attrs) {
		super(context, attrs);
		owner = listView;
	}

	@Override
	protected ListView createListView(Context context, AttributeSet attrs) {
		// The list gets the id android.R.id.list before it is returned, as the pull-to-refresh
		// base requires.
		owner.headerScroll.setId(android.R.id.list);
		return owner.headerScroll;
	}

	@Override
	protected View createRefreshableView(Context context, AttributeSet attrs) {
		return createListView(context, attrs);
	}
}
