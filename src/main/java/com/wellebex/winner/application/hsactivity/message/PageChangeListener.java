/*
 * Moves the popup one message forward (1) or back (-1) within the current page, requests that
 * message's body and updates its receipt. Other directions, and moves past either end, are
 * ignored.
 */
package com.wellebex.winner.application.hsactivity.message;

class PageChangeListener implements MessageDetailListener {
	final MessageCenterActivity activity;

	PageChangeListener(MessageCenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageMove(int direction) {
		if (1 == direction) {
			if (activity.currentIndex < activity.msgListQuery.getRowCount() - 1) {
				// The index changes before setIndex, so the content request and the receipt both
				// act on the new row. With 10 rows, a forward move from index 9 does nothing.
				activity.msgListQuery.setIndex(++activity.currentIndex);
				activity.requestMessageContent(activity.msgListQuery
						.getPushMsgId());
				activity.onBottomReached();
			}
		} else if (-1 == direction) {
			if (activity.currentIndex > 0) {
				activity.msgListQuery.setIndex(--activity.currentIndex);
				activity.requestMessageContent(activity.msgListQuery
						.getPushMsgId());
				activity.onBottomReached();
			}
		}
	}
}
