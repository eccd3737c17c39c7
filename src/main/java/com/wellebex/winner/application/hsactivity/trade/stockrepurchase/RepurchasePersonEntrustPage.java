/*
 * Reuses the whole entrust flow of the parent page for the personal custom product. It sends
 * srpKind "34", builds a RepurchasePersonView with its own add listener, and takes the return date
 * from that view's initLayout.
 */
package com.wellebex.winner.application.hsactivity.trade.stockrepurchase;

import android.widget.LinearLayout;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.items.TradeEntrustMainView;
import com.wellebex.winner.application.hsactivity.trade.stockrepurchase.item.RepurchasePersonView;

/**
 * 
 * 个人定制产品
 *
 */
public class RepurchasePersonEntrustPage extends RepurchaseNormalEntrustPage {

	@Override
	protected String initOtcHelper() {
		// The cast holds because createMainView always assigns a RepurchasePersonView.
		return ((RepurchasePersonView) entrustView)
				.initLayout();
	}
	
	@Override
	protected void initPageHandler() {
		super.initPageHandler();
		// Set after super, which writes "0", so that "34" is the value every request uses.
		srpKind = "34";
	}
	
	@Override
	protected TradeEntrustMainView createMainView() {
		entrustMainLayout = (LinearLayout) findViewById(R.id.entrust_main);
		entrustView = new RepurchasePersonView(this);
		entrustView.loadRates(initialIndex);
		entrustView.setOnClickListener(new RepurchasePersonAddClickListener(this));
		return entrustView;
	}
	
	@Override
	public CharSequence getPageTitle() {
		return "私人定制产品";
	}
}
