/*
 * Lists the user's service-product purchase records and cancels the row the user picks. The base
 * view runs the table query built in onCreatePacket, with action_in set to "1", labels each row's
 * action through the adapter and confirms with getWithdrawConfirmMsg; onSubmit sends the chosen
 * row's prod_code and allot_no to the cancel request. Function id 10012 is both the withdraw
 * function id and the id that handleOtherEvent matches before showing the success message.
 */
package com.wellebex.winner.application.hsactivity.trade.otc.service;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.common.busi.trade.finance_service.ServicePRBuyFlowQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.TradeBusinessCallback;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeTablePage;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradeView;
import com.wellebex.winner.application.hsactivity.trade.base.items.TradeOptionAdapter;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

/**
 * 功能说明：
 * 1、用户表格列表的查询
 * 保理业务购买流水查询
 * 2、用户选择其中一行数据，进行撤销操作
 * 功能号10012
 */
public class ServiceWithdraw extends AbstractTradeView implements TradeBusinessCallback
{

    public ServiceWithdraw(AbstractTradePage activity)
    {
        super(activity);
    }

    @Override
    public String getWithdrawConfirmMsg()
    {
        return "确认撤销?";
    }

    @Override
    public int getWithdrawFunctionId()
    {
        // Must match the id checked in handleOtherEvent so that a successful cancel shows its
        // message.
        return 10012;
    }

    @Override
    public void handleOtherEvent(INetworkEvent event)
    {
        if (10012 == event.getFunctionId())
        {
            StringUtils.showMessage(getContext(), "撤销成功！");
        }
    }

    @Override
    public TradeOptionAdapter onCreateOptionAdapter()
    {
        TradeOptionAdapter adapter = new TradeOptionAdapter(this.getContext());
        adapter.setOptionText("撤销");
        return adapter;
    }

    @Override
    public TablePacket onCreatePacket()
    {
        ServicePRBuyFlowQuery servicePRBuyFlowQuery = new ServicePRBuyFlowQuery();
        servicePRBuyFlowQuery.setActionIn("1");
        return servicePRBuyFlowQuery;
    }

    @Override
    public void onSubmit(int position)
    {
        // The position indexes the page's query results; the cast assumes the hosting page is a
        // WinnerTradeTablePage.
        TradeQuery bean = ((WinnerTradeTablePage) this
                .getPage()).getQueryItem(position);
        TradeRequests.sendServicePRCancel(bean.getInfoByParam("prod_code"), bean.getInfoByParam("allot_no"), this.getHandler());
    }
}
