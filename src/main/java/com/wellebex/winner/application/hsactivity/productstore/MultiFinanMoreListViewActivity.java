/*
 * Lists bank finance products ("4"), service products ("5"), or insurance products for any other
 * type, under three sort headers and with no tabs, since getLabels and getAdapter return null.
 * initData reads product_more_list_type and getCodes creates the single list view for that type.
 * The sort click listener then updates sortKey, sortOrder and the arrows through refreshSortArrow
 * and re-filters that same view.
 */
package com.wellebex.winner.application.hsactivity.productstore;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.application.hsactivity.base.callback.ListHost;
import com.wellebex.winner.application.hsactivity.base.callback.ViewPredicate;
import com.wellebex.winner.application.hsactivity.productstore.view.BankFinanListView;
import com.wellebex.winner.application.hsactivity.productstore.view.InsuranceListView;
import com.wellebex.winner.application.hsactivity.productstore.view.ServiceListView;
import com.wellebex.winner.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class MultiFinanMoreListViewActivity extends AbstractActivity
		implements ListHost {
	String productType = "";
	String otherLabel = "其他";//其他category
	BankFinanListView bankFinanListView;
	ServiceListView     serviceListView;
	InsuranceListView   insuranceListView;
	//short term sort state management
	TextView  sortLabel1;
	TextView  sortLabel2;
	TextView  sortLabel3;
	ImageView sortArrow1;
	ImageView sortArrow2;
	ImageView sortArrow3;
	/**
	 * The order now applied, the opposite of what refreshSortArrow was given; it stays null for
	 * service products.
	 */
	String sortOrder;
	String sortKey;
	HashMap<String , MultiFinanSortItem> sortItems = new HashMap<String, MultiFinanSortItem>();
	View.OnClickListener sortClickListener = new MultiFinanSortClickListener(this);

	/**
	 * Each tag is the sort key the click listener reads and must match its sortItems key. The
	 * branch taken here decides which list view exists, and the listener later picks its view by
	 * the same test.
	 */
	private void getCodes()
	{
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
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
		if (productType.equals("4")) {
			//银行理财
			sortLabel1.setText("预期收益");
			sortLabel1.setTag("prod_year_yield_rate");
			sortItems.put("prod_year_yield_rate", new MultiFinanSortItem(this, sortLabel1, sortArrow1));
			sortLabel2.setText("起购金额");
			sortLabel2.setTag("prod_start_balance");
			sortItems.put("prod_start_balance", new MultiFinanSortItem(this, sortLabel2, sortArrow2));
			sortLabel3.setText("风险等级");
			sortLabel3.setTag("prod_risk_level");
			sortItems.put("prod_risk_level", new MultiFinanSortItem(this, sortLabel3, sortArrow3));
			//default
			sortKey = "prod_year_yield_rate";
			sortOrder = "asc";
			bankFinanListView = new BankFinanListView(this);
			bankFinanListView.setLayoutParams(layoutParams);
			moreListLayout.addView(bankFinanListView);
			bankFinanListView.applyFilter(null, false, sortKey, sortOrder);
		}
		else if (productType.equals("5")) {
			//服务产品
			View fundTitle = findViewById(R.id.fund_title);
			// This branch also sets no tags, registers no sort items and leaves sortKey and
			// sortOrder null, so the first load passes nulls. The click listener skips the arrow
			// step for a header without a tag.
			fundTitle.setVisibility(View.GONE);
			serviceListView = new ServiceListView(this);
			serviceListView.setLayoutParams(layoutParams);
			moreListLayout.addView(serviceListView);
			serviceListView.applyFilter(null, false, sortKey, sortOrder);
		}
		else {
			// The status header and its arrow are hidden, yet prod_status is the default key and
			// has an item. This lets refreshSortArrow clear its arrow when another header is
			// tapped.
			sortLabel1.setVisibility(View.INVISIBLE);
			sortLabel1.setText("产品状态");
			sortLabel1.setTag("prod_status");
			sortArrow1.setVisibility(View.INVISIBLE);
			sortItems.put("prod_status", new MultiFinanSortItem(this, sortLabel1, sortArrow1));
			sortLabel2.setText("产品期限");
			sortLabel2.setTag("prod_term");
			sortItems.put("prod_term", new MultiFinanSortItem(this, sortLabel2, sortArrow2));
			sortLabel3.setText("产品价格");
			sortLabel3.setTag("prod_parvalue");
			sortItems.put("prod_parvalue", new MultiFinanSortItem(this, sortLabel3, sortArrow3));
			//default
			sortKey = "prod_status";
			sortOrder = "asc";

			//保险产品
			insuranceListView = new InsuranceListView(this);
			insuranceListView.setLayoutParams(layoutParams);
			moreListLayout.addView(insuranceListView);
			insuranceListView.applyFilter(null, false, sortKey, sortOrder);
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
	 * Clears lastSortKey's arrow unless the key is empty, then sets newSortKey's arrow and stores
	 * the opposite order. Passing "desc" gives "asc" with the up icon, passing "asc" gives "desc"
	 * with the drop icon, and any other value changes nothing.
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
			sortItems.get(newSortKey).arrow
					.setImageResource(R.drawable.icon_up);
		} else if (newSortOrder.equals("asc")) {
			sortOrder = "desc";
			sortItems.get(newSortKey).arrow
					.setImageResource(R.drawable.icon_drop);
		}

	}

	/**
	 * Uses the same three-way test as getCodes, so any type other than "4" or "5" is titled as
	 * insurance.
	 */
	@Override
	public CharSequence getTitleText() {
		return productType.equals("4") ? "银行理财"
				: productType.equals("5") ? "服务产品"
						: "保险产品";
	}

	@Override
	public String[] getLabels() {
		return null;
	}

	@Override
	public ViewPredicate getAdapter() {
		return null;
	}

	/**
	 * Returns a new fill-parent LinearLayout on every call, whatever the type.
	 */
	@Override
	public ViewGroup getContainer() {
		LinearLayout container = new LinearLayout(this);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT);
		container.setLayoutParams(layoutParams);
		return container;
	}

	/**
	 * Returns a new empty list each time.
	 */
	@Override
	public ArrayList<Integer> getSelectedIndexes() {
		return new ArrayList<Integer>();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

}
