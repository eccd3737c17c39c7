/*
 * Supplies the request for a monetary fund deal query page: each onCreatePacket call returns a new
 * FundMonetaryReturnsPacket with query type "1", and handleOtherEvent ignores every other network
 * event.
 */
package com.wellebex.winner.application.hsactivity.trade.etf;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.etf.FundMonetaryReturnsPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.OtherEventPacketProvider;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradeView;

public class ETFMoneyDealQueryBusiness extends AbstractTradeView implements
		OtherEventPacketProvider {
	public ETFMoneyDealQueryBusiness(AbstractTradePage context) {
		super(context);
	}
	@Override
	public void handleOtherEvent(INetworkEvent event) {
	}
	@Override
	public TablePacket onCreatePacket() {
		FundMonetaryReturnsPacket fundMonetaryReturnsPacket = new FundMonetaryReturnsPacket();
		// Query type "1" is the only field set; the other monetary fund requests here use the same
		// value.
		fundMonetaryReturnsPacket.setQueryType("1");
		return fundMonetaryReturnsPacket;
	}
}
