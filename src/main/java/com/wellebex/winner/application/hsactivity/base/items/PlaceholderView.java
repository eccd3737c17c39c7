/*
 * An empty view one pixel high and full width, given list layout params so it can sit directly in
 * a list as a filler row.
 */
package com.wellebex.winner.application.hsactivity.base.items;

import android.content.Context;
import android.view.View;
import android.widget.AbsListView;

/**
 * 列表中占位的空行(如列表底部的留白)
 */
public class PlaceholderView extends View {

	public PlaceholderView(Context context) {
		super(context);
		setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 1));
	}
}
