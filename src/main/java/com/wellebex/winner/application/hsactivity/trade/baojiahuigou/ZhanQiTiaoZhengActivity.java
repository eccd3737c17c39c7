/*
 * Reuses the parent entrust-list screen for rollover adjustment. After the parent's setup it
 * switches the query mode and page id, turns on button views, and queries plan info instead.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou;

import android.os.Bundle;

import com.wellebex.winner.net.TradeRequests;

/**
 * 
 * <p>
 * 描述：展期调整
 */
public class ZhanQiTiaoZhengActivity extends TDEntrustQueryActivity {
	
	@Override
	public void initData(Bundle bundle) {
		// Parent setup runs first so that the values set below replace the parent's values.
		super.initData(bundle);
		queryMode=7727;
		useButtonView=true;
		// 页面的功能号(标题)：父类把它设为当日委托的
		activityId="1-21-11-5";
	}
	
	@Override
	protected boolean isSimpleMode() {
		TradeRequests.queryBjhgPlanInfo(dataListener);
		return true;
	}
	@Override
	public String checkListView() {
		return "操作";
	}
	
	
}
