/*
 * Supplies the request for a date-range history page of ETF entrusts: loadHistroy builds a
 * ShEtfHisEntrustQuery for the range it is given, and getGroup returns the init_date key.
 */
package com.wellebex.winner.application.hsactivity.trade.etf;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.etf.ShEtfHisEntrustQuery;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.HistoryQueryBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradeView;

public class ETFHisEntrustQuery extends AbstractTradeView implements HistoryQueryBusiness {
	public ETFHisEntrustQuery(AbstractTradePage context) {
		super(context);
	}

	@Override
	public String getGroup() {
		return "init_date";
	}

	@Override
	public TablePacket loadHistroy(String beginDate, String endDate) {
		ShEtfHisEntrustQuery etf = new ShEtfHisEntrustQuery();
		// Both dates are passed through unchanged, so their format and order are whatever the
		// caller supplies.
		etf.setBeginDate(beginDate);
		etf.setEndDate(endDate);
		return etf;
	}
}
