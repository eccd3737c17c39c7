/*
 * Provides the packet for the OTC securities code page, a plain FinanceSecuCodeQuery, and does
 * nothing with other events.
 */
package com.wellebex.winner.application.hsactivity.trade.otc.securities;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.finance_security.FinanceSecuCodeQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.OtherEventPacketProvider;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradeView;

public class SecuritiesInfo extends AbstractTradeView implements
		OtherEventPacketProvider {

	public SecuritiesInfo(AbstractTradePage page) {
		super(page);
	}

	/**
	 * Every event passed here is dropped without any effect.
	 */
	@Override
	public void handleOtherEvent(INetworkEvent event) {
	}

	@Override
	public TablePacket onCreatePacket() {
		// A new query with no fields set is returned on each call.
		return new FinanceSecuCodeQuery();
	}

}
