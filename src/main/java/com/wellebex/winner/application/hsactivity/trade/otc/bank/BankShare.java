/*
 * Provides the FinanceBankLotQuery packet that the page sends to list the customer's bank
 * finance-product lots. The class also implements MoneyPageHandler but overrides nothing beyond
 * onCreatePacket, and it adds no event handling or row actions of its own.
 */
package com.wellebex.winner.application.hsactivity.trade.otc.bank;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.finance_bank.FinanceBankLotQuery;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.MoneyPageHandler;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradeView;

public class BankShare extends AbstractTradeView implements MoneyPageHandler {

	public BankShare(AbstractTradePage page) {
		super(page);
	}

	@Override
	public TablePacket onCreatePacket() {
		FinanceBankLotQuery packet = new FinanceBankLotQuery();
		return packet;
	}

}
