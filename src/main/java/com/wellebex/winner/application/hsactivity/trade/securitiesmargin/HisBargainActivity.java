/*
 * Historical deal query for margin. It sends trade query 411 with the typed start and end dates,
 * and adds an extra mode and optional key for one activity id.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.winner.application.hsactivity.trade.stock.STHisBargainActivity;
import com.wellebex.winner.net.TradeRequests;

public class HisBargainActivity extends STHisBargainActivity {
	
	@Override
	protected boolean runQuery() {
		
		showProgress();

		String s = startDateInput.getText().toString();
		String s1 = endDateInput.getText().toString();
		TradeQuery table = new TradeQuery(112, 411);
		table.setInfoByParam("start_date", s);
		table.setInfoByParam("end_date", s1);

		// Only the activity id "1-21-9-1-13" adds query_mode "2" and optional key "1". Every other
		// id sends the same query with a null key.
		if(getActivityId().equals("1-21-9-1-13")){
			table.setInfoByParam("query_mode", "2");
			TradeRequests.sendQueryWithOptionalKey(table, dataListener,"1");
		}else{
			TradeRequests.sendQueryWithOptionalKey(table, dataListener,null);
		}
		
		return true;
	}
}
