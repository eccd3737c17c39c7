/*
 * History view for lending entrusts. It turns a begin and end date into a history entrust query
 * packet and names init_date as its group key.
 */
package com.wellebex.winner.application.hsactivity.trade.refinance.loan;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.refinance_loan.RefinanceLoanHisEntrustQuery;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.HistoryQueryBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradeView;

/**
 * 历史委托
 * 
 * 
 */
public class LoanHisEntrustBusiness extends AbstractTradeView implements
		HistoryQueryBusiness {
	public LoanHisEntrustBusiness(AbstractTradePage activity) {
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
		RefinanceLoanHisEntrustQuery hisEntrust = new RefinanceLoanHisEntrustQuery();
		hisEntrust.setBeginDate(beginDate);
		hisEntrust.setEndDate(endDate);
		return hisEntrust;
	}

}
