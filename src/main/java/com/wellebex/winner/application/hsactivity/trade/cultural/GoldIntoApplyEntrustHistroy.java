/*
 * Supplies the history list for transfer type "01". The page passes a begin date and an end date
 * and gets back a query packet limited to that range, with rows grouped by the init_date column.
 */
package com.wellebex.winner.application.hsactivity.trade.cultural;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.cultural.CulturalGoldTransHistroyQuery;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.HistoryQueryBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradeView;

/**
 * 黄金转账历史查询.
 */
public class GoldIntoApplyEntrustHistroy extends AbstractTradeView implements HistoryQueryBusiness {
	public GoldIntoApplyEntrustHistroy(AbstractTradePage p) {
		super(p);
	}

	@Override
	public String getGroup() {
		// The grouping key is the same init_date column that the withdraw list sends back as the
		// record's build date.
		return "init_date";
	}

	@Override
	public TablePacket loadHistroy(String beginDate, String endDate) {
		CulturalGoldTransHistroyQuery query = new CulturalGoldTransHistroyQuery();
		// Uses the same type value that the gold-into form sends, so only records from that flow
		// appear.
		query.setTransType("01");
		query.setStartDate(beginDate);
		query.setEndDate(endDate);
		return query;
	}
}
