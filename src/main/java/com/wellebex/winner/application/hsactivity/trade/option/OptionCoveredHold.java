/*
 * Supplies a trade view whose table is filled from a transfer amount query. The query is built
 * from the two fund accounts in the user session and a fixed bs value, so the table covers only
 * one transfer direction. The view does nothing with any other network event.
 */
package com.wellebex.winner.application.hsactivity.trade.option;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.option.OptionTranferAmountPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.OtherEventPacketProvider;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradeView;
import com.wellebex.winner.model.UserSession;

public class OptionCoveredHold extends AbstractTradeView implements OtherEventPacketProvider
{

	public OptionCoveredHold(AbstractTradePage page)
	{
		super(page);
	}

	@Override
	public TablePacket onCreatePacket()
	{

		UserSession userSession = WinnerApplication.getInstance().getStorage().getUserSession();
		String fundAccountComm = userSession.getParams().get("fund_account_comm");
		String fundAccountOpt = userSession.getParams().get("fund_account_opt");

		// OptionCovered uses the same packet type for its per-stock amount query. Here only the
		// two fund accounts and bs are set, with no stock code, exchange type or security account.
		OptionTranferAmountPacket packet = new OptionTranferAmountPacket();
		packet.setFundAccountComm(fundAccountComm);
		packet.setFundAccountOpt(fundAccountOpt);
		// "2" is the value OptionCovered derives from an odd spinner position, which is the second
		// entry.
		packet.setEntrustBs("2");
		return packet;
	}

	@Override
	public void handleOtherEvent(INetworkEvent event)
	{
	}
}
