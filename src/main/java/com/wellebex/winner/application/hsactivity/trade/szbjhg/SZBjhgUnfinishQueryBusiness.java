/*
 * Supplies an unfinished-contract query packet with no fields set. SZBjhgOrderBackBusiness builds
 * the same packet type with actionIn 1 or 2. Network events other than the list reply are ignored.
 */
package com.wellebex.winner.application.hsactivity.trade.szbjhg;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.sz_bjhg.SZBjhgUnfinishQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradeView;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.OtherEventPacketProvider;

public class SZBjhgUnfinishQueryBusiness extends AbstractTradeView implements
		OtherEventPacketProvider {

	public SZBjhgUnfinishQueryBusiness(AbstractTradePage page) {
		super(page);
	}

	@Override
	public void handleOtherEvent(INetworkEvent event) {
	}

	@Override
	public TablePacket onCreatePacket() {
		// A new packet is built on each call, so no request settings carry over between loads.
		return new SZBjhgUnfinishQuery();
	}

}
