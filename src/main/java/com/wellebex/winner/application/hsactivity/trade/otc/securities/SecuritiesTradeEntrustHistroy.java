/*
 * History entrust list. loadHistroy builds a history entrust query limited to the caller's date
 * range, and getGroup returns entrust_date as the group key. It works like the history deal list,
 * differing only in the packet and group field.
 */
package com.wellebex.winner.application.hsactivity.trade.otc.securities;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.finance_security.FinanceSecuHistoryTradeEntrustQuery;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.HistoryQueryBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradeView;

/**
 * 
 * @see 场外基金交易
 * 
 * @Description: 历史委托
 * 
 */
public class SecuritiesTradeEntrustHistroy extends AbstractTradeView implements HistoryQueryBusiness {

	public SecuritiesTradeEntrustHistroy(AbstractTradePage tradePage) {
		super(tradePage);
	}

	@Override
	public String getGroup() {
		return "entrust_date";
	}

	@Override
	public TablePacket loadHistroy(String beginDate, String endDate) {
		FinanceSecuHistoryTradeEntrustQuery query = new FinanceSecuHistoryTradeEntrustQuery();
		// Neither bound is checked or reformatted; an empty or reversed range is passed on
		// unchanged.
		query.setBeginDate(beginDate);
		query.setEndDate(endDate);
		return query;
	}

}
