/*
 * Today's option deals page. It gives the AbstractTradeView base an OptionDealQuery packet to run
 * and ignores other network events.
 */
package com.wellebex.winner.application.hsactivity.trade.option;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.option.OptionDealQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradeView;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.OtherEventPacketProvider;

public class OptionTodayDeal extends AbstractTradeView implements OtherEventPacketProvider
{

    public OptionTodayDeal(AbstractTradePage page)
    {
        super(page);

    }

    @Override
    public void handleOtherEvent(INetworkEvent event)
    {
        // Any event outside the deal query is dropped here with no effect.
        return ;
    }

    @Override
    public TablePacket onCreatePacket()
    {
        return new OptionDealQuery();
    }

}
