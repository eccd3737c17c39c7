/*
 * Shows the stocks (or, in a subclass, contracts) the user can pledge and collects an amount for
 * each one. sendRequest reads the product filters from the intent and sends a table query.
 * dispatchEvent passes the matching reply to showQueryResult, which stores the rows both here and
 * in RepurchaseNormalEntrustPage.currentQuery, then builds the list. Entered amounts live in the
 * static map RepurchaseNormalEntrustPage.selectedAmounts, keyed by row index and shared with the
 * entrust page. finishWithTotal sums them and returns the total to the caller. initData must run
 * before any reply arrives, because it assigns the title views and the list.
 */
package com.wellebex.winner.application.hsactivity.trade.stockrepurchase;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.common.busi.trade.repurchase.RepurchaseStockQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeTablePage;
import com.wellebex.winner.application.hsactivity.trade.base.items.DetailPopupWindow;
import com.wellebex.winner.application.hsactivity.trade.stockrepurchase.item.RepurchaseEditAdapter;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

import java.util.Iterator;
import java.util.Map.Entry;

/**
 * 
 * 标准产品：可质押的股票
 * 
 */
public class RepurchaseNormalAddActivity extends WinnerTradeTablePage {

	/**
	 * Function id a reply must carry to be taken as the list result; sendRequest sets it on every
	 * send.
	 */
	protected int queryFunctionId;

	protected DetailPopupWindow itemHelper;
	protected RepurchaseEditAdapter repurchaseAdapter;

	protected ListView chooseList;
	private Button okButton;
	protected ScrollView scrollView;
	protected LinearLayout entrustMainLayout;
	/**
	 * Running sum of the entered amounts, recomputed from the shared map by initData and
	 * finishWithTotal.
	 */
	protected double total;
	/**
	 * Copied from the intent extras and sent as query parameters; they stay null if no intent is
	 * present.
	 */
	private String srpKindDays;
	private String srpKind;
	private String srpKindCode;

	/**
	 * With the map null, setupList restores no inputs and finishWithTotal skips its summing loop.
	 */
	public void clearSelection() {
		RepurchaseNormalEntrustPage.selectedAmounts = null;
	}

	/**
	 * Must return exactly three titles, because showQueryResult writes indices 0 to 2 into
	 * titleViews.
	 */
	protected String[] getColumnTitles() {
		return new String[] { "名称", "可融资金额", "申请金额" };
	}

	@Override
	protected void sendRequest() {
		if (getIntent() != null) {
			srpKindDays = getIntent().getStringExtra("srp_kind_days");
			srpKind = getIntent().getStringExtra("srp_kind");
			srpKindCode = getIntent().getStringExtra("srp_kind_code");
		}
		// dispatchEvent only treats replies with this function id as the list result;
		// subclasses set their own id before sending.
		queryFunctionId = 28537;
		// The progress indicator is shown before the packet goes out; the reply comes back through
		// handler into dispatchEvent.
		showProgress();
		RepurchaseStockQuery stockQuery = new RepurchaseStockQuery();
		stockQuery.setInfoByParam("srp_kind_days", srpKindDays);
		stockQuery.setInfoByParam("srp_kind", srpKind);
		stockQuery.setInfoByParam("srp_kind_code", srpKindCode);
		TradeRequests.sendTablePacket(stockQuery, handler, true);
	}

	/**
	 * Each positive amount is weighted by its row's last_price when that field is non-empty;
	 * otherwise it is added as a money amount. For example, with {0:"100", 1:"500"}, row 0 priced
	 * "2.5" and row 1 without a price, total = 100*2.5 + 500 = 750. A non-numeric amount shows a
	 * toast and returns without finishing the screen.
	 */
	protected void finishWithTotal() {
		if (RepurchaseNormalEntrustPage.selectedAmounts != null) {
			Iterator<Entry<Integer, String>> iterator = RepurchaseNormalEntrustPage.selectedAmounts.entrySet().iterator();
			// The sum is reset first so that a second call does not add to the previous total.
			total = 0;
			while (iterator.hasNext()) {
				Entry<Integer, String> entry = iterator.next();
				int index = entry.getKey();
				String amount = entry.getValue();
				if (!StringUtils.isEmpty(amount)) {
					if (!StringUtils.isNumber(amount)) {
						StringUtils.showToast("输入格式错误，请检查");
						return;
					}

					// Moves query's row cursor so getInfoByParam reads this entry's row; this
					// relies on the list having been loaded.
					query.setIndex(index);
					// A non-empty last_price decides between the amount-times-price branch and the
					// plain-sum branch.
					if (query.getInfoByParam("last_price").length() > 0) {
						if (!StringUtils.isEmpty(amount) && Double.parseDouble(amount) > 0)
                            if (Double.parseDouble(query
                                    .getInfoByParam("last_price")) > 0)
                                total += Double.parseDouble(amount)
                                        * Double.parseDouble(query
                                                .getInfoByParam("last_price"));
					} else {
						if (!StringUtils.isEmpty(amount) && Double.parseDouble(amount) > 0)
							total += Double.parseDouble(amount);
					}
				}
			}
		}
		// Result code 0 and the "total" string extra are what
		// RepurchaseNormalEntrustPage.onActivityResult reads.
		Intent result = new Intent();
		result.putExtra("total", String.valueOf(total));
		setResult(0, result);
		finish();
	}

