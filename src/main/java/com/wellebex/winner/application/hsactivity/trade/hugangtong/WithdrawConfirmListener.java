/*
 * Sends the withdrawal for the chosen row when the positive button is pressed. Both buttons of the
 * dialog built by WithdrawItemClickListener use this listener, so the switch on which is what
 * keeps cancel from sending anything.
 */
package com.wellebex.winner.application.hsactivity.trade.hugangtong;

import android.content.DialogInterface;

import com.wellebex.armo.sdk.common.busi.trade.hk.HKEntrustWithdrawalsPacket;
import com.wellebex.winner.net.TradeRequests;

class WithdrawConfirmListener implements DialogInterface.OnClickListener
{
	final HKWithdrawActivity activity;
	
	WithdrawConfirmListener(HKWithdrawActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		switch (which)
		{
			case DialogInterface.BUTTON_POSITIVE:
				// the row tapped: drawing the list's rows moves the shared cursor
				activity.tradeQuery.setIndex(activity.selectedIndex);
				String entrustNo = activity.tradeQuery.getInfoByParam("entrust_no");
				// A null or blank entrust_no is reported to the user instead of being sent.
				if (entrustNo != null && entrustNo.trim().length() > 0)
				{
					// queryMode is set before sending so that onQueryResponse knows which request
					// the reply belongs to.
					activity.queryMode = 7765;
					HKEntrustWithdrawalsPacket packet = new HKEntrustWithdrawalsPacket();
					packet.setExchangeType("G");
					packet.setEntrustNo(entrustNo);
					TradeRequests.sendPacketNoPage(packet, this.activity.dataListener);
				}
				else
				{
					activity.persistString("数据错误！缺少委托号");
				}
				break;
			case DialogInterface.BUTTON_NEGATIVE:
				break;
		}
	}
}
