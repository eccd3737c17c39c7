/*
 * Shows the investment list. initData inflates the layout, finds its InvestListView and triggers
 * one refresh; the title comes from a string resource and search stays hidden.
 */
package com.wellebex.winner.application.hsactivity.productstore;

import android.os.Bundle;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.application.hsactivity.productstore.view.InvestListView;

public class InvestListActivity extends AbstractActivity {

	private InvestListView investListView;;

	@Override
	public void initData(Bundle savedInstanceState) {
		setContentView(R.layout.invest_list_activity);
		investListView = (InvestListView) this.findViewById(R.id.investlistview);
		// The view only exists once setContentView has inflated the layout, so refresh has to come
		// after it.
		investListView.refresh();

	}

	@Override
	public boolean isSearchVisible() {
		return false;
	}

	@Override
	public CharSequence getTitleText() {
		return this.getResources().getString(R.string.invest_product);
	}

}
