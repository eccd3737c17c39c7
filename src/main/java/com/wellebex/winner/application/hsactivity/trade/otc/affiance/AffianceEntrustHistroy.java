/*
 * Supplies a date-range history query for a trade view. loadHistroy builds a
 * TrustHistoryEnturstQuery holding the start and end dates it is given, and getGroup returns
 * entrust_date as the group key.
 */
package com.wellebex.winner.application.hsactivity.trade.otc.affiance;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.finance_trust.TrustHistoryEnturstQuery;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.HistoryQueryBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradeView;

public class AffianceEntrustHistroy extends AbstractTradeView implements HistoryQueryBusiness {
	public AffianceEntrustHistroy(AbstractTradePage page) {
		super(page);
	}

	@Override
	public String getGroup() {
		return "entrust_date";
	}

	@Override
	public TablePacket loadHistroy(String startDate, String endDate) {
		TrustHistoryEnturstQuery query = new TrustHistoryEnturstQuery();
		// Both dates are passed through as given, with no format or ordering check, so a start
		// later than the end reaches the query unchanged.
		query.setStartDate(startDate);
		query.setEndDate(endDate);
		return query;
	}
}
