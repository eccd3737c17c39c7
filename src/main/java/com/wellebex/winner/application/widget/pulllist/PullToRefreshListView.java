/*
 * Pull-to-refresh list whose content is an inner list view with the standard list id; click,
 * adapter and context-menu calls are passed to it. Pull is disabled at construction, which keeps
 * the base class handling touches even during a refresh.
 */
package com.wellebex.winner.application.widget.pulllist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

public class PullToRefreshListView extends
		PullToRefreshAdapterViewBase {

	/**
	 * Assigned from the superclass constructor through createContentView; it has no initializer,
	 * so that assignment survives.
	 */
	public ListView listView;

	protected ListView init(Context context, AttributeSet attrs) {
		listView = new InnerListView(this, context, attrs);
		// android.R.id.list is the standard id that list screens look up.
		listView.setId(android.R.id.list);

		return listView;
	}

	public PullToRefreshListView(Context context) {
		super(context);
		setPullEnabled(false);
	}

	public PullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setPullEnabled(false);
	}

	public void setItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
	 listView.setOnItemClickListener(onItemClickListener);
	}
	
	public void setAdapter(ListAdapter adapter) {
		listView.setAdapter(adapter);
	}

	@Override
	public ContextMenu.ContextMenuInfo getContextMenuInfo() {
		// Context menu info comes from the inner list, or is null if the content is another list
		// type.
		ListView listview = (ListView) getContentView();
		if (listview instanceof InnerListView)
			return ((InnerListView) listview).getContextMenuInfo();
		else
			return null;
	}

	@Override
	protected View createContentView(Context context, AttributeSet attrs) {
		return init( context, attrs );
	}

}
