/*
 * List activity that loads its table by sending a TablePacket carrying the same function number it
 * stores in queryMode. initData sets the layout, query number and title before the base setup.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou;

import android.os.Bundle;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;
import com.wellebex.winner.net.TradeRequests;

public class WeiDaoQiActivity extends TradeAbstractListActivity {

	@Override
	protected boolean isSimpleMode() {
		TablePacket req = new TablePacket(103, 7721);
		TradeRequests.sendTablePacket(req, dataListener, true);
		return true;
	}

	@Override
	public void initData(Bundle savedInstanceState) {

		setContentView(R.layout.trade_bjhg_weidaoqiheyue_activity);

		// 界面初始化之前
		queryMode = 7721;
		tradeTitle = "1-21-11-6";
		super.initData(savedInstanceState);

	}

}
