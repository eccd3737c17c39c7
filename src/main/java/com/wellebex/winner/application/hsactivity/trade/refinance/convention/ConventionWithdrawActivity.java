/*
 * Lists convention refinance entrusts that can be withdrawn, with a button on each row, and
 * withdraws the one the user confirms. isSimpleMode sends the entrust query, and its reply
 * (function id 9018) replaces tradeQuery and redraws the list. A button tap goes through
 * WithdrawItemClickListener, which records selectedIndex; WithdrawConfirmListener then sends the
 * withdraw. The withdraw reply (9017) removes that row locally and queries again.
 */
package com.wellebex.winner.application.hsactivity.trade.refinance.convention;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.common.busi.trade.refinance_convention.RefinanceConventionEntrustQuery;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.items.SixInfoButtonViewBsName;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeListActivity;
import com.wellebex.winner.net.TradeRequests;

/**
 * @description: 撤单界面
 */
public class ConventionWithdrawActivity extends TradeListActivity<SixInfoButtonViewBsName> {
	private View.OnClickListener itemClickListener5 = null;

	/**
	 * This is the row index of the last tapped button. WithdrawItemClickListener writes it, and
	 * the confirm handler and the 9017 reply both read it.
	 */
	int selectedIndex;

	@Override
	public String getTitleText() {
		return "撤单";
	}

	@Override
	protected boolean isSimpleMode() {
		// Besides reporting simple mode, each call shows progress and sends a fresh entrust query
		// with action "1", so calling it again reloads the list.
		showProgress();
		RefinanceConventionEntrustQuery packet = new RefinanceConventionEntrustQuery();
		packet.setActionIn("1");
		TradeRequests.sendTablePacket(packet, dataListener, true);
		return true;
	}

	@Override
	public View.OnClickListener getButtonClickListener() {
		if (itemClickListener5 == null) {
			itemClickListener5 = new WithdrawItemClickListener(this);
		}

		return itemClickListener5;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		queryMode = 401;
		emptyMessage = "当前您没有可撤单！";
		setContentView(R.layout.trade_withdraw_activity);
		super.initData(savedInstanceState);
		tradeTitle = "1-21-22-2-4";
		useButtonView = true;
	}

	@Override
	protected void onQueryResponse(byte[] result, int functionId) {
		switch (functionId) {
			case 9018:
				tradeQuery = new TradeQuery(result);
				onQueryResult(tradeQuery);
				break;
			case 9017:
				persistString("撤单委托提交成功！");
				// 本地删除该行数据
				tradeQuery.deleteRow(selectedIndex);
				onQueryResult(tradeQuery);
				isSimpleMode();
				break;
		}
	}

	@Override
	protected void onDataReceived(byte[] result, int functionId) {
		// Both data paths go through onQueryResponse, so replies with any other function id are
		// ignored.
		onQueryResponse(result, functionId);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public DialogInterface.OnClickListener getOkListener() {
		return new WithdrawConfirmListener(this);
	}
	
	@Override
	public DialogInterface.OnClickListener getCancelListener() {
		return new WithdrawCancelListener(this);
	}
}
