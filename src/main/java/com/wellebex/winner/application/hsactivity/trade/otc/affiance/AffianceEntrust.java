/*
 * Backs a trade view that hands out a fresh TrustEntrustQuery from onCreatePacket and ignores
 * every event passed to handleOtherEvent.
 */
package com.wellebex.winner.application.hsactivity.trade.otc.affiance;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.finance_trust.TrustEntrustQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.OtherEventPacketProvider;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradeView;

/**
 * 信托委托查询 view层
 */
public class AffianceEntrust extends AbstractTradeView implements OtherEventPacketProvider {
	public AffianceEntrust(AbstractTradePage page) {
		super(page);
	}

	@Override
	public void handleOtherEvent(INetworkEvent event) {

	}

	@Override
	public TablePacket onCreatePacket() {
		// AffianceWithdraw returns the same packet type, and its onSubmit reads the cancel fields
		// from the rows of that query.
		return new TrustEntrustQuery();
	}
}
