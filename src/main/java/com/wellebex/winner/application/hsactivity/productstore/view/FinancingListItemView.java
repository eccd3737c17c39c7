/*
 * Row view for the financing list. The constructor inflates the row layout and binds its views,
 * and the setters fill in the name and the explanation text.
 */
package com.wellebex.winner.application.hsactivity.productstore.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.base.items.BaseListItemView;
import com.wellebex.winner.util.StringUtils;

public class FinancingListItemView extends BaseListItemView {

	private TextView nameView;

	private TextView riskView;

	private TextView explanationView;

	public FinancingListItemView(Context c) {
		super(c);
		LayoutInflater li = (LayoutInflater) c
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The layout must be inflated before the findViewById calls, or they would return null.
		li.inflate(R.layout.product_financing_list_child_view, this, true);
		nameView = (TextView) findViewById(R.id.name);
		riskView = (TextView) findViewById(R.id.risk);
		explanationView = (TextView) findViewById(R.id.explanation);
	}

	public void setExplanation(String explanation) {
		// A value that StringUtils.isEmpty reports as empty leaves the current text in place, so a
		// reused row can keep text from an earlier item.
		if (!StringUtils.isEmpty(explanation)) {
			explanationView.setText(explanation);
		}
	}

	public void setName(String name) {
		if (!StringUtils.isEmpty(name)) {
			nameView.setText(name);
		}
	}

}
