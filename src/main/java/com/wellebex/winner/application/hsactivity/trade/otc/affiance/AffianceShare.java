/*
 * Backs a money-page trade view; its only added behaviour is handing out a new TrustShareQuery
 * from onCreatePacket.
 */
package com.wellebex.winner.application.hsactivity.trade.otc.affiance;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.finance_trust.TrustShareQuery;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.MoneyPageHandler;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradeView;

/**
 * 信托份额
 */
public class AffianceShare extends AbstractTradeView implements MoneyPageHandler {
	public AffianceShare(AbstractTradePage page) {
		super(page);
	}

	@Override
	public TablePacket onCreatePacket() {
		// Each call builds a new packet, so earlier query state is not carried over.
		return new TrustShareQuery();
	}
}
