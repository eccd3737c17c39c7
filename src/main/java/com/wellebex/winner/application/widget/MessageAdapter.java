/*
 * Adapts the list view's shared message query to rows. The count comes from the query's row count,
 * and each row is read by moving the query's index to the position and taking its title. There are
 * no per-row copies, so the query's position is whatever row was read last.
 */
package com.wellebex.winner.application.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.message.MsgListQuery;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.util.StringUtils;

/**
 * MessageAdapter: 帮助定义消息列表的适配器
 */
class MessageAdapter extends BaseAdapter {

	final HomeMessageListView listView;
	
	MessageAdapter(HomeMessageListView listView) {
		this.listView = listView;
	}

	@Override
	public int getCount() {
		return listView.msgListQuery == null ? 0 : listView.msgListQuery.getRowCount();
	}

	@Override
	public Object getItem(int position) {
		MsgListQuery query;
		if (listView.msgListQuery == null)
			return null;
		// The returned item is the shared query itself, positioned at this row. The next getView
		// or getItem call moves the index again and changes what the caller sees, so the caller
		// must read the row first.
		listView.msgListQuery.setIndex(position);
		query = listView.msgListQuery;
		return query;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Rows are inflated only when no recycled view is given; recycled rows keep their 48dp
		// height and 5px padding.
		if (convertView == null) {
			convertView = View.inflate(listView.getContext(), R.layout.info_list_item,
					null);
			convertView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT, StringUtils.dpToPx(48.0F)));
			convertView.setPadding(5, 5, 5, 5);
		}

		TextView textView = (TextView) convertView.findViewById(R.id.info_text);
		
		if (listView.msgListQuery != null) {
			listView.msgListQuery.setIndex(position);
			textView.setText(listView.msgListQuery.getPushMsgTitle());
			listView.msgListQuery.getPushReceiptStatus();
		} else {
			// With no query loaded, a recycled row is cleared so it doesn't show stale text.
			textView.setText("");
		}

		return convertView;
	}
}
