/*
 * Backs a trade view that hands out a fresh TrustCodeInfoQuery from onCreatePacket and ignores
 * every event passed to handleOtherEvent.
 */
package com.wellebex.winner.application.hsactivity.trade.otc.affiance;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.finance_trust.TrustCodeInfoQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.OtherEventPacketProvider;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradeView;

/**
 * 信托产品信息
 */
public class AffianceInfo extends AbstractTradeView implements OtherEventPacketProvider {
	public AffianceInfo(AbstractTradePage page) {
		super(page);
	}

	@Override
	public void handleOtherEvent(INetworkEvent event) {
	}

	@Override
	public TablePacket onCreatePacket() {
		// AffianceOpen and AffianceSubscription decode responses with this same packet class by
		// matching its FUNCTION_ID.
		return new TrustCodeInfoQuery();
	}
}
