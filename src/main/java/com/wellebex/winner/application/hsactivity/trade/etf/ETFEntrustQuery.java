/*
 * Supplies the request for an ETF entrust query page: onCreatePacket returns a new
 * ShEtfEntrustQuery with no fields set, and other network events are ignored.
 */
package com.wellebex.winner.application.hsactivity.trade.etf;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.etf.ShEtfEntrustQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.OtherEventPacketProvider;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradeView;

public class ETFEntrustQuery extends AbstractTradeView implements
OtherEventPacketProvider {
	
	public ETFEntrustQuery(AbstractTradePage context) {
		super(context);
	}
	@Override
	public void handleOtherEvent(INetworkEvent event) {
	}
	@Override
	public TablePacket onCreatePacket() {
		// A new packet on each call, so earlier requests leave no state behind.
		return new ShEtfEntrustQuery();
	}
}
