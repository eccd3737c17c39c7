/*
 * A trade page that shows the entrust form above a query list with its own radio tabs.
 * initPageHandler uses reflection to build the route's page class, which must extend
 * AgencyQueryParams, passing this page to its constructor. It stores the result both as
 * paramsProvider and as pageHandler, and that object then supplies the list columns and the labels
 * of the query tabs. initListView builds those tabs once, checks the first one and clears the
 * list's adapter. selectTab lets callers check a tab by index.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou.fzquanyouli;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeEntrustPage;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;
import com.wellebex.winner.application.hsactivity.trade.base.items.TradeItemInfo;
import com.wellebex.winner.application.navigation.RouteInfo;
import com.wellebex.winner.application.navigation.TradeRouteInfo;

import java.util.ArrayList;

public class BjhgAgencyPage extends WinnerTradeEntrustPage {
	private AgencyQueryParams paramsProvider;
	public Button submitButton;
	private RadioGroup.LayoutParams tabLayoutParams;
	public RadioGroup queryRadioGroup;
	private boolean firstLoad = true;
	/** The row tapped: drawing the list's rows moves the shared cursor of tradeQuery. */
	int selectedIndex;

	ListView listView2;
	
	protected AdapterView.OnItemClickListener itemClickListener3 = new ItemClickListener(this);

	/**
	 * With a handler set, the columns come from paramsProvider, which initPageHandler sets
	 * together with pageHandler. Without one, only the stock code column is shown.
	 */
	protected ArrayList<TradeItemInfo> initOtcHelper() {
		ArrayList<TradeItemInfo> itemInfo;
		// A non-null pageHandler is taken to mean initPageHandler also set paramsProvider, because
		// that method assigns both together.
		if (pageHandler != null) {
			itemInfo = paramsProvider.getListParams();
		} else {
			itemInfo = new ArrayList<TradeItemInfo>();
			itemInfo.add(new TradeItemInfo(TradeField.code, "stock_code"));
		}
		return itemInfo;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.winner_trade_entrust_radio_query_activity;
	}

	@Override
	public void initListView() {
		// initListView may run more than once, and firstLoad makes sure the query tabs are added
		// only on the first call.
		if (firstLoad) {
			queryRadioGroup = (RadioGroup) findViewById(R.id.query_radio_group);
			if (paramsProvider != null) {
				ArrayList<Integer> arr = paramsProvider.getRadioQuery();
				for (int i = 0; i < arr.size(); i++) {
					RadioButton rb = createRadioTab(arr.get(i), i,
							queryRadioGroup);
					if (i == 0) {
						rb.performClick();
					}
				}
			}
			firstLoad = false;
		}

		super.initListView();
		this.listView2 = (ListView) findViewById(R.id.trade_list);
		this.listView2.setOnItemClickListener(this.itemClickListener3);
		// The adapter is cleared after the superclass sets up the list, so the list starts empty.
		this.listView2.setAdapter(null);
	}

	@Override
	protected void initPageHandler() {
		RouteInfo ri = this.getRouteInfo();
		if (ri instanceof TradeRouteInfo) {
			Class<AgencyQueryParams> baseClass = AgencyQueryParams.class;
			Class<?> c = ((TradeRouteInfo) ri).getPageClass();
			// A page class that does not extend AgencyQueryParams is ignored. If the constructor
			// call fails, the stack trace is printed and both fields stay null, so initOtcHelper
			// shows only the code column.
			if (baseClass.isAssignableFrom(c)) {
				try {
					paramsProvider = (AgencyQueryParams) (c
							.getConstructor(BjhgAgencyPage.class)
							.newInstance(this));
					pageHandler = paramsProvider;
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	protected final RadioButton createRadioTab(int text, int tag,
			RadioGroup parent) {
		RadioButton tab = new RadioButton(this);
		tab.setButtonDrawable(android.R.color.transparent);
		tab.setBackgroundResource(R.drawable.tabs_item_bg);
		tab.setTextColor(getResources().getColorStateList(
				R.color.color_list_trade_main_tab));
		tab.setGravity(Gravity.CENTER);
		// text is a string resource id, taken from paramsProvider's radio query list.
		tab.setText(text);
		tab.setTag(tag);
		// Touches do not check these tabs; they change only through performClick calls such as
		// those in initListView and selectTab.
		tab.setClickable(false);
		tab.setOnCheckedChangeListener(new QueryCheckListener(this));
		if (tabLayoutParams == null) {
			tabLayoutParams = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.WRAP_CONTENT);
			tabLayoutParams.weight = 1;
		}
		parent.addView(tab, tabLayoutParams);
		return tab;
	}

	@Override
	public void onPageCreate(Bundle savedInstanceState) {
		super.onPageCreate(savedInstanceState);
		this.submitButton = ((Button) findViewById(R.id.trade_submit));
		// The button starts with the 登记 (register) label.
		this.submitButton.setText("登记 ");
	}

	protected void setFieldText2(TradeField tf, String value) {
		setFieldText(tf, value);
	}

	/**
	 * 下拉框字段按序号选中，序号小于0时不变
	 */
	protected void setFieldText2(TradeField tf, int index) {
		Spinner spinner = getSpinner(tf);
		// A missing spinner or a negative index leaves the selection unchanged.
		if (spinner != null && index >= 0) {
			spinner.setSelection(index);
		}
	}

	public void selectTab(int index) {
		// An index past the last tab is clamped to the last one; for example, with 3 tabs an index
		// of 5 becomes 2.
		if(index > queryRadioGroup.getChildCount() - 1) {
			index = queryRadioGroup.getChildCount() - 1;
		}
		queryRadioGroup.getChildAt(index).performClick();
	}
}
