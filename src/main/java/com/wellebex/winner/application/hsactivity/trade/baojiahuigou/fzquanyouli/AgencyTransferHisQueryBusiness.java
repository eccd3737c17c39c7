/*
 * Supplies the history query for agency transfers: the page passes a date range and gets back an
 * AgencyTransferHisQuery packet with both bounds set.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou.fzquanyouli;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.offer_repurchase.AgencyTransferHisQuery;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradeView;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.HistoryQueryBusiness;

public class AgencyTransferHisQueryBusiness extends AbstractTradeView implements HistoryQueryBusiness{
	
	public AgencyTransferHisQueryBusiness(AbstractTradePage tradePage) {
		super(tradePage);
	}

	@Override
	public String getGroup() {
		// Returns the field name init_date as this history's group key.
		return "init_date";
	}

	@Override
	public TablePacket loadHistroy(String beginDate, String endDate) {
		// A new packet is built on each call, so no range carries over between queries; it is
		// returned unsent.
		AgencyTransferHisQuery aYFprivilegeQuery = new AgencyTransferHisQuery();
		aYFprivilegeQuery.setBeginDate(beginDate);
		aYFprivilegeQuery.setEndDate(endDate);
		return aYFprivilegeQuery;
	}

}
