/*
 * History view for lending deals. It turns a begin and end date into a history deal query packet
 * and names init_date as its group key.
 */
package com.wellebex.winner.application.hsactivity.trade.refinance.loan;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.refinance_loan.RefinanceLoanHisDealQuery;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.HistoryQueryBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradeView;

/**
 * 历史成交
 * 
 * 
 */
public class LoanHisDealBusiness extends AbstractTradeView implements
		HistoryQueryBusiness {
	public LoanHisDealBusiness(AbstractTradePage activity) {
		super(activity);
	}

	@Override
	public String getGroup() {
		return "init_date";
	}

	/**
	 * Only sets the two dates and returns the packet; nothing is sent here, and the dates are
	 * passed through without checks.
	 */
	@Override
	public TablePacket loadHistroy(String beginDate, String endDate) {
		RefinanceLoanHisDealQuery hisDeal = new RefinanceLoanHisDealQuery();
		hisDeal.setBeginDate(beginDate);
		hisDeal.setEndDate(endDate);
		return hisDeal;
	}

}
