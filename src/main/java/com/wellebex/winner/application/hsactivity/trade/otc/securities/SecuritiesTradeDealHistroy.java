/*
 * History deal list. loadHistroy builds a history deal query limited to the caller's begin and end
 * dates, and getGroup returns init_date as the group key. No other filter is set on the query.
 */
package com.wellebex.winner.application.hsactivity.trade.otc.securities;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.finance_security.FinanceSecuHistoryDealQuery;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.HistoryQueryBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradeView;

/**
 * 
 * @see 场外基金交易
 * 
 * @Description: 历史成交
 * 
 */
public class SecuritiesTradeDealHistroy extends AbstractTradeView implements HistoryQueryBusiness {

	public SecuritiesTradeDealHistroy(AbstractTradePage tradePage) {
		super(tradePage);
	}

	@Override
	public String getGroup() {
		return "init_date";
	}

	@Override
	public TablePacket loadHistroy(String beginDate, String endDate) {
		FinanceSecuHistoryDealQuery query = new FinanceSecuHistoryDealQuery();
		// Neither bound is checked or reformatted here; an end date before the begin date is
		// passed on unchanged.
		query.setBeginDate(beginDate);
		query.setEndDate(endDate);
		return query;
	}

}
