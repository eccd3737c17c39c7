/*
 * Runnable that puts a fetched fund-company query into FundMarketActivity's list. While pageLoaded
 * is set, it builds a fresh TablePacketAdapter of FundSituationView rows with checkboxes hidden
 * and the focused row at pageSize, then clears the flag so later runs reuse that adapter with the
 * new packet.
 */
package com.wellebex.winner.application.hsactivity.quote.fund;

import com.wellebex.armo.sdk.common.busi.macs.MacsFundCompnayQuery;
import com.wellebex.winner.application.hsactivity.base.adapter.TablePacketAdapter;

class FundMarketUpdater implements Runnable {
	final FundMarketActivity activity;
	final MacsFundCompnayQuery query;

	FundMarketUpdater(FundMarketActivity activity, MacsFundCompnayQuery query) {
		this.activity = activity;
		this.query = query;
	}

	@Override
	public void run() {

		if (activity.pageLoaded) {
			activity.listAdapter = new TablePacketAdapter<>(activity, FundSituationView.class);
			activity.listAdapter.setShowCheckbox(false);
			activity.listAdapter.setFocusedRow(activity.pageSize);// 显示焦点行
			activity.pageLoaded = false;
		} else {
			activity.listAdapter.setShowCheckbox(false);
		}
		activity.listAdapter.setPacket(query);
		activity.getCodes().setSelection(activity.loadedCount);
		activity.setListAdapter(activity.listAdapter);
		// A short page, e.g. 12 rows when pageSize is 20, clears isForward; a full page leaves the
		// value the handler chose.
		if (query.getRowCount() < activity.pageSize) {
			activity.isForward = false;
		}
		if (activity.supportsScrollLoad()) {
			activity.getCodes().setSelection(activity.loadedCount);
			// checkListView runs once per loadEnabled flag, which is then reset.
			if (activity.loadEnabled) {
				activity.checkListView();
				activity.loadEnabled = false;
			}
		}
	}

}
