/*
 * Redraws the table after a reply and scrolls back to the top only when the reply's event id is
 * still the latest requestId, so replies with other ids keep the scroll position.
 */
package com.wellebex.winner.application.hsactivity.quote.stockblock;

class ListRefreshTask implements Runnable {
	final BaseHListHandler owner;
	final int eventId;

	ListRefreshTask(BaseHListHandler owner, int eventId) {
		this.owner = owner;
		this.eventId = eventId;
	}

	@Override
	public void run() {
		owner.blockList.adapter.notifyDataSetChanged();
		if (owner.blockList.requestId == this.eventId){
			owner.blockList.setSelection(0);
		}
	}
}
