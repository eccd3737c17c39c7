/*
 * Supplies the FinanceBankCodeQuery packet that the page sends to list bank finance products.
 * handleOtherEvent is empty, so this view does not act on replies to any other request.
 */
package com.wellebex.winner.application.hsactivity.trade.otc.bank;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.finance_bank.FinanceBankCodeQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.OtherEventPacketProvider;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradeView;

public class BankInfo extends AbstractTradeView implements OtherEventPacketProvider{

	public BankInfo(AbstractTradePage page) {
		super(page);
	}

	@Override
	public TablePacket onCreatePacket() {
		// A new packet is created on each call and carries no code filter.
		return new FinanceBankCodeQuery();
	}

	@Override
	public void handleOtherEvent(INetworkEvent event) {
		
	}
	
}
