/*
 * Sends trade query 705 with money type "0" as a serial-only request tagged "03". It renders each
 * reply as a detail list, or clears the list and shows the empty message when the reply has no
 * rows.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.os.Bundle;
import android.widget.ListAdapter;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.DetailViewFactory;

public class FinancAllStocksActivity extends TradeAbstractListActivity {

	@Override
	protected boolean isSimpleMode() {
		// This hook sends the query itself: it shows progress, posts the request, and returns
		// true. The reply reaches onQueryResponse through dataListener.
		showProgress();
		TradeQuery table = new TradeQuery(112, 705);
		table.setInfoByParam("money_type", "0");
		TradeRequests.sendQueryWithSerialOnly(table, dataListener, "03");
		return true;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		// Mode and layout are set before super.initData so the base setup works with this layout.
		queryMode = 705;
		setContentView(R.layout.winner_detail_activity);
		
		tradeTitle = "1-21-9-2-7";
		super.initData(savedInstanceState);
	}

	@Override
	protected void onQueryResponse(byte[] packetData,int functionId) {
		// The reply is rebuilt from raw bytes and tagged with its function id. A reply without
		// answer data is dropped with no change to the list.
		TradeQuery packet = new TradeQuery(packetData);
		packet.setFunctionId(functionId);
		if(null == packet || (null == packet.getAnsDataObj())) {
			return;
		}
		
		int rowcount = packet.getRowCount();
		// A row count of zero or less clears the adapter and shows emptyMessage instead of an
		// empty list.
		if (rowcount <= 0) {
			setListAdapter((ListAdapter) null);
			persistString(emptyMessage);
		} else {
			// The cursor is moved to index 1 before the factory reads the packet.
			packet.setIndex(1);
			setListAdapter(DetailViewFactory.createTradeQueryView(getApplicationContext(), packet));
		}
	}
}
