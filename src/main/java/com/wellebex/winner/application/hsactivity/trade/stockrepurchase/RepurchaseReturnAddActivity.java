/*
 * Lists contracts instead of pledgeable stocks. It sends a contract query with empty dates and
 * query type "1", then shows the rows in a RepurchaseItemAdapter keyed on "date_back". Selection,
 * totals and the shared amount map work as in the parent screen.
 */
package com.wellebex.winner.application.hsactivity.trade.stockrepurchase;

import com.wellebex.armo.sdk.common.busi.trade.repurchase.RepurchaseHetongQuery;
import com.wellebex.winner.application.hsactivity.trade.stockrepurchase.item.RepurchaseItemAdapter;
import com.wellebex.winner.net.TradeRequests;

public class RepurchaseReturnAddActivity extends RepurchaseNormalAddActivity {

    /**
     * Static, so every setupList call replaces it and all instances see the same adapter.
     */
    public static RepurchaseItemAdapter returnAdapter = null;

    @Override
	protected String[] getColumnTitles() {
		return new String[] { "名称", "应还金额", "归还金额" };
	}

	@Override
	protected void sendRequest() {
		showProgress();
		// Contract query reply id; the inherited dispatchEvent matches on it, and the intent
		// product filters are not used here.
		queryFunctionId = 7786;
		RepurchaseHetongQuery hetongQuery = new RepurchaseHetongQuery();
		hetongQuery.setBeginDate("");
		hetongQuery.setEndDate("");
		hetongQuery.setQueryType("1");

		TradeRequests.sendTablePacket(hetongQuery, handler, true);
	}
	
	@Override
	protected void setupList() {
		initAdapter();
		// The restored inputs, listeners and query are wired onto this adapter, and it is the one
		// attached to chooseList.
		returnAdapter = new RepurchaseItemAdapter(this, "date_back");
        if (RepurchaseNormalEntrustPage.selectedAmounts != null)
            returnAdapter.setInputValues(RepurchaseNormalEntrustPage.selectedAmounts);
        returnAdapter.setScrollView(scrollView);
        returnAdapter.setOnItemClickListener(new RepurchaseReturnDetailClickListener(this));
		chooseList.setAdapter(returnAdapter);

        returnAdapter.setItemHandler(new RepurchaseReturnAddSumListener(this));
        returnAdapter.setQuery(query, null);
        returnAdapter.notifyDataSetChanged();
	}
	
	@Override
	public CharSequence getPageTitle() {
		return "选择合同";
	}
}
