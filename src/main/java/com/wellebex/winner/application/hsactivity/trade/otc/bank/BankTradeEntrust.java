/*
 * Provides the FinanceBankTradeEntrustQuery packet that the page sends to fill its table of bank
 * finance trade entrustments. handleOtherEvent is left empty, so replies to any other request are
 * not acted on here. Each call to onCreatePacket returns a fresh, unfiltered packet.
 */
package com.wellebex.winner.application.hsactivity.trade.otc.bank;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.finance_bank.FinanceBankTradeEntrustQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.OtherEventPacketProvider;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradeView;

public class BankTradeEntrust extends AbstractTradeView implements
		OtherEventPacketProvider {

	public BankTradeEntrust(AbstractTradePage page) {
		super(page);
	}

	@Override
	public TablePacket onCreatePacket() {
		FinanceBankTradeEntrustQuery packet = new FinanceBankTradeEntrustQuery();
		return packet;
	}

	@Override
	public void handleOtherEvent(INetworkEvent event) {

	}

}
