/*
 * Supplies the entrust history query for a date range and names entrust_date as its group key.
 */
package com.wellebex.winner.application.hsactivity.trade.otc.securities;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.finance_security.FinanceSecuHistoryEntrustQuery;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.HistoryQueryBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradeView;

public class SecuritiesPREntrustHistroy extends AbstractTradeView implements HistoryQueryBusiness {

	public SecuritiesPREntrustHistroy(AbstractTradePage page) {
		super(page);
	}

	@Override
	public String getGroup() {
		return "entrust_date";
	}

	@Override
	public TablePacket loadHistroy(String beginDate, String endDate) {
		// A new packet is built on each call, and both dates go on as given with no check of
		// format or order, as on the delivery history page.
		FinanceSecuHistoryEntrustQuery packet = new FinanceSecuHistoryEntrustQuery();
		packet.setBeginDate(beginDate);
		packet.setEndDate(endDate);
		return packet;
	}

}
