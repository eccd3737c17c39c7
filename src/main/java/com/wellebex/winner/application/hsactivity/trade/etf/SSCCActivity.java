/*
 * Cancel list for ETF subscription and redemption orders. initData maps the launching function id
 * to a query kind, and isSimpleMode sends the matching list query. List replies (7723, 9836, 9838)
 * are stored in tradeQuery and shown, while cancel replies (7711, 28430, 28431) show a message and
 * reload the list on success. Row buttons and the confirm dialog use listener classes that receive
 * this activity.
 */
package com.wellebex.winner.application.hsactivity.trade.etf;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.winner.application.hsactivity.trade.items.SixInfoButtonViewBsNameForETF;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeListActivity;
import com.wellebex.winner.net.TradeRequests;

/**
 * 申赎撤单
 * 
 */
public class SSCCActivity extends TradeListActivity<SixInfoButtonViewBsNameForETF> {
	/**
	 * Created on first request and reused afterwards, so repeated calls return the same instance.
	 */
	private View.OnClickListener buttonListener;
	/**
	 * Holds the query kind as a numeric string: "4", "5" or "1".
	 */
	String actionType;
	int selectedIndex;
	
	@Override
	public View.OnClickListener getButtonClickListener() {
		if (buttonListener == null) {
			buttonListener = new SSCCOperateClickListener(this);
		}
		return buttonListener;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		// These fields are set before super.initData, so they are already in place when the base
		// setup runs.
		queryMode = 7723;
		emptyMessage = "当前您没有可撤单！";
		setContentView(com.wellebex.stockwinner.zyjys.R.layout.trade_withdraw_activity);
		useButtonView = true;
		TextView textView = (TextView) this.findViewById(com.wellebex.stockwinner.zyjys.R.id.operate);
		textView.setText("操作");
		// 按功能编号确定撤单查询类型
		actionType = this.getIntent().getStringExtra("activity_id");
		// For example, id "1-21-13-2-7" gives "4", id "1-21-13-2-8" gives "5", and any other id
		// gives "1".
		if(actionType.equals("1-21-13-2-7")){
			actionType = "4";
		}else if(actionType.equals("1-21-13-2-8")){
			actionType = "5";
		}else{
			actionType = "1";
		}
		// Runs only after actionType is mapped, so the base setup sees the final kind.
		super.initData(savedInstanceState);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected boolean isSimpleMode() {
		showProgress();
		// Parses the kind that initData set, so initData must run before this method.
		int type = Integer.valueOf(actionType);
		// Kinds 4 and 5 each have their own query, and every other value falls back to
		// queryShEtfEntrust.
		switch (type) {
		case 4:
			TradeRequests.queryEtfSharePurchase(dataListener, null);
			break;
		case 5:
			TradeRequests.queryEtfCashPurchase(dataListener, null);
			break;
		default:
			TradeRequests.queryShEtfEntrust(dataListener, null);
			break;
		}
		return true;
	}

	@Override
	protected void onQueryResponse(byte[] data, int functionId) {
		switch (functionId) {
		case 7711:
		case 28430:
		case 28431:
			TablePacket packet = new TablePacket(data);
			// A cancel reply without answer data counts as failure, and the list is left as it
			// was.
			if (packet.getAnsDataObj() == null) {
				// show error info
				persistString("撤单委托提交失败！");
			} else {
				// show success
				persistString("撤单委托提交成功！");
				// The stored list is shown again before isSimpleMode sends a fresh list query.
				this.onQueryResult(tradeQuery);
				isSimpleMode();
			}
			break;
		case 7723:
		case 9836:
		case 9838:
			// Kept in tradeQuery so that a later cancel reply can redisplay it.
			tradeQuery = new TradeQuery(data);
			onQueryResult(tradeQuery);
			// Function ids not listed in this switch are ignored.
			break;
		}
	}

	@Override
	protected void onDataReceived(byte[] data, int functionId) {
		// All incoming data goes through the same dispatch as query replies.
		onQueryResponse(data, functionId);
	}

	@Override
	public String checkListView() {
		return "撤单";
	}

	@Override
	public DialogInterface.OnClickListener getOkListener() {
		// The positive dialog button is handled by SSCCPositiveClickListener, which receives this
		// activity.
		return new SSCCPositiveClickListener(this);
	}

	@Override
	public DialogInterface.OnClickListener getCancelListener() {
		// The negative dialog button is handled by SSCCNegativeClickListener, which also receives
		// this activity.
		return new SSCCNegativeClickListener(this);
	}
}
