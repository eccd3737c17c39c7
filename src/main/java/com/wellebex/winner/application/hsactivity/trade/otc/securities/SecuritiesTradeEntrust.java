/*
 * Entrust list view for over-the-counter products. The table page is fed by the trade-entrust
 * query packet from onCreatePacket. handleOtherEvent leaves every other reply unhandled, so the
 * view only displays orders.
 */
package com.wellebex.winner.application.hsactivity.trade.otc.securities;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.finance_security.FinanceSecuTradeEntrustQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.OtherEventPacketProvider;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradeView;

/**
 * 
 * @see 场外基金交易
 * 
 * @Description: 委托查询
 * 
 */
public class SecuritiesTradeEntrust extends AbstractTradeView implements OtherEventPacketProvider {

	public SecuritiesTradeEntrust(AbstractTradePage tradePage) {
		super(tradePage);
	}

	@Override
	public TablePacket onCreatePacket() {
		// A new packet is returned on each call; the withdraw view builds its list from this same
		// packet type.
		return new FinanceSecuTradeEntrustQuery();
	}

	@Override
	public void handleOtherEvent(INetworkEvent event) {
	}

}
