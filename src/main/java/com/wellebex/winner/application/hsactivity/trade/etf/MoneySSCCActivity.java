/*
 * Cancel list for monetary fund orders that reuses the SSCCActivity list and dialogs. isSimpleMode
 * fetches the list as a FundMonetaryRedQueryPacket with action "1". Replies tagged 28529 replace
 * the stored list, while 28528 replies are cancel results that show a message and, on success,
 * trigger a reload. Confirming in the dialog goes through MoneyCancelClickListener.
 */
package com.wellebex.winner.application.hsactivity.trade.etf;

import android.content.DialogInterface;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.common.busi.trade.etf.FundMonetaryRedQueryPacket;
import com.wellebex.winner.net.TradeRequests;

/**
 * 货币基金撤单
 * 
 */
public class MoneySSCCActivity extends SSCCActivity {
	@Override
	protected boolean isSimpleMode() {
		FundMonetaryRedQueryPacket packet = new FundMonetaryRedQueryPacket();
		packet.setActionIn("1");
		packet.setQueryType("1");
		TradeRequests.sendTablePacket(packet, dataListener, true);
		// Unlike the parent, this method shows no progress indicator before sending.
		return true;
	}
	
	@Override
	protected void onQueryResponse(byte[] data, int functionId) {
		switch (functionId) {
		case 28528:
			TablePacket packet = new TablePacket(data);
			// A reply without answer data counts as a failed cancel.
			if (packet.getAnsDataObj() == null) {
				// show error info
				persistString("撤单委托提交失败！");
			} else {
				// show success
				persistString("撤单委托提交成功！");
				// The stored list is redisplayed first, then isSimpleMode sends a fresh list
				// request.
				this.onQueryResult(tradeQuery);
				isSimpleMode();
			}
			break;
		case 28529:
			// Kept in tradeQuery so that a later cancel reply can redisplay it.
			tradeQuery = new TradeQuery(data);
			onQueryResult(tradeQuery);
			break;
		}
	}
	@Override
	public DialogInterface.OnClickListener getOkListener() {
		return new MoneyCancelClickListener(this);
	}
}
