/*
 * Lists investment products of one kind under three tappable sort headers: a finance list for type
 * "2", or a fund list for "3" with fund-type tabs. initData reads product_more_list_type and
 * getCodes wires the headers. For type "3", tab labels come from getLabels and taps go to the
 * handler returned by getAdapter. sortKey, sortOrder, fundType and sortItems are shared state that
 * the sort listener and the tab handler change before re-filtering the list view.
 */
package com.wellebex.winner.application.hsactivity.productstore;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.application.hsactivity.base.callback.ListHost;
import com.wellebex.winner.application.hsactivity.base.callback.ViewPredicate;
import com.wellebex.winner.application.hsactivity.productstore.view.FinanceListView;
import com.wellebex.winner.application.hsactivity.productstore.view.FundListView;
import com.wellebex.winner.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class InvestMoreListViewActivity extends AbstractActivity implements
		ListHost {

	String productType = "";
	String otherLabel = "其他";// 其他category

	/**
	 * Tab label to fund-type code; filled only by getLabels for type "3".
	 */
	HashMap<String, String> fundTypeCodes;
	FinanceListView financeListView;
	FundListView fundListView;

	// short term sort state management
	TextView sortLabel1;
	TextView sortLabel2;
	TextView sortLabel3;
	ImageView sortArrow1;
	ImageView sortArrow2;
	ImageView sortArrow3;

	/**
	 * The order now applied to the list; refreshSortArrow flips it, and the listeners pass it to
	 * applyFilter.
	 */
	String sortOrder;
	String sortKey;
	String fundType;

	/**
	 * Maps a sort key (a header's tag) to that header and its arrow, so refreshSortArrow can find
	 * which arrow image to change.
	 */
	HashMap<String, InvestSortItem> sortItems = new HashMap<String, InvestSortItem>();

	ViewPredicate tabClickHandler;

	View.OnClickListener sortClickListener = new InvestSortClickListener(this);

	/**
	 * Each tag is the sort key the click listener reads, so it must match the key its item is
	 * stored under in sortItems. For type "3", the first load uses fundType, which getLabels sets,
	 * so getLabels has to run first for the filter to carry a fund type. Types other than "2" or
	 * "3" get no list view.
	 */
	private void getCodes() {
		sortLabel1 = (TextView) findViewById(R.id.sort_tv1);
		sortLabel1.setOnClickListener(sortClickListener);
		sortLabel2 = (TextView) findViewById(R.id.sort_tv2);
		sortLabel2.setOnClickListener(sortClickListener);
		sortLabel3 = (TextView) findViewById(R.id.sort_tv3);
		sortLabel3.setOnClickListener(sortClickListener);

		sortArrow1 = (ImageView) findViewById(R.id.img_button1);
		sortArrow2 = (ImageView) findViewById(R.id.img_button2);
		sortArrow3 = (ImageView) findViewById(R.id.img_button3);
		LinearLayout moreListLayout = (LinearLayout) findViewById(R.id.more_list_layout);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT);
		if (productType.equals("2")) {
			sortLabel1.setText("预期收益");
			sortLabel1.setTag("prod_year_yield_rate");
			sortItems.put("prod_year_yield_rate", new InvestSortItem(this,
					sortLabel1, sortArrow1));
			sortLabel2.setText("起购金额");
			sortLabel2.setTag("prod_start_balance");
			sortItems.put("prod_start_balance", new InvestSortItem(this,
					sortLabel2, sortArrow2));
			sortLabel3.setTag("prod_risk_level");
			sortItems.put("prod_risk_level", new InvestSortItem(this,
					sortLabel3, sortArrow3));
			// default
			sortKey = "prod_year_yield_rate";
			sortOrder = "asc";

			financeListView = new FinanceListView(this);
			financeListView.setLayoutParams(layoutParams);
			moreListLayout.addView(financeListView);
			financeListView.applyFilter(null, false, sortKey, sortOrder);
			if (StringUtils.isConfigMatched("2:金玉管家")) {
				View fundTitle = findViewById(R.id.fund_title);
				fundTitle.setVisibility(View.GONE);
			}
		} else if (productType.equals("3")) {
			sortLabel1.setTag("prod_nav");
			sortItems.put("prod_nav",
					new InvestSortItem(this, sortLabel1, sortArrow1));
			sortLabel2.setTag("prod_nav_total");
			sortItems.put("prod_nav_total",
					new InvestSortItem(this, sortLabel2, sortArrow2));
			sortLabel3.setTag("prod_risk_level");
			sortItems.put("prod_risk_level", new InvestSortItem(this,
					sortLabel3, sortArrow3));
			//default
			sortKey = "prod_nav";
			sortOrder = "asc";
			
			fundListView = new FundListView(this);
			fundListView.setLayoutParams(layoutParams);
			moreListLayout.addView(fundListView);
			fundListView.applyFilter(fundType, false, sortKey, sortOrder);
		}
	}

	/**
	 * Re-labels the first two headers on a fund-type change and maps the active key so the sort
	 * stays in the same column. For example, moving to category "5" (money-market per the comment
	 * below) turns a sortKey of "prod_nav_total" into "gain". It compares against the current
	 * fundType, so callers must run it before storing the new type. Between two other categories
	 * nothing changes.
	 */
	final void updateSortLabels(String category) {
		if (category.equals("5")) {
			// 货币型
			sortLabel1.setTag("prod_year_yield_rate");
			sortLabel1.setText("七日年化");
			sortItems.put("prod_year_yield_rate", new InvestSortItem(this,
					sortLabel1, sortArrow1));
			sortLabel2.setTag("gain");
			sortLabel2.setText("万份收益");
			sortItems.put("gain", new InvestSortItem(this, sortLabel2,
					sortArrow2));
			if (sortKey.equals("prod_nav")) {
				sortKey = "prod_year_yield_rate";
			} else if (sortKey.equals("prod_nav_total")) {
				sortKey = "gain";
			}
		} else if (fundType.equals("5")) {
			// 由货币型切换为非货币型时恢复净值排序
			sortLabel1.setTag("prod_nav");
			sortLabel1.setText("单位净值");
			sortLabel2.setTag("prod_nav_total");
			sortLabel2.setText("累积净值");

			if (sortKey.equals("prod_year_yield_rate")) {
				sortKey = "prod_nav";
			} else if (sortKey.equals("gain")) {
				sortKey = "prod_nav_total";
			}
		}
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		tabStyle = 1;
		productType = getIntent().getStringExtra("product_more_list_type");

		setContentView(R.layout.product_more_list_activity);

		getCodes();
	}

	/**
	 * Clears the previous key's arrow, then sets the arrow for newSortKey and stores the opposite
	 * of newSortOrder. With sortOrder "asc", a tap on the active key passes "asc", which gives
	 * "desc" and the drop icon. A tap on another key passes "desc", which gives "asc" and the up
	 * icon. Both keys must be in sortItems.
	 */
	public void refreshSortArrow(String newSortOrder, String newSortKey,
			String lastSortKey) {
		if (!StringUtils.isEmpty((CharSequence) lastSortKey)) {
			sortItems.get(lastSortKey).arrow
					.setImageResource(R.drawable.transparent);
		}
		// 修改箭头
		if (newSortOrder.equals("desc")) {
			sortOrder = "asc";
			sortItems.get(newSortKey).arrow.setImageResource(R.drawable.icon_up);
		} else if (newSortOrder.equals("asc")) {
			sortOrder = "desc";
			sortItems.get(newSortKey).arrow
					.setImageResource(R.drawable.icon_drop);
		}

	}

	@Override
	public CharSequence getTitleText() {
		return productType.equals("2") ? (StringUtils
				.isConfigMatched("2:金玉管家") ? "资管产品" : "理财")
				: "基金";
	}

	/**
	 * Parses the product_fund_type config as comma-separated label-code pairs. For example,
	 * "A-1,B-5" gives the labels A and B, maps A to 1 and B to 5, and sets fundType to "1". Each
	 * entry needs a dash. A repeated label keeps both tabs but only the last code. Types other
	 * than "3" get null.
	 */
	@Override
	public String[] getLabels() {
		String labels[] = null;
		if (productType.equals("3")) {// 基金
			fundTypeCodes = new HashMap<String, String>();
			String[] labelAndCode = WinnerApplication.getInstance()
					.getConfigManager().getValue("product_fund_type").split(",");
			labels = new String[labelAndCode.length];
			for (int i = 0; i < labels.length; ++i) {
				String[] parts = labelAndCode[i].split("-");
				fundTypeCodes.put(parts[0], parts[1]);
				labels[i] = parts[0];
			}
			fundType = labelAndCode[0].split("-")[1];
		}
		return labels;
	}

	@Override
	public ViewPredicate getAdapter() {
		if (tabClickHandler == null) {
			tabClickHandler = new InvestTabClickHandler(this);
		}
		return tabClickHandler;
	}

	/**
	 * Only type "2" gets a container, a new fill-parent LinearLayout on each call; other types get
	 * null.
	 */
	@Override
	public ViewGroup getContainer() {
		LinearLayout container = null;
		if (productType.equals("2")) {
			container = new LinearLayout(this);
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
					LinearLayout.LayoutParams.FILL_PARENT);
			container.setLayoutParams(layoutParams);
		}
		return container;
	}

	@Override
	public ArrayList<Integer> getSelectedIndexes() {
		ArrayList<Integer> indexes = new ArrayList<Integer>();
		indexes.add(4);
		return indexes;
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

}
