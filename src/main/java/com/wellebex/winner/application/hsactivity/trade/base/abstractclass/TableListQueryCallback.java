/*
 * Fetches a page for WinnerTradeTableListPage by writing the position and row count into the
 * page's shared packet and sending it through the page's handler; a blocked navigation only ends
 * the refresh.
 */
package com.wellebex.winner.application.hsactivity.trade.base.abstractclass;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.PositionPageNavigator;
import com.wellebex.winner.net.TradeRequests;

class TableListQueryCallback extends PositionPageNavigator{

	final WinnerTradeTableListPage page;
	
	TableListQueryCallback(WinnerTradeTableListPage page){
		this.page = page;
	}
	
	@Override
	protected void queryPage(int action, String position, String rowCount) {
		// A null query only clears selectedIndexList, and the rows on screen stay until the reply
		// arrives.
		page.showQueryResult((TradeQuery)null);
		page.packet.setInfoByParam("position_str", position);
		page.packet.setInfoByParam("request_num", rowCount);
		TradeRequests.sendTablePacket(page.packet, page.handler, true);
		page.listView.setPageInfo(action, true, true);
	}

	@Override
	protected void onNavigationBlocked() {
		page.listView.onRefreshComplete();
	}

}
