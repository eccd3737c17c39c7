/*
 * Builds the query for a date-bounded history of bank finance-product deals: loadHistroy puts the
 * given start and end dates into a FinanceBankHistoryDealQuery, and getGroup names init_date as
 * the column that history rows are grouped by.
 */
package com.wellebex.winner.application.hsactivity.trade.otc.bank;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.finance_bank.FinanceBankHistoryDealQuery;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.HistoryQueryBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradeView;

public class BankTradeDealHistroy extends AbstractTradeView implements
		HistoryQueryBusiness {

	public BankTradeDealHistroy(AbstractTradePage page) {
		super(page);
	}

	@Override
	public TablePacket loadHistroy(String startDate, String endDate) {
		// A new packet is built on each call, and the dates go in unchanged with no check of
		// format or order.
		FinanceBankHistoryDealQuery packet = new FinanceBankHistoryDealQuery();
		packet.setBeginDate(startDate);
		packet.setEndDate(endDate);
		return packet;
	}

	@Override
	public String getGroup() {
		return "init_date";
	}

}
