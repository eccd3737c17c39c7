/*
 * Horizontally scrolling quote table that pages through sorted rows and keeps them updated from
 * pushed real-time data. Each request method replaces the previous timer task with a new
 * QuoteSortTimerTask that carries a fresh sequence number. It then empties the adapter and sends a
 * direct request whose id is stored in requestId. BaseHListHandler matches replies against
 * requestId and requestSeq, fills the adapter and sortItems, and refreshes the codes that getCodes
 * hands to auto-push. Paging state is shared with StockBlockPageListener and the handler.
 * setColumns must run before any request because it creates the adapter.
 */
package com.wellebex.winner.application.hsactivity.quote.stockblock;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.sdk.common.busi.quote.QuoteMacsSortPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRtdAutoPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;
import com.wellebex.armo.sdk.common.busi.quote.protocol.simpleinit.SimpleSecuType;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.autopush.AutoPushListener;
import com.wellebex.winner.autopush.AutoPushManager;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.adapter.QuoteTableAdapter;
import com.wellebex.winner.application.hsactivity.quote.sort.QuoteSortTimerTask;
import com.wellebex.winner.application.widget.HListView;
import com.wellebex.winner.application.widget.RefreshCallback;
import com.wellebex.winner.model.QuoteItem;
import com.wellebex.winner.net.TradeNetwork;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.ActivityNavigator;
import com.wellebex.winner.util.ColorHelper;

import java.util.ArrayList;
import java.util.List;

public class BaseHList extends HListView implements AutoPushListener {
	/** 开始加载的编号 */
	protected short currentStart = 0;
	/**
	 * Start row of the request in flight; it is copied into currentStart only when a matching
	 * reply arrives, so currentStart keeps the shown page until then.
	 */
	protected short requestStart;
	/**
	 * Requests ask for pageSize + 1 rows; the extra row in a reply is how the handler detects a
	 * further page.
	 */
	protected short pageSize = 20;
	/**
	 * Set by selectBlock from the block's security-type total, or -1 when none is found; the page
	 * hint shows a total only when it is positive.
	 */
	protected short totalPages;
	protected int sortColumn = 3;
	protected int sortFieldId = 10057;
	protected byte[] sortIndexes;
	protected byte[] sortKeys;
	protected String[] titles;
	protected int[] fieldIds;
	protected SparseArray<String> fieldTitles = new SparseArray<String>();
	/**
	 * Holds 1 or 0; header clicks toggle it with XOR, and titles show a down arrow for 1 and an up
	 * arrow for 0.
	 */
	protected byte sortOrder = 1;
	protected String statusText;
	protected int stockBlockId = -1; // 板块代码
	protected boolean hasNextPage = false;
	protected boolean pagingEnabled = true;
	protected boolean autoRefresh = true;
	protected QuoteTableAdapter adapter;
	protected QuoteSortTimerTask pendingRequest = null;
	/**
	 * Id returned by the latest direct TradeRequests call; the handler and ListRefreshTask compare
	 * incoming event ids against it.
	 */
	protected int requestId = 0;

	protected boolean updateEnabled = true;

	protected OnSortChangeListener sortListener;
	public Handler handler = new BaseHListHandler(this);
	private RefreshCallback pageListener;
	RefreshListener refreshListener;
	List<CodeInfo> codeInfos;
	/**
	 * Sequence number given to the latest timer task, advanced only through nextRequestSeq.
	 */
	short requestSeq;
	/**
	 * When false, replies neither replace codeInfos nor notify AutoPushManager.
	 */
	boolean notifyOnData = true;
	/**
	 * Copies of the current page's rows, handed to the application just before stock detail opens.
	 */
	private List<QuoteItem> sortItems;

	public BaseHList(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		sortItems = new ArrayList<QuoteItem>();
		setTitleBackground(R.color.quote_title_bg_color);
		setHeaderTextColor(ColorHelper.getColor(R.color.quote_title_text_color));

		// init runs from the constructor, after field initializers, so pagingEnabled is true and
		// pageListener is null here and the StockBlockPageListener branch is taken.
		if (pagingEnabled) {
			if (pageListener == null) {
				setScrollListener(new StockBlockPageListener(this));
			} else {
				setScrollListener(pageListener);
			}
		}
	}

	/**
	 * 本地实时获取用以刷新的代码
	 */
	@Override
	public List<CodeInfo> getCodes() {
		return codeInfos;
	}

	public QuoteTableAdapter getAdapter() {
		return adapter;
	}

