/*
 * Keeps a loaded window of rows in step with the LoadingTableAdapter. Scrolling calls
 * onPositionChanged, which sets loading and requests a page from the first visible row; when the
 * reply arrives, updateHeaderState clears loading and recomputes hasPrev, hasMore and the row
 * total. changeMarket empties the window and sets resetPending for the reply handler.
 */
package com.wellebex.winner.application.hsactivity.base.activity;

import com.wellebex.winner.application.hsactivity.base.adapter.LoadingTableAdapter;
import com.wellebex.winner.application.widget.OnPositionChangedListener;

/**
 * 单页行情列表：整个市场的证券排在一个可滚动的列表里(行数取市场的证券总数)，
 * 只有已载入的一段 [firstIndex, lastIndex] 显示行情，其余行显示“载入中”；
 * 滚动到未载入的行时，从第一个可见行开始请求一页(pageSize + 1 行)。
 * 排序、列、市场切换和定时刷新沿用 AbstractBaseHListActivity，应答由 SinglePageEventHandler 处理。
 */
public abstract class AbstractSinglePageHListActivity extends AbstractBaseHListActivity implements
		OnPositionChangedListener {

	/** 与父类的 adapter 是同一个对象(在 initList 中一起赋值)，这里取其带载入区间的类型 */
	public LoadingTableAdapter adapter;
	/** 已发出翻页请求、应答未到 */
	boolean loading;
	/** 已载入区间的第一行和最后一行(含) */
	protected int firstIndex;
	/**
	 * -1 with firstIndex 0 means an empty window: lastIndex + 1 gives 0 loaded rows.
	 */
	protected int lastIndex = -1;
	/** 排序改变后，应答到达时回到第一行 */
	boolean resetPending;
	/** 应答到达后要选中的行，-1 表示没有 */
	int pendingTab = -1;
	/** 列表长度是否取市场的证券总数；为 false 时只列出已载入的行 */
	protected boolean totalCount = true;

	{
		// Runs after the superclass constructor and before this class's constructor body,
		// replacing the inherited reply handler.
		uiHandler = new SinglePageEventHandler(this);
	}

	@Override
	protected void initList() {
		super.initList();
		// 表头点击改用单页的排序监听：排序改变后应答到达时回到第一行
		listView.setTitles(titles, columnIds, new SinglePageSortClickListener(this));
		// The inherited adapter field and this one point at the same LoadingTableAdapter, so
		// superclass code using its field works on the same object.
		super.adapter = adapter = new LoadingTableAdapter(this, columnTypes, columnCount);
		// initList also runs again from changeMarketColumns, so the fresh adapter takes the
		// current window and total.
		adapter.setLastIndex(lastIndex);
		adapter.setTotalCount(getListSize());
		listView.setAdapter(adapter);
		listView.setOnPositionChangedListener(this);
	}

	@Override
	public void changeMarket(int marketID, String name) {
		// An empty window: every row shows as loading until a reply fills it.
		firstIndex = 0;
		lastIndex = -1;
		resetPending = true;
		// 换市场后旧的行不再显示，应答到达前各行都是“载入中”
		if (adapter != null) {
			adapter.setFirstIndex(firstIndex);
			adapter.setLastIndex(lastIndex);
		}
		super.changeMarket(marketID, name);
	}

	/**
	 * 排序、列或市场改变后换一套列重新载入，例如挂牌市场用另一组表头。
	 */
	public void changeMarketColumns(int marketID, String name, String[] titles, int[] columnIds,
			byte[] columnTypes) {
		this.titles = titles;
		this.columnIds = columnIds;
		this.columnTypes = columnTypes;
		// initList rebuilds the titles and a fresh adapter with the new columns before
		// changeMarket resets the window.
		initList();
		changeMarket(marketID, name);
	}

	/**
	 * 应答到达后：翻页结束，并按已载入区间更新前后是否还有数据；总数取市场的证券总数，
	 * 不知道总数时取已载入的行数。
	 */
	protected void updateHeaderState() {
		loading = false;
		// Example: window [20, 39] with 100 securities gives hasPrev true and hasMore true, since
		// 40 < 100.
		hasPrev = firstIndex > 0;
		int total = getListSize();
		hasMore = lastIndex + 1 < total;
		if (adapter != null) {
			adapter.setTotalCount(total);
		}
	}

	/** 列表总行数 */
	protected int getListSize() {
		// Example: with totalCount true and securityTotal 500, lastIndex 39 gives 500 rows; with
		// securityTotal 0, or totalCount false, it gives 40.
		return totalCount && securityTotal > lastIndex ? securityTotal : lastIndex + 1;
	}

	/**
	 * 挂牌(报价)模式(其各列的 columnIds 都是 -1，不排序)：回到界面时不再启动定时的排序刷新。
	 */
	public void setListingMode(boolean listing) {
		// Listing mode turns subscribeOnResume off; ordinary mode turns it back on.
		subscribeOnResume = !listing;
	}

	/**
	 * 第一个可见行改变：可见的行落到已载入区间之外时，从第一个可见行开始请求一页。
	 */
	@Override
	public void onPositionChanged(int oldPosition, int newPosition) {
		// Example: first visible row 35 with 10 rows visible gives lastVisible 44; with window
		// [20, 39] that lies outside, so a page is requested from 35.
		int lastVisible = newPosition + listView.getVisibleRowCount() - 1;
		// While loading is set, further moves are ignored, so only one page request is outstanding
		// at a time.
		if (loading || adapter == null || (newPosition >= firstIndex && lastVisible <= lastIndex)) {
			return;
		}
		loading = true;
		// The request starts at the first visible row, not at the end of the loaded window.
		startIndex = (short) newPosition;
		requestData();
	}
}
