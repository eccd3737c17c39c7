/*
 * Runs on the UI thread after a list reply. It attaches the new adapter and passes the list the
 * begin index and whether earlier and later pages exist.
 */
package com.wellebex.winner.application.hsactivity.message;

class RefreshListRunnable implements Runnable {
	final MessageCenterActivity activity;

	RefreshListRunnable(MessageCenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.pullListView.setAdapter(activity.adapter);
		activity.pullListView.setPageInfo(activity.pageHelper.getBeginIndex(),
				activity.pageHelper.hasPrevPage(), activity.pageHelper.hasNextPage());
	}
}
