/*
 * Supplies the history list for transfer type "02" between the begin and end dates the page passes
 * in. Rows are grouped by the init_date column.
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
public class GoldTransApplyEntrustHistroy extends AbstractTradeView implements HistoryQueryBusiness {
	public GoldTransApplyEntrustHistroy(AbstractTradePage p) {
		super(p);
	}

	@Override
	public String getGroup() {
		// The grouping key matches the init_date column that the withdraw list reads from each
		// row.
		return "init_date";
	}

	@Override
	public TablePacket loadHistroy(String beginDate, String endDate) {
		CulturalGoldTransHistroyQuery query = new CulturalGoldTransHistroyQuery();
		// Uses the same type value that GoldTransApply sends, so records from the "01" flow are
		// left out.
		query.setTransType("02");
		query.setStartDate(beginDate);
		query.setEndDate(endDate);
		return query;
	}
}
