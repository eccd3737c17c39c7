/*
 * Trade view whose onCreatePacket builds a new TradeQuery with fixed function numbers on each
 * call, for its page to send. Network events passed to handleOtherEvent are accepted and ignored.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradeView;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.OtherEventPacketProvider;

public class UnfinishCashBusiness extends AbstractTradeView implements OtherEventPacketProvider {

	public UnfinishCashBusiness(AbstractTradePage abstractTradePage) {
		super(abstractTradePage);
	}

	@Override
	public void handleOtherEvent(INetworkEvent event) {}

	@Override
	public TablePacket onCreatePacket() {
		return new TradeQuery(103, 7737);
	}

}
