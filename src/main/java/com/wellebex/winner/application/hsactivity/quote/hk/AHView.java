/*
 * Embeddable panel with the same A/H comparison list, paged by pageStart and pageSize. requestPage
 * asks for pageSize + 1 rows from pageStart. AHViewHandler stores up to pageSize pairs, sets
 * hasNextPage and calls updateList, which builds AHItem rows and posts AdapterRefreshTask to
 * install them. PagingListener moves pageStart and calls requestPage again. The context must be an
 * AbstractActivity, because the progress calls cast it.
 */
package com.wellebex.winner.application.hsactivity.quote.hk;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.application.widget.MovePageListView;
import com.wellebex.winner.model.QuoteItem;
import com.wellebex.winner.net.TradeRequests;

import java.util.ArrayList;
import java.util.List;

public class AHView extends FrameLayout {

	MovePageListView listView;
	protected AHAdapter adapter;
	boolean hasNextPage;
	TextView noticeView;

	private boolean firstLoad = true;
	protected List<QuoteItem> aList = new ArrayList<QuoteItem>();
	protected List<QuoteItem> hList = new ArrayList<QuoteItem>();

	/**
	 * Index of the first requested row; PagingListener moves it in steps of pageSize.
	 */
	short pageStart = (short) 0;
	short pageSize = (short) 20;

	public AHView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public AHView(Context context) {
		super(context);
		init();
	}

	final void showToast(String text) {
		Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
	}

	private void init() {

		inflate(getContext(), R.layout.quote_hk_ah_activity, this);
		initViews();
	}

	private void initViews() {
		listView = (MovePageListView) findViewById(android.R.id.list);
		listView.setOnPageEdgeListener(new PagingListener(this));

		// Created once; each page replaces its items, not the adapter.
		adapter = new AHAdapter(getContext());

		noticeView = (TextView) findViewById(R.id.yijia_notice);
		// 已收到的汇率(不再请求)即时显示
		noticeView.setText("*注：比价=H股价*" + (AHActivity.exchangeRate == -1.0 ? "0.8563" : String.valueOf(AHActivity.exchangeRate)) + "/A股价15分钟延迟行情");
		TextView tView = (TextView) findViewById(R.id.yijia_tv);
		tView.setText("比价");
		TextView h_tView = (TextView) findViewById(R.id.h_tv);
		h_tView.setText("H股报价(港元)");
		TextView agu_tView = (TextView) findViewById(R.id.a_tv);
		agu_tView.setText("A股报价(人民币)");
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new ItemClickListener(this));

	}

	public void requestPage() {

		// The rate is requested with every page until a reply sets exchangeRate.
		if (AHActivity.exchangeRate == -1.0) {
			TradeRequests.requestMoneyExchange(handler);
		}
		{
			((AbstractActivity) getContext()).showProgress();
		}

		// one extra row is requested to tell whether a next page exists
		synchronized (handler) {
		// With pageStart 20 and pageSize 20 this asks for 21 rows starting at row 20.
		requestId = TradeRequests.requestSimpleAh(handler, pageStart,
				(short) (pageSize + 1));
		}
	}

	/**
	 * AHViewHandler drops replies whose event id differs from this one, unless the id is 0.
	 */
	int requestId;

	public Handler handler = new AHViewHandler(this);

	List<AHItem> items;

	protected void updateList() {
		if (firstLoad) {
			firstLoad = false;
		}

		int aListSize = aList.size();
		int hListSize = hList.size();
		int loadSize = (aListSize < hListSize ? aListSize : hListSize);
		this.items = new ArrayList<AHItem>();
		AHItem item;
		HkAhListItemView view = new HkAhListItemView(getContext());
		for (int i = 0; i < loadSize; i++) {
			item = new AHItem();
			item.bindQuotes(aList.get(i), hList.get(i));
			view.bindItem(item);
			items.add(item);
		}

		// Posting defers the adapter swap until the handler has finished the current reply.
		handler.post(new AdapterRefreshTask(this));
	}

}
