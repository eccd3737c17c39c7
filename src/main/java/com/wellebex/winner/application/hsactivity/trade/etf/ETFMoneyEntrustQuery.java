/*
 * Supplies the request for a monetary fund entrust query page: each onCreatePacket call returns a
 * new FundMonetaryRedQueryPacket with action "0" and query type "1", and other network events are
 * ignored.
 */
package com.wellebex.winner.application.hsactivity.trade.etf;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.etf.FundMonetaryRedQueryPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.OtherEventPacketProvider;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradeView;

public class ETFMoneyEntrustQuery extends AbstractTradeView implements
		OtherEventPacketProvider {
	public ETFMoneyEntrustQuery(AbstractTradePage context) {
		super(context);
	}
	@Override
	public void handleOtherEvent(INetworkEvent event) {
	}
	@Override
	public TablePacket onCreatePacket() {
		FundMonetaryRedQueryPacket fundMonetaryRedQueryPacket = new FundMonetaryRedQueryPacket();
		// Action "0" here, against "1" in MoneySSCCActivity's cancel list, is the only difference
		// between the two FundMonetaryRedQueryPacket requests.
		fundMonetaryRedQueryPacket.setActionIn("0");
		fundMonetaryRedQueryPacket.setQueryType("1");
		return fundMonetaryRedQueryPacket;
	}
}
