/*
 * Cancel screen for third-market entrusts. It queries entrust records like the plain entrust list,
 * but with action "1", and shows them with a per-row cancel button. Confirm and cancel dialog
 * choices go to the order-cancel listeners. When a function-334 reply arrives it reports the
 * entrust number if present, removes selectedRow from the current TradeQuery and sends the query
 * again.
 */
package com.wellebex.winner.application.hsactivity.trade.newthridmarket;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.trade.three_block.ThirdMarketCancelEntrustPacket;
import com.wellebex.armo.sdk.common.busi.trade.three_block.ThirdMarketEntrustQuery;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.items.NewThridmarketTradeView;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeListActivity;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringHelper;

public class NewthridmarketWeiTuoCheDanActivity extends TradeListActivity<NewThridmarketTradeView> {

	private View.OnClickListener clickListener;

	/**
	 * Index of the row dropped from tradeQuery when a cancel reply arrives; starts at -1.
	 */
	int selectedRow = -1;

	// 查询三板委托记录
	@Override
	protected boolean isSimpleMode() {
		ThirdMarketEntrustQuery query = new ThirdMarketEntrustQuery();
		query.setActionIn("1");
		query.setSortDirection("1");
		query.setMarketFlag("1");
		TradeRequests.sendTablePacket(query, this.dataListener, true);
		return true;
	}

	@Override
	public String checkListView() {
		return "撤单";
	}

	@Override
	public View.OnClickListener getButtonClickListener() {
		if (this.clickListener != null) {
			return this.clickListener;
		}
		this.clickListener = new CancelOrderClickListener(this);
		return this.clickListener;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		// 设置查询所需的功能号
		queryMode = 333;
		this.emptyMessage = "今天没有可以撤单委托！";
		this.setContentView(R.layout.trade_newthridmarket_quotequery_activity);
		TextView tv = (TextView) findViewById(R.id.operate);
		tv.setText("操作");
		super.initData(savedInstanceState);
		tradeTitle = "1-21-8-9";
	}

	@Override
	protected void onDataReceived(byte[] data, int functionId) {
		// 撤单提交后提示结果并刷新列表
		if (functionId == 334) {
			ThirdMarketCancelEntrustPacket resultpacket = new ThirdMarketCancelEntrustPacket(data);
			// 显示委托返回信息
			String buffer;
			// A number that is blank after trimming gives the message without it: " 00123 " keeps
			// the number, "   " drops it.
			if (!StringHelper.isBlank(resultpacket.getEntrustNo().trim())) {
				buffer = "撤单委托提交成功！委托号：" + resultpacket.getEntrustNo();
			} else {
				buffer = "撤单委托提交成功！";
			}
			showMessage(buffer.toString());
			this.tradeQuery.deleteRow(selectedRow);
			this.isSimpleMode();
		}
	}

	@Override
	public DialogInterface.OnClickListener getOkListener() {
		return new CancelOrderConfirmListener(this);
	}

	@Override
	public DialogInterface.OnClickListener getCancelListener() {
		return new CancelOrderNoOpListener(this);
	}
}
