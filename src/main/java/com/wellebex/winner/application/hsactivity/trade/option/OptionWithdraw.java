/*
 * Option order withdrawal page. It lists orders with an OptionEntrustQuery packet, and when a row
 * is submitted it sends a withdraw request for that row's entrust number. The withdraw function id
 * is 9112. No confirmation text or option adapter is supplied, and other events are ignored.
 */
package com.wellebex.winner.application.hsactivity.trade.option;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.option.OptionEntrustQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradeView;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeTablePage;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.TradeBusinessCallback;
import com.wellebex.winner.application.hsactivity.trade.base.items.TradeOptionAdapter;
import com.wellebex.winner.net.TradeRequests;

public class OptionWithdraw extends AbstractTradeView implements TradeBusinessCallback
{

    public OptionWithdraw(AbstractTradePage activity)
    {
        super(activity);

    }

    @Override
    public String getWithdrawConfirmMsg()
    {
        return null;
    }

    @Override
    public int getWithdrawFunctionId()
    {
        return 9112;
    }

    @Override
    public void handleOtherEvent(INetworkEvent event)
    {

    }

    @Override
    public TradeOptionAdapter onCreateOptionAdapter()
    {
        return null;
    }

    @Override
    public TablePacket onCreatePacket()
    {
        return new OptionEntrustQuery();
    }

    @Override
    public void onSubmit(int position)
    {
        // The page must be a WinnerTradeTablePage or the cast throws ClassCastException; position
        // picks the query row whose entrust_no is sent.
        String entrustNo = ((WinnerTradeTablePage) getPage()).getQueryItem(position).getInfoByParam("entrust_no");
        TradeRequests.sendOptionWithdraw(entrustNo, getHandler());
    }

}
