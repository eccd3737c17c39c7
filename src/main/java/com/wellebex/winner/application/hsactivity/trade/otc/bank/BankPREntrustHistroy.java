/*
 * Builds the query for a date-bounded history of bank finance entrustments: loadHistroy puts the
 * given start and end dates into a FinanceBankhistoryEntrustQuery, and getGroup names entrust_date
 * as the column that history rows are grouped by.
 */
package com.wellebex.winner.application.hsactivity.trade.otc.bank;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.finance_bank.FinanceBankhistoryEntrustQuery;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.HistoryQueryBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradeView;

public class BankPREntrustHistroy extends AbstractTradeView implements
		HistoryQueryBusiness {

	public BankPREntrustHistroy(AbstractTradePage page) {
		super(page);
	}

	@Override
	public TablePacket loadHistroy(String startDate, String endDate) {
		// The dates are copied in unchanged, with no check of format or that start precedes end.
		FinanceBankhistoryEntrustQuery packet = new FinanceBankhistoryEntrustQuery();
		packet.setBeginDate(startDate);
		packet.setEndDate(endDate);
		return packet;
	}

	@Override
	public String getGroup() {
		return "entrust_date";
	}

}
