/*
 * Supplies the request for a date-range history page of monetary fund entrusts: loadHistroy builds
 * a FundMonetaryHistoryPacket for the given range, and getGroup returns the init_date key, as the
 * ETF history query does.
 */
package com.wellebex.winner.application.hsactivity.trade.etf;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.etf.FundMonetaryHistoryPacket;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.HistoryQueryBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradeView;

public class ETFMoneyHisEntrustQuery extends AbstractTradeView implements
		HistoryQueryBusiness {
	public ETFMoneyHisEntrustQuery(AbstractTradePage context) {
		super(context);
	}

	@Override
	public String getGroup() {
		return "init_date";
	}

	@Override
	public TablePacket loadHistroy(String beginDate, String endDate) {
		FundMonetaryHistoryPacket fundMonetaryHistoryPacket = new FundMonetaryHistoryPacket();
		// Dates are copied as given; no range or format check happens here.
		fundMonetaryHistoryPacket.setBeginDate(beginDate);
		fundMonetaryHistoryPacket.setEndDate(endDate);
		return fundMonetaryHistoryPacket;
	}
}
