package com.wellebex.winner.application.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.util.ColorHelper;

import com.wellebex.winner.application.widget.pulllist.PullToRefreshListView;

/**
 * Pull-to-refresh wrapper whose inner list is the owner's headerScroll: the list is made here,
 * while the base constructor builds the content, and the owner takes it as its headerScroll.
 */
class PullHListRefreshView extends PullToRefreshListView {

	final PullHListView owner;

	public PullHListRefreshView(PullHListView listView, Context context,
			AttributeSet attrs) {
		super(context, attrs);
		owner = listView;
	}

	@Override
	protected ListView init(Context context, AttributeSet attrs) {
		// The list gets the id android.R.id.list before it is returned, as the pull-to-refresh
		// base requires.
		listView = new MyContainner(context, attrs);
		listView.setId(android.R.id.list);
		return listView;
	}

	@Override
	protected View createContentView(Context context, AttributeSet attrs) {
		return init(context, attrs);
	}

	/**
	 * 设置第 column 列表头是否可排序：可排序的列加下划线并可点击；enumType 为 true 时用可排序列的颜色。
	 */
	void setColumnSortState(int column, boolean enumType, boolean shouldSort) {
		View view = owner.getColumnView(column);
		if (view instanceof TextView) {
			TextView tv = (TextView) view;
			int flags = tv.getPaintFlags();
			tv.setPaintFlags(shouldSort ? flags | Paint.UNDERLINE_TEXT_FLAG : flags & ~Paint.UNDERLINE_TEXT_FLAG);
			tv.setClickable(shouldSort);
			if (enumType) {
				tv.setTextColor(ColorHelper.getColor(R.color.quote_title_sortable_color));
			}
		}
	}
}
