/*
 * Supplies a trade view whose table is filled from an option holdings query; the view builds that
 * query packet on request and does nothing with any other network event.
 */
package com.wellebex.winner.application.hsactivity.trade.option;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.option.OptionHoldQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.OtherEventPacketProvider;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradeView;

public class OptionContractHold extends AbstractTradeView implements OtherEventPacketProvider
{

	public OptionContractHold(AbstractTradePage page)
	{
		super(page);
	}

	@Override
	public TablePacket onCreatePacket()
	{
		// Each call returns a new packet with no fields set, so every refresh sends the same
		// request.
		return new OptionHoldQuery();
	}

	@Override
	public void handleOtherEvent(INetworkEvent event)
	{
	}
}
