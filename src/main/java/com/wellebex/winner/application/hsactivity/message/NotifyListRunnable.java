package com.wellebex.winner.application.hsactivity.message;

class NotifyListRunnable implements Runnable {
	final MessageCenterActivity activity;

	NotifyListRunnable(MessageCenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// Must run on the UI thread: the list attached to the adapter redraws its rows.
		activity.adapter.notifyDataSetChanged();
	}
}
