/*
 * Supplies history entrust-query packets for a begin and end date. It reports entrust_date as its
 * group field. Only the packet is built here; sending it and showing rows happen in the caller.
 */
package com.wellebex.winner.application.hsactivity.trade.szbjhg;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.sz_bjhg.SZBjhgHisEntrustQuery;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradeView;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.HistoryQueryBusiness;

public class SZBjhgHisEntrustBusiness extends AbstractTradeView implements
		HistoryQueryBusiness {

	public SZBjhgHisEntrustBusiness(AbstractTradePage page) {
		super(page);
	}

	@Override
	public String getGroup() {
		return "entrust_date";
	}

	/**
	 * 历史查询使用的包
	 */
	@Override
	public TablePacket loadHistroy(String beginDate, String endDate) {
		// Both dates are copied into the packet as given, with no checks on format or order. A new
		// packet is built on each call.
		SZBjhgHisEntrustQuery packet = new SZBjhgHisEntrustQuery();
		packet.setBeginDate(beginDate);
		packet.setEndDate(endDate);
		return packet;
	}
}
