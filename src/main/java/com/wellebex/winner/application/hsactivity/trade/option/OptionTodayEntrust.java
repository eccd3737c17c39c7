/*
 * Today's option orders page. It gives the AbstractTradeView base an OptionEntrustQuery packet to
 * run, and handleOtherEvent has an empty body, so other network events are ignored.
 */
package com.wellebex.winner.application.hsactivity.trade.option;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.option.OptionEntrustQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradeView;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.OtherEventPacketProvider;

public class OptionTodayEntrust extends AbstractTradeView implements OtherEventPacketProvider
{

    public OptionTodayEntrust(AbstractTradePage activity)
    {
        super(activity);

    }

    @Override
    public void handleOtherEvent(INetworkEvent event)
    {

    }

    @Override
    public TablePacket onCreatePacket()
    {
        // OptionWithdraw builds the same packet type, so both pages list orders from one kind of
        // query.
        return new OptionEntrustQuery();
    }

}
