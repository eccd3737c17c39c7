/*
 * Shows the fund search layout and picks the screen title from the int extra
 * "fund_search_type_key", which defaults to 1 when absent.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.os.Bundle;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

public class FundSearchActivity extends TradeAbstractActivity {

	// 查询类型 1-历史成交 2-当日申请 3-历史申请
	private int searchType = 1;
	
	@Override
	public void onActivityCreate(Bundle savedInstanceState) {
		
		setContentView(R.layout.trade_fund_search_activity);
		// When the extra is missing, the type stays 1.
		searchType = getIntent().getIntExtra("fund_search_type_key", 1); 
	
	}

	@Override
	public CharSequence getActivityTitle() {
		
		String title = "\u5386\u53f2\u6210\u4ea4\u67e5\u8be2";
		// Values other than 1, 2 or 3 keep the initial title, the same one used for type 1.
		switch (searchType) {
		case 1:
			title = "\u5386\u53f2\u6210\u4ea4\u67e5\u8be2";
			break;
		case 2: 
			title = "\u5f53\u65e5\u7533\u8bf7\u67e5\u8be2";
			break;
		case 3:
			title = "\u5386\u53f2\u7533\u8bf7\u67e5\u8be2";
			break;
		}
		
		return title;
	}
}
