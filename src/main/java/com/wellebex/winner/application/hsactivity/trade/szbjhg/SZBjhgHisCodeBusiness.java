/*
 * Supplies history-query packets for a begin and end date. It reports init_date as its group
 * field. Only the packet is built here; sending it and showing rows happen in the caller.
 */
package com.wellebex.winner.application.hsactivity.trade.szbjhg;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.sz_bjhg.SZBjhgHisCodeQuery;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradeView;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.HistoryQueryBusiness;

public class SZBjhgHisCodeBusiness extends AbstractTradeView implements
		HistoryQueryBusiness {

	public SZBjhgHisCodeBusiness(AbstractTradePage page) {
		super(page);
	}

	@Override
	public String getGroup() {
		return "init_date";
	}

	/**
	 * 历史查询使用的包
	 */
	@Override
	public TablePacket loadHistroy(String beginDate, String endDate) {
		// Both dates are copied into the packet as given, with no checks on format or order.
		SZBjhgHisCodeQuery packet = new SZBjhgHisCodeQuery();
		packet.setBeginDate(beginDate);
		packet.setEndDate(endDate);
		return packet;
	}
}
