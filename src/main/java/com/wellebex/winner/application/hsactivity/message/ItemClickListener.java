/*
 * Handles a tap on a message list row: it points the activity's cursor at that row, requests the
 * message body and updates the row's receipt status.
 */
package com.wellebex.winner.application.hsactivity.message;

import android.view.View;
import android.widget.AdapterView;

class ItemClickListener implements AdapterView.OnItemClickListener {
	final MessageCenterActivity activity;

	ItemClickListener(MessageCenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// 列表项不可用时不进行任何处理
		if (!view.isEnabled()) {
			return;
		}
		if (activity.adapter.getItem(position) == null) {
			return;
		}
		// The adapter maps the list position to a row of msgListQuery; ShowDetailRunnable and
		// PageChangeListener later read that same index.
		activity.currentIndex = activity.adapter.getRowIndex(position);
		activity.msgListQuery.setIndex(activity.currentIndex);
		// 请求消息内容，并更新回执状态
		activity.requestMessageContent(activity.msgListQuery.getPushMsgId());
		activity.onBottomReached();
	}

}
