package com.wellebex.winner.application.hsactivity.quote.fund;

import android.util.Log;

import com.wellebex.armo.sdk.common.busi.macs.MacsFundInCompanyQuery;
import com.wellebex.winner.application.hsactivity.base.adapter.TablePacketAdapter;

/**
 * Applies one page of fund rows to the detail list; posted by the activity after a 651 reply.
 */
class FundCompanyDetailUpdater implements Runnable {
	final FundCompanyDetailActivity activity;
	final MacsFundInCompanyQuery query;

	FundCompanyDetailUpdater(FundCompanyDetailActivity activity, MacsFundInCompanyQuery info) {
		this.activity = activity;
		this.query = info;
	}

	@Override
	public void run() {
		activity.currentPage = activity.pageIndex;
		activity.dismissProgress();

		// hasMore set means a fresh adapter is built once; later pages reuse it and shift
		// pageOffset by pageSize forward or back depending on canPage.
		if (activity.hasMore) {
			activity.listAdapter = new TablePacketAdapter<>(activity, FundCompanyDetailView.class);
			activity.listAdapter.setShowCheckbox(false);
			activity.listAdapter.setFocusedRow(activity.pageSize);// 显示焦点行
			activity.hasMore = false;
		} else {
			activity.listAdapter.setShowCheckbox(false);
			if (activity.canPage)
				activity.pageOffset = activity.pageOffset + activity.pageSize;
			else
				activity.pageOffset = activity.pageOffset - activity.pageSize;
		}
		activity.listAdapter.setPacket(query);
		activity.getCodes().setSelection(activity.loadedCount);
		activity.setListAdapter(activity.listAdapter);
		// loadEnabled is true only when exactly pageSize rows came back, e.g. 20 of 20.
		if (query.getRowCount() == activity.pageSize) {
			activity.loadEnabled = true;
		} else
			activity.loadEnabled = false;
		if (activity.supportsScrollLoad()) {
			activity.getCodes().setSelection(activity.loadedCount);
			// checkListView runs only on the first load.
			if (activity.firstLoad) {
				activity.checkListView();
				activity.firstLoad = false;
			}
		}
		Log.i("outerexchange", query.getRowCount() + "");
	}// run
}
