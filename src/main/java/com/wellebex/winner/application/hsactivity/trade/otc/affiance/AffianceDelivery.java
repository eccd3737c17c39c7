/*
 * Backs a trade view that hands out a fresh TrustDeliveryQuery from onCreatePacket and ignores
 * every event passed to handleOtherEvent.
 */
package com.wellebex.winner.application.hsactivity.trade.otc.affiance;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.finance_trust.TrustDeliveryQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.OtherEventPacketProvider;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradeView;

/**
 * 信托交割单 view层
 */
public class AffianceDelivery extends AbstractTradeView implements OtherEventPacketProvider {
	public AffianceDelivery(AbstractTradePage page) {
		super(page);
	}

	@Override
	public void handleOtherEvent(INetworkEvent event) {

	}

	@Override
	public TablePacket onCreatePacket() {
		// Each call builds a new packet, so no query state carries over from one call to the next.
		return new TrustDeliveryQuery();
	}
}
