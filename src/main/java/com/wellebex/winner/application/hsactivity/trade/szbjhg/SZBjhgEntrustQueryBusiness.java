/*
 * Shows SZBjhgEntrustQuery results as a table page. No other events are acted on.
 */
package com.wellebex.winner.application.hsactivity.trade.szbjhg;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.sz_bjhg.SZBjhgEntrustQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradeView;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.OtherEventPacketProvider;

public class SZBjhgEntrustQueryBusiness extends AbstractTradeView implements
		OtherEventPacketProvider {

	public SZBjhgEntrustQueryBusiness(AbstractTradePage tradePage) {
		super(tradePage);
	}

	/**
	 * The body is empty, so any event other than the table query is dropped.
	 */
	@Override
	public void handleOtherEvent(INetworkEvent event) {
	}

	@Override
	public TablePacket onCreatePacket() {
		return new SZBjhgEntrustQuery();
	}
}
