/*
 * Result list adapter for the search keyboard: each map's "code" and "name" fill the two text
 * lines of the platform's two-line list item.
 */
package com.wellebex.winner.application.items;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleAdapter;

import java.util.List;
import java.util.Map;

/**
 * 搜索键盘的结果列表：每行代码和名称，点击打开该股票
 */
class PendingStock extends SimpleAdapter {
	final MySoftKeyBoard board;

	PendingStock(MySoftKeyBoard board, Context context, List<? extends Map<String, ?>> data) {
		super(context, data, android.R.layout.simple_list_item_2, new String[] { "code", "name" },
				new int[] { android.R.id.text1, android.R.id.text2 });
		this.board = board;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View row = super.getView(position, convertView, parent);
		// A fresh listener is set on every bind, so a recycled row opens the position it currently
		// shows through openSearchResult rather than the one it showed before.
		row.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				board.openSearchResult(position);
			}
		});
		return row;
	}
}
