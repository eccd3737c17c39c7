/*
 * Shows a paged list of entries for one information service column. initData reads the service
 * number, title, lock flag and branch flag from the launching intent, wires the list view's
 * page-edge callbacks to this activity and loads the first page. Reaching the top or bottom edge
 * moves pageOffset by one page and calls loadPage again. Each request goes out through
 * TradeNetwork with resultHandler as the receiver. Row data and hasNextPage are held in
 * package-visible fields so the helper handler and listener classes can reach them.
 */
package com.wellebex.winner.application.hsactivity.info.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.GestureDetector;
import android.widget.AdapterView;

import com.wellebex.armo.sdk.common.busi.info.InfoIndexQuery;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.application.widget.MovePageListView;
import com.wellebex.winner.application.widget.OnPageEdgeListener;
import com.wellebex.winner.net.TradeNetwork;

public class InfoSerialsActivity extends AbstractActivity implements OnPageEdgeListener {
	MovePageListView listView;
	String[] serialNames;
	String serviceNo = "";
	int reservedIndex;
	int reservedCount;
	boolean hasNextPage;
	private int pageOffset;
	String[] serialNos;
	String[] serialTitles;
	String[] serialDates;
	InfoIndexQuery query;
	private String title = "";
	private SerialListStyle serialCache = new SerialListStyle();

	private GestureDetector.OnGestureListener tabSelectListener = new SerialsGestureListener(
			this);
	private GestureDetector gestureDetector;
	/**
	 * Receives the results of the index query.
	 */
	private Handler resultHandler = new SerialsNetworkHandler(this);

	private AdapterView.OnItemClickListener itemClickListener = new SerialsItemClickListener(
			this);

	/**
	 * Top-edge callback: at offset 0 it only reports the first-page notice; otherwise it steps
	 * back one page, e.g. offset 40 becomes 20 and loadPage(20) requests page 2.
	 */
	@Override
	public void getCodes() {
		if (pageOffset == 0) {

			persistString("已经是第一页了");
			return;
		} else {
			pageOffset -= pageSize;
			loadPage(pageOffset);
		}
	}

	String lockFlag = "";

	/**
	 * Bottom-edge callback: it advances only while hasNextPage is true, which this class reads but
	 * never sets itself.
	 */
	@Override
	public void onBottomReached() {
		if (!hasNextPage) {

			persistString("已经是最后一页了");
			return;
		} else {
			// Offset 20 becomes 40, so the next loadPage asks for page 3.
			pageOffset = (short) (pageOffset + pageSize);
			loadPage(pageOffset);
		}
	}

	/**
	 * Rows per page; loadPage converts row offsets to page numbers with it and asks for one row
	 * beyond it.
	 */
	int pageSize = 20;

	@Override
	public void onRangeChanged(int first, int last) {
	}

	@Override
	public CharSequence getTitleText() {
		// A missing title extra leaves title null, and the base activity's title is used instead.
		return title == null ? super.getTitleText() : title;
	}

	private String branchNo;

	@Override
	public void initData(Bundle data) {
		setContentView(R.layout.info_serial_activity);
		listView = (MovePageListView) findViewById(R.id.list);
		listView.setPageEdgeListener(this);

		Intent intent = getIntent();
		serviceNo = intent.getStringExtra("info_service");
		title = intent.getStringExtra("activity_title_key");
		lockFlag = intent.getStringExtra("info_lock_flag");
		branchNo = intent.getStringExtra("branch_no_send");

		listView.setOnItemClickListener(itemClickListener);
		listView.setLongClickable(false);
		serialCache.setStyleIndex(0);
		gestureDetector = new GestureDetector(this, tabSelectListener);

		// Always starts at row offset 0, the first page.
		loadPage(0);
	}

	/**
	 * index is a zero-based row offset, sent as a one-based page number: 0 gives "1", 20 gives
	 * "2", 40 gives "3". The branch parameter is added only when the branch extra is exactly
	 * "true" and an account is logged in; otherwise the query goes out without it.
	 */
	public void loadPage(int index) {
		this.showProgress();
		InfoIndexQuery query = new InfoIndexQuery();
		if ("true".equals(branchNo)) {
			if (WinnerApplication.getInstance().getStorage().getCurrentAccount() != null) {
				query.setInfoByParam("branch_no_send", WinnerApplication.getInstance().getStorage().getCurrentAccount().getBranchNo());
			}

		}
		query.setServiceNo(serviceNo);
		query.setStart(String.valueOf(index / pageSize + 1));
		// Requests pageSize + 1 rows, 21 by default, one more than a full page.
		query.setLimit(String.valueOf(pageSize + 1));
		query.setSubSystemNo(115);
		TradeNetwork.sendBizPacket(query, resultHandler);
	}
}
