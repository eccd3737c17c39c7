/*
 * Provides the OTC securities entrust list: a new FinanceSecuEntrustQuery on each onCreatePacket
 * call, with other events ignored.
 */
package com.wellebex.winner.application.hsactivity.trade.otc.securities;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.finance_security.FinanceSecuEntrustQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.OtherEventPacketProvider;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradeView;

public class SecuritiesPREntrust extends AbstractTradeView implements
		OtherEventPacketProvider {

	public SecuritiesPREntrust(AbstractTradePage page) {
		super(page);
	}

	/**
	 * Any event passed here is dropped without any effect.
	 */
	@Override
	public void handleOtherEvent(INetworkEvent event) {
	}

	@Override
	public TablePacket onCreatePacket() {
		// The withdraw page lists its rows from this same query type.
		return new FinanceSecuEntrustQuery();
	}
	
}
