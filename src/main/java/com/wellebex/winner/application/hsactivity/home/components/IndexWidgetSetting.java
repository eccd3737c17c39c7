/*
 * Shows and edits the indexes of the home index strip, stored in the "home_indexs" config as
 * comma-separated "codeType-code" entries. On creation, initData loads the saved entries into
 * stockInfos, adds any stock passed in the intent, then asks the server for the names of every
 * listed code. The adapter draws straight from stockInfos. addIndex and removeIndex change that
 * list, write the whole list back to the config with saveIndexes, and then refresh the list view,
 * so the list, the config and the screen stay in step.
 */
package com.wellebex.winner.application.hsactivity.home.components;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.model.QuoteItem;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页设置 ("1-4-1"): the indexes of the home index strip, kept in the "home_indexs" config as
 * "codeType-code" entries. A stock opened from this page (ActivityNavigator.openStockPage reopens
 * this page with it under "stock_key") is added; a click on a row removes it. The strip shows three
 * items at a time, so at least three stay.
 */
public class IndexWidgetSetting extends AbstractActivity {
	static final String CONFIG_KEY = "home_indexs";
	private static final int MIN_COUNT = 3;

	List<QuoteItem> stockInfos = new ArrayList<QuoteItem>();
	ListView stockListView;
	/**
	 * Reads stockInfos directly, so notifyDataSetChanged must follow any change to that list.
	 */
	BaseAdapter adapter = new IndexListAdapter();
	/**
	 * Stays -1 until the first name request is sent.
	 */
	int requestId = -1;
	Handler eventHandler = new IndexEventHandler(this);

	@Override
	public void initData(Bundle savedInstanceState) {
		setContentView(R.layout.home_index_setting);
		stockListView = (ListView) findViewById(R.id.index_setting_list);
		stockListView.setAdapter(adapter);
		stockListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				removeIndex(position);
			}
		});
		// Loading must come first: addIndex checks the new stock against the saved entries for
		// duplicates and saves the full list. Requesting names last means the added stock is
		// included in the request.
		loadIndexes();
		QuoteItem added = (QuoteItem) getIntent().getSerializableExtra("stock_key");
		if (added != null) {
			addIndex(added);
		}
		requestNames();
	}

	private void loadIndexes() {
		// Clears the list first, so the result is only what the config holds. A missing config
		// leaves the list empty.
		stockInfos.clear();
		String value = WinnerApplication.getInstance().getConfigManager().getValue(CONFIG_KEY);
		if (value == null) {
			return;
		}
		String[] codes = value.split(",");
		for (int i = 0; i < codes.length; i++) {
			CodeInfo code = StringUtils.parseCodeInfo(codes[i].trim());
			// Entries that StringUtils.parseCodeInfo cannot parse are dropped, and the next save
			// leaves them out of the config.
			if (code != null) {
				QuoteItem item = new QuoteItem();
				item.setCodeInfo(code);
				stockInfos.add(item);
			}
		}
	}

	private void saveIndexes() {
		StringBuilder sb = new StringBuilder();
		for (QuoteItem item : stockInfos) {
			if (sb.length() > 0) {
				sb.append(",");
			}
			// Rebuilds the whole value each time. For example, items of type 1 code AAA and type 2
			// code BBB give "1-AAA,2-BBB".
			sb.append(item.getCodeType()).append("-").append(item.getCode());
		}
		WinnerApplication.getInstance().getConfigManager().setValue(CONFIG_KEY, sb.toString());
	}

	void addIndex(QuoteItem item) {
		// Without a CodeInfo there is nothing to store, so the call does nothing.
		if (item.getCodeInfo() == null) {
			return;
		}
		for (QuoteItem old : stockInfos) {
			// A stock counts as a duplicate when both its code type and its code match. A
			// duplicate shows a toast and nothing is saved.
			if (old.getCodeType() == item.getCodeType() && old.getCode().equals(item.getCode())) {
				StringUtils.showToast("该代码已在首页指数中");
				return;
			}
		}
		// Only the CodeInfo and the name are kept; no other field of the passed item is copied.
		QuoteItem copy = new QuoteItem();
		copy.setCodeInfo(item.getCodeInfo());
		copy.setName(item.getName());
		stockInfos.add(copy);
		// Saves before refreshing the view, so the config already matches what is shown.
		saveIndexes();
		adapter.notifyDataSetChanged();
	}

	void removeIndex(int position) {
		// With 4 indexes a click removes one and leaves 3; any later click is refused with a
		// toast.
		if (stockInfos.size() <= MIN_COUNT) {
			StringUtils.showToast("首页至少保留" + MIN_COUNT + "个指数");
			return;
		}
		stockInfos.remove(position);
		saveIndexes();
		adapter.notifyDataSetChanged();
	}

	/**
	 * Names come from a fields request; IndexEventHandler takes only the reply to the latest one.
	 */
	private void requestNames() {
		List<CodeInfo> codes = new ArrayList<CodeInfo>();
		for (QuoteItem item : stockInfos) {
			codes.add(item.getCodeInfo());
		}
		// With no codes, no progress indicator appears and no request is sent.
		if (codes.isEmpty()) {
			return;
		}
		showProgress();
		synchronized (eventHandler) {
		requestId = TradeRequests.requestFieldsList(codes, HomeIndexWidget.packetHeader, null, eventHandler);
		}
	}

	@Override
	public CharSequence getTitleText() {
		return "首页设置";
	}

	class IndexListAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return stockInfos.size();
		}

		@Override
		public Object getItem(int position) {
			return stockInfos.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A recycled view is reused only if it is a TextView; otherwise a new one is built.
			TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(IndexWidgetSetting.this);
			view.setPadding(16, 16, 16, 16);
			view.setTextSize(18);
			QuoteItem item = stockInfos.get(position);
			String name = item.getName();
			// A missing or empty name shows as "--", for example "--  CODE", until the name reply
			// fills it in.
			view.setText((name == null || name.length() == 0 ? "--" : name) + "  " + item.getCode());
			return view;
		}
	}
}
