/*
 * Shows one security's head quote above a table whose request depends on mode. Mode 0 uses block
 * columns and requestBlockData with the current stock's code. Mode 1 uses requestSortDesc, and
 * mode 2 uses requestSortAsc, both with selectedCode. initData finds the views, sets the mode 0
 * columns and wires the listeners. refreshData fetches on attach, on later resumes, and from the
 * list's paging and sort listeners. Row taps change mode through onBlockPacket or onSortPacket.
 */
package com.wellebex.winner.application.hsactivity.quote.stockblock;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.AdapterView;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.sdk.common.busi.quote.QuoteMacsSortPacket;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.quote.base.activity.AbstractStockActivity;
import com.wellebex.winner.application.hsactivity.quote.colligate.ColligateHeadView;
import com.wellebex.winner.model.QuoteItem;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.ActivityNavigator;

import java.util.ArrayList;

public class StockBlockActivity extends AbstractStockActivity {
	ColligateHeadView headView;
	BaseHList blockList;
	/**
	 * Any value other than 0, 1 or 2 makes refreshData send no list request.
	 */
	private byte mode;
	private OnSortChangeListener sortListener = new ActivitySortListener(this);
	private CodeInfo selectedCode;
	public Handler comboHandler = new ActivityNetworkHandler(this);
	private int[] fieldIds;
	private String[] titles;
	private byte[] fieldKeys;
	private byte[] columnTypes;
	private int defaultSortField;
	private short codeType;
	private int sortColumn;
	private boolean attached;
	/**
	 * Head-view field ids, rebuilt on each resume and passed with combo requests.
	 */
	private ArrayList<Byte> requestFields;

	private AdapterView.OnItemClickListener itemClickListener = new ItemClickListener(this);

	/**
	 * Sets mode 0 with block columns whose field ids are all -1, so no header is sortable and no
	 * default sort title shows. Push updates are turned off. It reads currentStock's code info and
	 * needs blockList already found.
	 */
	private void getCodes() {
		mode = 0;
		titles = new String[] { "板块名称", "加权涨跌", "领涨股", "领涨涨幅", "领跌股", "领跌跌幅" };
		fieldIds = new int[] { -1, -1, -1, -1, -1, -1 };
		defaultSortField = -1;
		fieldKeys = new byte[] { 113, 112, 116, 108, 110, 119, 109, 111, 115, 114 };
		columnTypes = new byte[] { 36, -1, 35, 42, 38, 48, 39 };

		sortColumn = 1;

		codeType = (short) currentStock.getCodeInfo().getCodeType();

		blockList.setColumns(titles, fieldIds, columnTypes, fieldKeys, defaultSortField, sortColumn, codeType);
		blockList.setNotifyOnData(false);
	}

	/**
	 * Wires row taps, sort changes and page refreshes back into this activity.
	 */
	private void onBottomReached() {
		blockList.setOnItemClickListener(itemClickListener);
		blockList.setSortListener(sortListener);
		blockList.setRefreshListener(new ActivityRefreshListener(this));
	}

	/**
	 * Looks up the head view and list; it must run before getCodes, which uses blockList.
	 */
	private void shouldHideHome() {
		headView = (ColligateHeadView) findViewById(R.id.quote_colligate_head_view);
		blockList = (BaseHList) findViewById(R.id.base_h_list);
	}

	/**
	 * Replaces the columns with stock columns sorted by 10057 at column 3 and turns push updates
	 * on; 3840 is passed as the block code.
	 */
	private void setupStockColumns() {
		titles = new String[] { "证券名称", "最新", "涨跌", "涨幅", "昨收", "成交量", "成交额", "最高", "最低", "振幅", "量比", "换手", "市盈", "市净率" };
		fieldIds = new int[] { -1, 10049, 10050, 10057, 10059, -1, 10067, 10053, 10054, 10070, 10060, 10122, -1, -1 };
		fieldKeys = new byte[] { 1, 49, 2, 50, 51, 47, 48, 7, 40, 41, 14, 12, 14, 3, 93, 72 };
		columnTypes = new byte[] { 0, 1, 2, 3, 4, 5, 6, 7, 22, 23, 10, 13, 12, 15, 16 };
		defaultSortField = 10057;

		codeType = (short) 3840;
		sortColumn = 3;

		blockList.setColumns(titles, fieldIds, columnTypes, fieldKeys, defaultSortField, sortColumn, codeType);
		blockList.setNotifyOnData(true);
	}

	/**
	 * Requests a fresh combo quote for the header only when the stock changed, otherwise redraws
	 * cached values. It then sends the list request for the current mode.
	 */
	final void refreshData() {
		if (isStockChanged()) {
			TradeRequests.requestComboQuoteArrayList(currentStock.getCodeInfo(), requestFields, null, comboHandler);
		} else {
			headView.showCachedStock();
			updateTitleBar();
		}

		switch (mode) {
			case 0:
				blockList.requestBlockData(currentStock.getCodeInfo());
				return;
			case 1:
				blockList.requestSortDesc(selectedCode);
				return;
			case 2:
				blockList.requestSortAsc(selectedCode);
				return;
		}

	}

	/**
	 * Rebuilt on every resume; without a head view the list stays empty.
	 */
	private void initRequestFields() {
		requestFields = new ArrayList<Byte>();
		if (headView != null) {
			headView.addFieldIds(currentStock, requestFields);
		}
	}

	/**
	 * Switches to mode 2 with a code built from the tapped row's field 114 and its code type,
	 * swaps in stock columns and reloads.
	 */
	final void onSortPacket(QuoteMacsSortPacket sortPacket) {
		mode = 2;
		selectedCode = new CodeInfo(sortPacket.getSortFieldDataToStr((byte) 114),
				sortPacket.getCodeInfo().getCodeType());
		setupStockColumns();
		refreshData();
	}

	/**
	 * Switches to mode 1 but keeps the current columns; selectBlock receives the selected code
	 * type as the block id and resets paging before reloading.
	 */
	final void onBlockPacket(QuoteMacsSortPacket sortPacket) {
		mode = 1;
		selectedCode = new CodeInfo(sortPacket.getSortFieldDataToStr((byte) 114), sortPacket
				.getCodeInfo().getCodeType());
		blockList.selectBlock(selectedCode.getCodeType());
		refreshData();
	}

	@Override
	protected boolean initMoreMenuDialog() {
		return false;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		super.initData(savedInstanceState);
		setContentView(R.layout.quote_stock_block_activity);
		shouldHideHome();
		getCodes();
		onBottomReached();
	}

	@Override
	protected void showPrevStock(QuoteItem stock) {
		ActivityNavigator.openStockBlock(this, stock);
	}

	@Override
	protected void showNextStock(QuoteItem stock) {
		ActivityNavigator.openStockBlock(this, stock);
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		refreshData();
		Log.d("ChengjiaomingxiActivity", "onAttachedToWindow  requestData()");
		attached = true;
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		getCodes();
		headView.reset();
	}

	@Override
	protected void onPause() {
		blockList.cancelRequest();
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		initRequestFields();
		if (attached)
			refreshData();
	}
}
