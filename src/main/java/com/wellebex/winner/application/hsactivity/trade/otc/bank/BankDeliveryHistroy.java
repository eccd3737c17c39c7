/*
 * Builds the query for a date-bounded history of bank finance-product deliveries: loadHistroy puts
 * the given start and end dates into a FinanceBankHistoryDeliveryQuery, and getGroup names
 * init_date as the column that history rows are grouped by.
 */
package com.wellebex.winner.application.hsactivity.trade.otc.bank;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.finance_bank.FinanceBankHistoryDeliveryQuery;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.HistoryQueryBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradeView;

public class BankDeliveryHistroy extends AbstractTradeView implements
		HistoryQueryBusiness {

	public BankDeliveryHistroy(AbstractTradePage page) {
		super(page);
	}

	@Override
	public TablePacket loadHistroy(String startDate, String endDate) {
		// The dates are passed through unchanged, with no check of format or order, so the caller
		// must supply them in the form the query expects.
		FinanceBankHistoryDeliveryQuery packet = new FinanceBankHistoryDeliveryQuery();
		packet.setBeginDate(startDate);
		packet.setEndDate(endDate);
		return packet;
	}

	@Override
	public String getGroup() {
		return "init_date";
	}

}
