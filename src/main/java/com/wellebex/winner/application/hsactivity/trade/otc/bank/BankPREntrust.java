/*
 * Provides the FinanceBankEntrustQuery packet that the page sends to fill its table of bank
 * finance entrustments. handleOtherEvent is left empty, so replies to other requests get no
 * handling in this view. A fresh, unfiltered packet is returned each time onCreatePacket is
 * called.
 */
package com.wellebex.winner.application.hsactivity.trade.otc.bank;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.finance_bank.FinanceBankEntrustQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.OtherEventPacketProvider;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradeView;

public class BankPREntrust extends AbstractTradeView implements
		OtherEventPacketProvider {

	public BankPREntrust(AbstractTradePage page) {
		super(page);
	}

	@Override
	public void handleOtherEvent(INetworkEvent event) {

	}

	@Override
	public TablePacket onCreatePacket() {
		return new FinanceBankEntrustQuery();
	}

}