	/**
	 * Resets paging to the first row and looks up the block's total in the simple-init data; it
	 * sends no request, so the caller must trigger one.
	 */
	public void selectBlock(int code) {
		stockBlockId = code;
		requestStart = 0;
		currentStart = 0;
		totalPages = -1;
		SimpleSecuType secuType = QuoteSimpleInitPacket.getInstance()
				.getSecuType(stockBlockId);
		if (secuType != null)
			totalPages = (short) secuType.total;
	}

	/**
	 * Uses id as the adapter index; only sort-packet rows open detail, after the page's sortItems
	 * are given to the application.
	 */
	protected void openStockDetail(View view, int position, long id) {
		QuoteItem quoteItem = new QuoteItem();
		if (adapter.getItem((int)id) instanceof QuoteMacsSortPacket){
			QuoteMacsSortPacket sortPacket = (QuoteMacsSortPacket)adapter.getItem((int)id);
			quoteItem.setCodeInfo(sortPacket.getCodeInfo());
			quoteItem.setName(sortPacket.getSortFieldDataToStr((byte) 1));
			WinnerApplication.getInstance().setItemList(sortItems);
			ActivityNavigator.openStockDetail(getContext(), quoteItem);
		}
		
	}

	/**
	 * Registers a QuoteSortTimerTask tagged 5009 with TradeNetwork, then sends an immediate
	 * by-code sort request. The adapter is emptied first so old rows vanish until the reply
	 * arrives. requestId is assigned while holding the handler's lock.
	 */
	public void requestSortAsc(CodeInfo codeInfo) {
		TradeNetwork.unregisterTimerTask(pendingRequest);
		pendingRequest = new QuoteSortTimerTask(stockBlockId, requestStart,
				(short) (pageSize + 1), sortFieldId, sortOrder, sortKeys,
				codeInfo, handler, nextRequestSeq(),
				5009);

		TradeNetwork.registerTimerTask(pendingRequest);
		adapter.setRowCount(0);
		adapter.notifyDataSetChanged();
		synchronized (handler) {
		requestId = TradeRequests.requestMacsSortByCode(stockBlockId,
				requestStart, (short) (pageSize + 1), sortFieldId, sortOrder,
				sortKeys, codeInfo, handler);
		}
	}
	
	/**
	 * Walks the first size rows by moving the packet's cursor with setIndex. Prices arrive as text
	 * scaled by 1000, so "12340" becomes 12.34. A parse failure skips the remaining price setters,
	 * but the item is still added.
	 */
	protected void fillItems(QuoteMacsSortPacket sortPacket, int size){
		sortItems.clear();
		for (int i = 0; i < size; i++){
			sortPacket.setIndex(i);
			QuoteItem item = new QuoteItem();
			item.setName(sortPacket.getSortFieldDataToStr((byte) 1));
			item.setCodeInfo(sortPacket.getCodeInfo());
			try{
				item.setPreClose(Float.parseFloat(sortPacket.getSortFieldDataToStr((byte) 2)) / 1000f);
				item.setLastPrice(Float.parseFloat(sortPacket.getSortFieldDataToStr((byte) 49)) / 1000f);
			}catch(Exception e){
				
			}
			sortItems.add(item);
		}
	}

	/**
	 * Ignored until the adapter holds a page; the update itself runs later on the view's message
	 * queue through post.
	 */
	@Override
	public void onRtdPacket(QuoteRtdAutoPacket rtdPacket) {
		if (adapter == null || adapter.getSortPacket() == null)
			return;

		post(new RtdUpdateRunnable(this, rtdPacket));
	}

	public void setRefreshListener(RefreshListener refreshListener) {
		this.refreshListener = refreshListener;
	}

	public void setSortListener(OnSortChangeListener sortListener) {
		this.sortListener = sortListener;
	}

	/**
	 * 设置是否通知推送管理器
	 * 
	 * @param notifyOnData
	 *            true-开启(默认) false-关闭
	 */
	public void setNotifyOnData(boolean notifyOnData) {
		this.notifyOnData = notifyOnData;
	}

	/**
	 * 行情列表初始化
	 * 
	 * @param titles
	 *            ---------------标题列表
	 * @param fieldIds
	 *            --------------字段id
	 * @param sortIndexes
	 *            --------------排序id
	 * @param sortKeys
	 *            --------------排序关键字
	 * @param sortFieldId
	 *            --------------默认排序的字段id
	 * @param sortColumn
	 *            --------------默认排序的列
	 * @param blockCode 板块代码
	 */
	public void setColumns(String[] titles, int[] fieldIds,
			byte[] sortIndexes, byte[] sortKeys, int sortFieldId,
			int sortColumn, short blockCode) {
		// Resets both start positions to the first row and rebuilds the header and a new adapter,
		// so rows loaded under the old columns are dropped.
		this.titles = titles;
		this.fieldIds = fieldIds;
		this.sortIndexes = sortIndexes;
		this.sortKeys = sortKeys;
		this.sortFieldId = sortFieldId;
		this.sortColumn = sortColumn;
		this.stockBlockId = blockCode;
		currentStart = 0;
		requestStart = 0;

		initView();
	}

