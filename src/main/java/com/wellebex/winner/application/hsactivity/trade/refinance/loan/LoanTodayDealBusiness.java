/*
 * Tab view for today's lending deals: it supplies a new deal query packet when asked and does
 * nothing with other network events.
 */
package com.wellebex.winner.application.hsactivity.trade.refinance.loan;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.refinance_loan.RefinanceLoanTodayDealQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.OtherEventPacketProvider;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradeView;

/**
 * 成交查询
 * 
 * 
 */
public class LoanTodayDealBusiness extends AbstractTradeView implements
		OtherEventPacketProvider {
	public LoanTodayDealBusiness(AbstractTradePage activity) {
		super(activity);
	}

	@Override
	public void handleOtherEvent(INetworkEvent n) {

	}

	/**
	 * A fresh, unfilled query packet is built on each call, so no request state carries over
	 * between loads.
	 */
	@Override
	public TablePacket onCreatePacket() {
		return new RefinanceLoanTodayDealQuery();
	}

}
