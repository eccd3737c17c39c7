/*
 * Shows cash product holdings and income in a list whose rows use SixInfoViewIncome. initData
 * installs the layout, runs super.initData and sets queryMode 7411. It then sends TradeQuery(103,
 * 7411) with ofund_type "m" and request_num "10", with the results going to dataListener.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.os.Bundle;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.items.SixInfoViewIncome;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeListActivity;
import com.wellebex.winner.net.TradeRequests;

/**
 *产品持仓与收益信息
 */
public class ProductPositionAndBenefitInfoActivity extends
		TradeListActivity<SixInfoViewIncome> {
	@Override
	public void initData(Bundle extras) {
		setContentView(R.layout.trade_list_six_info_activity);
		super.initData(extras);
		queryMode = 7411;
		queryPositionList();
	}

	/**
	 *查询持仓
	 */
	private void queryPositionList() {
		showProgress();
		TradeQuery pg = new TradeQuery(103,
				7411);
		pg.setInfoByParam("ofund_type","m");
		pg.setInfoByParam("request_num","10");
		TradeRequests.sendTablePacket(pg, dataListener, true);
	}
}
