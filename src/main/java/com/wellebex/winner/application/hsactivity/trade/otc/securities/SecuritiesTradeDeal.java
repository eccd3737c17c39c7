/*
 * Deal list view for over-the-counter products. The table page is fed by the trade-deal query
 * packet that onCreatePacket returns. handleOtherEvent leaves every other reply unhandled, so this
 * view only displays rows.
 */
package com.wellebex.winner.application.hsactivity.trade.otc.securities;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.finance_security.FinanceSecuTradeDealQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.OtherEventPacketProvider;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradeView;

/**
 * 
 * @see 场外基金交易
 * 
 * @Description: 成交查询
 * 
 */
public class SecuritiesTradeDeal extends AbstractTradeView implements OtherEventPacketProvider {

	public SecuritiesTradeDeal(AbstractTradePage tradePage) {
		super(tradePage);
	}

	@Override
	public TablePacket onCreatePacket() {
		// A new packet is returned on each call, so loads never reuse an earlier request object.
		return new FinanceSecuTradeDealQuery();
	}

	@Override
	public void handleOtherEvent(INetworkEvent event) {
	}

}
