/*
 * Shows product earnings in a list whose rows use SixInfoViewIncome. initData installs the layout,
 * runs super.initData, then sets queryMode 7413. It sends TradeQuery(103, 7413) for ofund_type "m"
 * and request_num "10", keyed "01", with the rows going to dataListener.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.os.Bundle;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.items.SixInfoViewIncome;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeListActivity;
import com.wellebex.winner.net.TradeRequests;

/**
 * 产品收益查询
 */
public class EarningRate extends TradeListActivity<SixInfoViewIncome> {

	@Override
	public void initData(Bundle extras) {
		setContentView(R.layout.trade_list_six_info_activity);
		super.initData(extras);
		queryMode = 7413;
		queryEarningRate();
	}

	/**
	 *查询产品收益
	 */
	private void queryEarningRate() {
		showProgress();
		TradeQuery pg = new TradeQuery(103, 7413);
		pg.setInfoByParam("ofund_type", "m");
		pg.setInfoByParam("request_num", "10");
		TradeRequests.sendTablePacketWithKey(pg, dataListener, true, "01");
	}

}
