/*
 * Builds the query for a date-bounded history of bank finance trade entrustments: loadHistroy puts
 * the given start and end dates into a FinanceBankHistoryTradeEntrustQuery, and getGroup names
 * entrust_date as the column that history rows are grouped by.
 */
package com.wellebex.winner.application.hsactivity.trade.otc.bank;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.finance_bank.FinanceBankHistoryTradeEntrustQuery;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.HistoryQueryBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradeView;

public class BankTradeEntrustHistroy extends AbstractTradeView implements
		HistoryQueryBusiness {

	public BankTradeEntrustHistroy(AbstractTradePage page) {
		super(page);
	}

	@Override
	public TablePacket loadHistroy(String startDate, String endDate) {
		// A new packet is built on each call, and the dates are copied in unchanged with no check
		// of format or that start precedes end.
		FinanceBankHistoryTradeEntrustQuery packet = new FinanceBankHistoryTradeEntrustQuery();
		packet.setBeginDate(startDate);
		packet.setEndDate(endDate);
		return packet;
	}

	@Override
	public String getGroup() {
		return "entrust_date";
	}

}