	/**
	 * 初始化视图 标题行
	 */
	protected void initView() {
		// Columns whose field id is -1 get no title entry, so they can never match the sort field.
		if (fieldIds != null) {
			for (int i = 0; i < fieldIds.length; i++) {
				if (fieldIds[i] != -1) {
					fieldTitles.put(fieldIds[i], titles[i]);
				}
			}
		}
		setTitles(titles, fieldIds, new SortHeaderClickListener(this));
		// If the sort field has no title, no header is underlined and sortListener is not called;
		// for example, the activity's block columns pass -1 as the default sort field.
		String title = fieldTitles.get(sortFieldId);
		String sortTitle = null;
		if (title != null) {
			if (sortOrder == 0) {
				sortTitle = title + "\u2191";
			} else {
				sortTitle = title + "\u2193";
			}
			if (sortTitle != null && sortTitle.length() > 0) {// 标题文字
				updateSortTitle(sortColumn, sortTitle);
			}
		}

		// A new adapter, built from sortIndexes, replaces the old one every time columns are set.
		adapter = new QuoteTableAdapter(getContext(), sortIndexes, 0);
		setAdapter(adapter);
		
		setInnerPadding(0, 0, 0, 0);
	}

	/**
	 * Same steps as requestSortAsc, but the timer task is tagged 5011 and the direct request goes
	 * through requestMacsBlock.
	 */
	public void requestSortDesc(CodeInfo codeInfo) {
		TradeNetwork.unregisterTimerTask(pendingRequest);
		pendingRequest = new QuoteSortTimerTask(stockBlockId, requestStart,
				(short) (pageSize + 1), sortFieldId, sortOrder, sortKeys,
				codeInfo, handler, nextRequestSeq(),
				5011);

		TradeNetwork.registerTimerTask(pendingRequest);
		adapter.setRowCount(0);
		adapter.notifyDataSetChanged();
		synchronized (handler) {
		requestId = TradeRequests.requestMacsBlock(stockBlockId, requestStart,
				(short) (pageSize + 1), sortFieldId, sortOrder, sortKeys,
				codeInfo, handler);
		}
	}

	/**
	 * Wraps with % 499, so successive calls yield 1, 2, ... 498, 0, 1 and the value always fits in
	 * a short.
	 */
	protected short nextRequestSeq() {
		requestSeq = (short) ((requestSeq + 1) % 499);

		return requestSeq;
	}

	/**
	 * 请求板块数据
	 */
	protected void requestBlockData(CodeInfo codeInfo) {
		TradeNetwork.unregisterTimerTask(pendingRequest);
		pendingRequest = new QuoteSortTimerTask(stockBlockId, requestStart,
				(short) (pageSize + 1), sortFieldId, sortOrder, sortKeys,
				codeInfo, handler, nextRequestSeq(),
				5012);
		TradeNetwork.registerTimerTask(pendingRequest);
		adapter.setRowCount(0);
		adapter.notifyDataSetChanged();
		synchronized (handler) {
		requestId = TradeRequests.requestMacsStockBlock(requestStart,
				(short) (pageSize + 1), sortFieldId, sortOrder, sortKeys,
				codeInfo, handler);
		}
	}

	/**
	 * Only unregisters the timer task; requestId is left unchanged.
	 */
	public void cancelRequest() {
		TradeNetwork.unregisterTimerTask(pendingRequest);
	}

	@Override
	protected void onWindowVisibilityChanged(int visibility) {
		super.onWindowVisibilityChanged(visibility);
		if (visibility == View.VISIBLE) {
			AutoPushManager.register(this);
		} else {
			AutoPushManager.unregister(this);
		}
	}
	
	/**
	 * Underlines the header only for a non-empty title, but notifies sortListener even when the
	 * title is null or empty.
	 */
	final void updateSortTitle(int column, String title) {
		if (null != title && !title.equals("") && title.length() != 0) {
			setUnderlinedText(column, title);
		}
		if (sortListener != null) {
			sortListener.onSortChanged(column, title);
		}
	}
}
