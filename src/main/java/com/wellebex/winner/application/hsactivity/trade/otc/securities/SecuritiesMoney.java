/*
 * Backs the money page with a new, empty FinanceSecuLotQuery on each onCreatePacket call; the sale
 * pages send the same query type to get the available sale amount.
 */
package com.wellebex.winner.application.hsactivity.trade.otc.securities;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.finance_security.FinanceSecuLotQuery;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.MoneyPageHandler;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradeView;

public class SecuritiesMoney extends AbstractTradeView implements MoneyPageHandler {

	public SecuritiesMoney(AbstractTradePage page) {
		super(page);
	}
	
	@Override
	public TablePacket onCreatePacket() {
		return new FinanceSecuLotQuery();
	}

}
