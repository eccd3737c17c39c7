/*
 * Supplies the request for an ETF deal query page: onCreatePacket returns a new EtfDealQuery with
 * no fields set, and handleOtherEvent takes no action on other network events.
 */
package com.wellebex.winner.application.hsactivity.trade.etf;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.etf.EtfDealQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.OtherEventPacketProvider;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradeView;

public class ETFDealQueryBusiness extends AbstractTradeView implements
		OtherEventPacketProvider {
	public ETFDealQueryBusiness(AbstractTradePage context) {
		super(context);
	}
	@Override
	public void handleOtherEvent(INetworkEvent event) {
		
	}
	@Override
	public TablePacket onCreatePacket() {
		// A fresh packet on each call, so no request fields carry over from one query to the next.
		return new EtfDealQuery();
	}
}
