/*
 * Lists the entrusts that can still be cancelled and cancels one on request. isSimpleMode fires
 * the status query, and its 1504 reply becomes tradeQuery and fills the list. A row tap stores
 * selectedIndex and opens a dialog, then CancelEntrustDialogListener sends the cancel. The 1005
 * reply is shown and, on success, triggers a fresh query.
 */
package com.wellebex.winner.application.hsactivity.trade.strait;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.common.busi.trade.other.OtherCancelEntrustPacket;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.items.SixInfoButtonViewBsName;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeListActivity;
import com.wellebex.winner.net.TradeRequests;

public class StraitTodayEntrustActivity extends TradeListActivity<SixInfoButtonViewBsName> {

	/**
	 * Written by EntrustItemClickListener and read by CancelEntrustDialogListener to restore the
	 * chosen row.
	 */
	int selectedIndex;
	private View.OnClickListener itemClickListener7;

	// 获取表格里面的按钮,设置监听
	@Override
	public View.OnClickListener getButtonClickListener() {
		// One listener instance is created lazily and shared by all row buttons.
		if (itemClickListener7 == null) {
			itemClickListener7 = new EntrustItemClickListener(this);
		}
		return itemClickListener7;
	}

	// 初始化
	@Override
	public void initData(Bundle savedInstanceState) {
		// queryMode and emptyMessage are set before super.initData runs; tradeTitle is set after
		// it.
		queryMode = 1504;
		emptyMessage = "\u5f53\u524d\u60a8\u6ca1\u6709\u53ef\u64a4\u5355\uff01";
		setContentView(R.layout.trade_withdraw_activity);
		super.initData(savedInstanceState);
		tradeTitle = "1-21-4-9";
	}
	
	@Override
	protected boolean isSimpleMode() {
		showProgress();
		// dataListener must be a Handler for this cast to succeed.
		TradeRequests.queryTradeStatus((Handler) dataListener);

		return true;
	}

	@Override
	public String checkListView() {
		return "\u64a4\u5355";
	}

	@Override
	protected void onQueryResponse(byte[] data, int function) {

		switch (function) {
		case 1005:
			// 委托返回.
			OtherCancelEntrustPacket pk = new OtherCancelEntrustPacket(data);
			// An empty or "0" error number counts as success, after which isSimpleMode shows
			// progress and re-queries the list.
			if (pk.getErrorNo().equals("") || pk.getErrorNo().equals("0")) {
				persistString("\u64a4\u5355\u59d4\u6258\u63d0\u4ea4\u6210\u529f\uff01");
				isSimpleMode();
			}else{
				persistString(pk.getErrorInfo());
			}
			break;
		case 1504:
			// 可撤单查询.
			tradeQuery = new TradeQuery(data);
			onQueryResult(tradeQuery);
			break;
		}
	}

	@Override
	protected void onDataReceived(byte[] data, int function) {
		onQueryResponse(data, function);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public DialogInterface.OnClickListener getOkListener() {
		// Each call builds a new listener; they share state only through the activity's
		// selectedIndex and tradeQuery.
		return new CancelEntrustDialogListener(this);
	}

	@Override
	public DialogInterface.OnClickListener getCancelListener() {
		return new EmptyDialogListener(this);
	}

}