	/**
	 * Called first by setupList; the subclass calls it too before building its own adapter.
	 */
	protected void initAdapter() {
        repurchaseAdapter = new RepurchaseEditAdapter(this);
	}

	/**
	 * Earlier inputs from the shared map are restored before the query is attached, so reopened
	 * rows show their amounts. notifyDataSetChanged then renders the rows.
	 */
	protected void setupList() {
		initAdapter();
		if (RepurchaseNormalEntrustPage.selectedAmounts != null)
            repurchaseAdapter.setInputValues(RepurchaseNormalEntrustPage.selectedAmounts);
        repurchaseAdapter.setScrollView(scrollView);
        repurchaseAdapter.setItemClickListener(new RepurchaseNormalDetailClickListener(this));
		chooseList.setAdapter(repurchaseAdapter);

        repurchaseAdapter.setChangeListener(new RepurchaseNormalSelectionListener(this));
        repurchaseAdapter.setQuery(query, null);
        repurchaseAdapter.notifyDataSetChanged();
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		// The layout must be set before any findViewById call below.
		setContentView(R.layout.repurchase_add_entrust_activity);

		titleViews = new TextView[3];
		titleViews[0] = (TextView) findViewById(R.id.trade_list_title1);
		titleViews[1] = (TextView) findViewById(R.id.trade_list_title2);
		titleViews[2] = (TextView) findViewById(R.id.trade_list_title3);
		chooseList = (ListView) findViewById(R.id.chooseList);
		chooseList.setOnItemClickListener(itemClickListener);
		okButton = (Button) findViewById(R.id.ok_btn);
		okButton.setOnClickListener(new RepurchaseNormalSubmitClickListener(this));
		scrollView = (ScrollView) findViewById(R.id.sv);

		// Gives an initial plain sum of the stored amounts, without prices. A non-numeric entry
		// ends initData at once, before entrustMainLayout is looked up.
		if (RepurchaseNormalEntrustPage.selectedAmounts != null) {
			Iterator<Entry<Integer, String>> iterator = RepurchaseNormalEntrustPage.selectedAmounts
					.entrySet().iterator();
			total = 0;
			while (iterator.hasNext()) {
				Entry<Integer, String> entry = iterator.next();
				int index = entry.getKey();
				String amount = entry.getValue();
				if (!StringUtils.isEmpty(amount)) {
					if (!StringUtils.isNumber(amount)) {
						return;
					}
					if (!StringUtils.isEmpty(amount) && Double.parseDouble(amount) > 0)
						total += Double.parseDouble(amount);
				}
			}
		}

		entrustMainLayout = (LinearLayout) findViewById(R.id.entrust_main);
	}

	@Override
	protected void showQueryResult(TradeQuery data) {
		// The result is also published statically so the entrust page can read stock codes and
		// names by index after this screen closes.
		query = data;
        RepurchaseNormalEntrustPage.currentQuery = data;
		// A null result leaves the titles and the list as they were.
		if (query != null) {
			String[] title = getColumnTitles();
			titleViews[0].setText(title[0]);
			titleViews[1].setText(title[1]);
			titleViews[2].setText(title[2]);
			setupList();
		}
	}

	@Override
	protected void dispatchEvent(INetworkEvent event) {
		// Replies with any other function id go to handleOtherEvent.
		if (event.getFunctionId() == queryFunctionId) {
			query = new TradeQuery(event.getMessageBody());
			showQueryResult(query);
		} else {
			handleOtherEvent(event);
		}
	}

	@Override
	public CharSequence getPageTitle() {
		return "选择可质押股票";
	}
}
