/*
 * Shows a list of orders that can be withdrawn, each row with a button, and withdraws the one
 * picked. isSimpleMode sends the order query, and a row button opens a dialog through
 * WithdrawItemClickListener. That dialog's confirm listener sets queryMode and sends a withdrawal
 * packet. onQueryResponse then reports the outcome and calls isSimpleMode again so the list is
 * queried afresh. Replies in any other mode fall through to TradeListActivity.
 */
package com.wellebex.winner.application.hsactivity.trade.hugangtong;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.wellebex.armo.sdk.common.busi.trade.hk.HKBusinessEntrustQueryPacket;
import com.wellebex.armo.sdk.common.busi.trade.hk.HKEntrustWithdrawalsPacket;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.items.SixInfoButtonViewBsName;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeListActivity;
import com.wellebex.winner.net.TradeRequests;

public class HKWithdrawActivity extends TradeListActivity<SixInfoButtonViewBsName>
{
	/**
	 * Row index of the last tapped row button; WithdrawItemClickListener sets it and
	 * WithdrawConfirmListener reads it to point tradeQuery back at that row.
	 */
	int selectedIndex;
	
	private View.OnClickListener clickListener6;

	@Override
	public String checkListView()
	{
		return "撤单";
	}

	@Override
	protected boolean isSimpleMode()
	{
		showProgress();
		// queryMode is set before sending so that onQueryResponse can tell which request a reply
		// answers.
		queryMode = 7768;
		HKBusinessEntrustQueryPacket packet = new HKBusinessEntrustQueryPacket();
		packet.setQueryKind("1");
		packet.setExchangeType("G");
		TradeRequests.sendTablePacket(packet, dataListener, true);
		return true;
	}

	@Override
	public View.OnClickListener getButtonClickListener()
	{
		// Created on first use and then shared by every row button.
		if (clickListener6 == null)
		{
			clickListener6 = new WithdrawItemClickListener(this);
		}
		return clickListener6;
	}

	@Override
	public void initData(Bundle bundle)
	{
		emptyMessage = "当前您没有可撤单！";
		setContentView(R.layout.trade_withdraw_activity);
		super.initData(bundle);
		tradeTitle = "1-21-4-5";
		useButtonView = true;
	}

	@Override
	protected void onResume()
	{
		super.onResume();
	}

	@Override
	protected void onQueryResponse(byte[] data, int errorNo)
	{
		switch (queryMode)
		{
			// response to a withdrawal request
			case HKEntrustWithdrawalsPacket.FUNCTION_ID:
				HKEntrustWithdrawalsPacket packet = new HKEntrustWithdrawalsPacket(data);
				// An empty or "0" error number counts as success; any other value shows the
				// server's error text instead.
				if ("".equals(packet.getErrorNum()) || "0".equals(packet.getErrorNum()))
				{
					persistString("撤单委托提交成功！");
				}
				else
				{
					persistString(packet.getErrorInfo());
				}
				// Re-sends the order query so the list reflects the withdrawal, whether it
				// succeeded or failed.
				isSimpleMode();
				break;
			default:
				super.onQueryResponse(data, errorNo);
		}
	}

	@Override
	protected void onDataReceived(byte[] data, int tag)
	{
		// Received data is routed through onQueryResponse, with the tag passed as its errorNo
		// argument.
		onQueryResponse(data, tag);
	}

	@Override
	public DialogInterface.OnClickListener getOkListener()
	{
		return new WithdrawConfirmListener(this);
	}

	@Override
	public DialogInterface.OnClickListener getCancelListener()
	{
		return new WithdrawCancelListener(this);
	}
}
