/*
 * Supplies the delivery history query for a date range and names init_date as its group key.
 */
package com.wellebex.winner.application.hsactivity.trade.otc.securities;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.finance_security.FinanceSecuHistoryDeliveryQuery;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.HistoryQueryBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradeView;

public class SecuritiesDeliveryHistroy extends AbstractTradeView implements HistoryQueryBusiness {

	public SecuritiesDeliveryHistroy(AbstractTradePage page) {
		super(page);
	}

	@Override
	public String getGroup() {
		return "init_date";
	}

	@Override
	public TablePacket loadHistroy(String beginDate, String endDate) {
		// A new packet is built on each call, and both dates are set on it as given, with no check
		// of their format or order.
		FinanceSecuHistoryDeliveryQuery packet = new FinanceSecuHistoryDeliveryQuery();
		packet.setBeginDate(beginDate);
		packet.setEndDate(endDate);
		return packet;
	}

}
