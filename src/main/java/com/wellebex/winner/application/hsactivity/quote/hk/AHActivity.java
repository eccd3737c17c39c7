/*
 * Shows a list of paired A-share and H-share quotes with their price ratio. onResume sends the
 * list request with ahHandler and keeps the returned requestId. AHActivityHandler fills aList and
 * hList from the reply and posts refreshList, which pairs them into AHItem rows for AHAdapter. The
 * static exchangeRate is shared with AHItem and AHView: -1.0 means no rate has arrived yet, so
 * initData requests it and the header shows fallback text until the reply rewrites it.
 */
package com.wellebex.winner.application.hsactivity.quote.hk;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractListActivity;
import com.wellebex.winner.model.QuoteItem;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.ActivityNavigator;

import java.util.ArrayList;
import java.util.List;

/**
 * H-A股对照表
 */
public class AHActivity extends AbstractListActivity {

	/**
	 * Cleared by the first refreshList, so hideFocus runs only once per instance.
	 */
	private boolean firstLoad = true;//第一次加载ListView
	/**
	 * Refilled by AHActivityHandler on each accepted reply; index i of aList pairs with index i of
	 * hList.
	 */
	protected List<QuoteItem> aList = new ArrayList<QuoteItem>();
	protected List<QuoteItem> hList = new ArrayList<QuoteItem>();  

	private List<AHItem> items;

	protected AHAdapter ahAdapter; 

	private short sortType = (short) 0;

	/**
	 * Passed as the last argument of every requestSimpleAh call; it takes the inherited pageSize
	 * when the activity is created.
	 */
	private short defaultSort = pageSize;

	protected int pageIndex = 1;

	private int marketType;

	/**
	 * -1.0 means no rate has been received; both reply handlers overwrite it with the parsed
	 * value, and being static it is shared by every instance.
	 */
	public static double exchangeRate = -1.0;

	TextView noticeView;
	
	/**
	 * Event id of the latest quote request; AHActivityHandler accepts a list reply only when its
	 * event id equals this or is 0.
	 */
	int requestId;

	public Handler ahHandler = new AHActivityHandler(this);

	private void hideFocus() {
		for (int i = 0; i < menuButtons.length; i++) {
			menuButtons[i].setFocusable(false);
		}
		ImageButton goHome = (ImageButton) findViewById(R.id.home_button);
		goHome.setFocusable(false);
		ImageButton gotSearch = (ImageButton) findViewById(R.id.search_button);
		gotSearch.setFocusable(false);
	}

	/**
	 * The progress indicator is dismissed by AHActivityHandler on a failed list reply or an
	 * accepted one; each call replaces requestId, so a reply to an older request with a non-zero
	 * event id is dropped.
	 */
	private void requestQuote(short sortType) {
		showProgress();
		synchronized (ahHandler) {
		requestId = TradeRequests.requestSimpleAh(ahHandler, sortType, defaultSort);
		}
	}

	@Override
	protected int initMoreMenuDialog() {
		return marketType;
	}

	public void checkListView() {
		LayoutInflater inflater = LayoutInflater.from(this);
		// Inflated with no parent; adding it with isSelectable false keeps this header row from
		// being clicked.
		View view = inflater.inflate(R.layout.quote_hk_ah_head, null);
		noticeView = (TextView) view.findViewById(R.id.yijia_notice);
		// This text holds a fixed rate until the money exchange reply replaces it through
		// ExchangeTextTask; a rate received before (it is not asked for again) is shown at once.
		noticeView.setText("*注：比价=H股价*" + (exchangeRate == -1.0 ? "0.8563" : String.valueOf(exchangeRate)) + "/A股价15分钟延迟行情");
		TextView tView = (TextView) view.findViewById(R.id.yijia_tv);
		tView.setText("比价");
		TextView h_tView = (TextView) view.findViewById(R.id.h_tv);
		h_tView.setText("H股报价(港元)");
		TextView agu_tView = (TextView) view.findViewById(R.id.a_tv);
		agu_tView.setText("A股报价(人民币)");
		// On older Android versions headers must be added before the adapter is set; initData
		// calls this before any reply can reach refreshList.
		getCodes().addHeaderView(view, null, false);
		getCodes().setHeaderDividersEnabled(true);
	}

	protected void refreshList() {
		if (firstLoad) {
			hideFocus();
			firstLoad = false;
		}

		if (this.ahAdapter == null) {
			ahAdapter = new AHAdapter(this);
		}

		int aListSize = aList.size();
		int hListSize = hList.size();
		// Rows pair the two lists by index, so only the shorter length is used; 20 A quotes and 19
		// H quotes give 19 rows.
		int loadSize = (aListSize < hListSize ? aListSize : hListSize);
		this.items = new ArrayList<AHItem>();
		AHItem item;
		HkAhListItemView view = new HkAhListItemView(this);
		for (int i = 0; i < loadSize; i++) {
			item = new AHItem();
			item.bindQuotes(aList.get(i), hList.get(i));
			view.bindItem(item);
			items.add(item);
		}
		ahAdapter.setItems(items);
		setListAdapter(ahAdapter);
		// Scrolls to the inherited loadedCount after the adapter is reset.
		getCodes().setSelection(loadedCount);
	}

	@Override
	public void initData(Bundle bundle) {
		setContentView(R.layout.quote_hk_ah_activity);
		// The rate is asked for only while it is still -1.0, so once one reply parses, later
		// instances reuse it.
		if (exchangeRate == -1.0) {
			TradeRequests.requestMoneyExchange(ahHandler);
		}			

		this.checkListView();

		getCodes().setOnCreateContextMenuListener(this);
		getCodes().setTextFilterEnabled(false);
		getCodes().requestFocus();
		getCodes().requestFocusFromTouch();

		if (this.supportsScrollLoad()) {
			// 滚动加载
			getCodes().setOnScrollListener(getScrollListener());
			getCodes().setOnKeyListener(shouldHideHome());
			getCodes().setOnTouchListener(onBottomReached());
		}
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		// Uses id, not position: position counts the header row, while the header-wrapping adapter
		// passes through AHAdapter's id, which is the item index.
		AHItem item = (AHItem) ahAdapter.getItem((int) id);
		QuoteItem stock = item.getHStock();
		ActivityNavigator.openFenshi(this, stock);
	}

	@Override
	protected void onLoadNextPage(short sortType, int pagerType) {
		// Both paging directions only record the sort type and resend the same request; pagerType
		// is not used.
		this.sortType = sortType;
		requestQuote(this.sortType);
	}

	@Override
	protected void onLoadPrevPage(short sortType, int pagerType) {
		this.sortType = sortType;
		requestQuote(this.sortType);
	}

	@Override
	public CharSequence getTitleText() {
		return "AH对照表";
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Requests fresh quotes each time the activity returns to the foreground, with the last
		// sort type (0 at first).
		requestQuote(sortType);

	}
}
