/*
 * Pledge-registration detail list for early repurchase. The layout is set, the operate view hidden
 * and query mode 7707 chosen before the parent's initData runs. The data query sends a 7707 table
 * packet to dataListener, and row buttons share one lazily created PledgeItemClickListener.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou;

import android.os.Bundle;
import android.view.View;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;
import com.wellebex.winner.net.TradeRequests;

/**
 * 功能说明：质押库登记明细查询(提前购回)
 *
 */
public class ZhiYaKuDengJiMingXiChaXunActivity extends TradeAbstractListActivity {

	private View.OnClickListener operateClickListener;
	int selectedPosition2;

	@Override
	public void initData(Bundle bundle) {
		setContentView(R.layout.trade_bjhg_tiqiangouhui_activity);
		queryMode = 7707;
		tradeTitle = "1-21-11-7";
		this.findViewById(R.id.operate).setVisibility(View.GONE);
		super.initData(bundle);
	}

	@Override
	protected boolean isSimpleMode() {
		// The request number repeats queryMode 7707, and the result goes to the inherited
		// dataListener.
		TablePacket packet = new TablePacket(103, 7707); // 查询质押股份
		TradeRequests.sendTablePacket(packet, dataListener, true);
		return true;
	}
	
	@Override
	public View.OnClickListener getButtonClickListener() {
		// Created on first use and then reused for every row button.
		if(null == operateClickListener) {
			operateClickListener = new PledgeItemClickListener(this);
		}
		return operateClickListener;
	}
 }
