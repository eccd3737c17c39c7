/*
 * Base for screens built on a standard ListView that page through data as the user scrolls.
 * onContentChanged finds the list by android.R.id.list, wires the empty view, item clicks and
 * scroll listener, and reapplies the adapter on later content changes. handlePagingScroll turns a
 * scroll position into a next- or previous-page request through onLoadNextPage and onLoadPrevPage,
 * and keeps pageOffset updated. showEdgeToast rate-limits the first-page and last-page messages
 * with a delayed task on mainHandler.
 */
package com.wellebex.winner.application.hsactivity.base.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.wellebex.winner.model.StockInfo;
import com.wellebex.winner.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 显示一个{@link ListView}的Activity
 */
public abstract class AbstractListActivity extends AbstractActivity {

	/**
	 * 列表视图
	 */
	public ListView listView;

	protected short preloadCount = 5;

	/**
	 * 翻页单页尺寸
	 */
	public short pageSize = 20;

	/**
	 * 请求偏移量
	 */
	public int pageOffset = 0;

	/**
	 * Selects the branch in handlePagingScroll: true pages forward at the bottom, false pages back
	 * at the top.
	 */
	public boolean canPage = true;

	public int loadedCount = 0;

	protected int selectedPosition = -1;

	public boolean isForward = true;

	private Handler mainHandler = new Handler();
	/**
	 * 列表适配器
	 */
	protected ListAdapter adapter;

	protected List<StockInfo> items = new ArrayList<StockInfo>();

	private boolean initialized = false;

	private Runnable updateListTask = new ListFocusRunnable(this);

	/**
	 * 检验 {@link #listView}
	 */
	private void checkListView() {
		if (listView != null) {
		}

	}

	/**
	 * 处理条目的滚动，到达边界时请求前后页或提示
	 */
	void handlePagingScroll(int firstVisibleItem, int position, int count, int items) {
		// Forward example: pageOffset 0 with 21 items reaching position 20 gives nextOffset 20 and
		// asks for the next page.
		if (canPage) {
			if (isForward) {
				if (position == items - 1) {
					nextOffset = (short) (pageOffset + items - 1);
					onLoadNextPage(nextOffset, count);
				}
			} else if (position == items - 1) {
				showEdgeToast(!isForward);
			}
		} else if (firstVisibleItem == 0) {
			// Backward example: pageOffset 20 with pageSize 20 loads from 0, while pageOffset 10
			// would go to -10, so it is held at 0 and the edge message shows instead.
			nextOffset = (short) (pageOffset - pageSize);
			if (nextOffset < 0) {
				nextOffset = 0;
				showEdgeToast(canPage);
			} else {
				onLoadPrevPage(nextOffset, count);
			}
		}
		// Runs on every call, so when no branch set nextOffset the offset takes the value left
		// from the previous computation.
		pageOffset = nextOffset;
	}
	
	private AdapterView.OnItemClickListener itemClickListener = new ListItemClickForwarder(this);
	
	/**
	 * 获取{@link #listView}
	 * 
	 * @return {@link #listView}
	 */
	public ListView getCodes() {
		checkListView();
		return listView;
	}

	private View.OnTouchListener touchListener;

	/**
	 * The touch listener is created once and then reused.
	 */
	protected View.OnTouchListener onBottomReached() {
		if (touchListener == null) {
			touchListener = new ListTouchListener(this);
		}
		
		return touchListener;
	}
	
	protected View.OnKeyListener keyListener;

	protected View.OnKeyListener shouldHideHome() {
		if (keyListener == null) {
			keyListener = new ListKeyListener(this);
		}
		
		return keyListener;
	}

	protected int initMoreMenuDialog() {
		return 0;
	};

	protected AbsListView.OnScrollListener scrollListener;

	protected AbsListView.OnScrollListener getScrollListener() {
		if (scrollListener == null) {
			scrollListener = new ListScrollListener(this);
		}
		return scrollListener;
	}

	/**
	 * 支持滚动加载功能
	 */
	public boolean supportsScrollLoad() {
		return true;
	}

	public void setListAdapter(ListAdapter adapter) {
		// Locks on the activity so adapter swaps from different threads do not interleave.
		synchronized (this) {
			checkListView();
			this.adapter = adapter;
			listView.setAdapter(adapter);
		}
	}

	/**
	 * 点击条目响应
	 */
	protected void onListItemClick(ListView listView, View itemView, int position, long id) {

	}

	/**
	 * 加载下一页
	 * 
	 * @param offset
	 * @param count
	 */
	protected void onLoadNextPage(short offset, int count) {
	}

	protected void showEdgeToast(boolean next) {
		// The first call clears the flag and schedules DelayedToastTask after 3 seconds. Any call
		// while the flag is false shows nothing.
		if (edgeToastEnabled) {
			edgeToastEnabled = false;
			mainHandler.postDelayed(new DelayedToastTask(this), 3000);
			// true shows the last-page message and false shows the first-page message.
			if (next) {
				UiUtils.showToastMessage("已经是最后一页了");
			} else {
				UiUtils.showToastMessage("已经是第一页了");
			}
		}
	}

	/**
	 * 加载前一页
	 * 
	 * @param offset
	 * @param count
	 */
	protected void onLoadPrevPage(short offset, int count) {
	}

	@Override
	public void onContentChanged() {
		super.onContentChanged();
		View emptyView = findViewById(android.R.id.empty);
		listView = (ListView) findViewById(android.R.id.list);
		if (listView == null) {
			throw new RuntimeException(
					"Your content must have a ListView or a HListView whose id attribute is 'android.R.id.list' or 'R.id.HList'");
		}
		if (emptyView != null && listView != null) {
			listView.setEmptyView(emptyView);
		}
		if (listView != null) {
			listView.setOnItemClickListener(itemClickListener);
		}
		if (supportsScrollLoad() && listView != null) {
			listView.setOnScrollListener(getScrollListener());
		}
		// On a second or later content change the new ListView gets the adapter the old one held.
		if (initialized && listView != null) {
			setListAdapter(adapter);
		}
		// The focus task is posted so it runs after the new content is laid out.
		mainHandler.post(updateListTask);
		initialized = true;
	}

	int pendingLoads = 0;
	boolean pendingRefresh = false;
	short nextOffset = 0;

	boolean edgeToastEnabled = true;

	@Override
	protected void onRestoreInstanceState(Bundle state) {
		checkListView();
		super.onRestoreInstanceState(state);
	}

}
