/*
 * Lists the user's held service products and unsubscribes the row the user picks. The base view
 * runs the table query from onCreatePacket, labels each row's action with the adapter text and
 * asks for confirmation with getWithdrawConfirmMsg; onSubmit then reads prod_code, original_appno
 * and prodta_no from the chosen row and sends the unsubscribe request. The same function id,
 * 10011, is returned by getWithdrawFunctionId and checked in handleOtherEvent to show the success
 * message.
 */
package com.wellebex.winner.application.hsactivity.trade.otc.service;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.common.busi.trade.finance_service.ServicePRHoldQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.TradeBusinessCallback;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeTablePage;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradeView;
import com.wellebex.winner.application.hsactivity.trade.base.items.TradeOptionAdapter;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

/**
 * 业务说明
 * 1、用户表格列表的查询
 *   保理业务持有查询
 * 2、用户选择其中一行数据，进行退订操作
 *   金融服务保理退订 功能号10011
 */
public class ServiceUnsubscribe extends AbstractTradeView implements TradeBusinessCallback
{

    public ServiceUnsubscribe(AbstractTradePage activity)
    {
        super(activity);
    }

    @Override
    public String getWithdrawConfirmMsg()
    {
        return "确认退订?";
    }

    @Override
    public int getWithdrawFunctionId()
    {
        // Must stay equal to the id checked in handleOtherEvent, or the success message no longer
        // appears.
        return 10011;
    }

    @Override
    public void handleOtherEvent(INetworkEvent event)
    {
        if (10011 == event.getFunctionId())
        {
            StringUtils.showMessage(getContext(), "退订成功！");
        }
    }

    @Override
    public TradeOptionAdapter onCreateOptionAdapter()
    {
        TradeOptionAdapter adapter = new TradeOptionAdapter(this.getContext());
        adapter.setOptionText("退订");
        return adapter;
    }

    @Override
    public TablePacket onCreatePacket()
    {
        return new ServicePRHoldQuery();
    }

    @Override
    public void onSubmit(int position)
    {
        // The position indexes the page's query results; the cast assumes the page is a
        // WinnerTradeTablePage.
        TradeQuery bean = ((WinnerTradeTablePage) this
                .getPage()).getQueryItem(position);
        String code = bean.getInfoByParam("prod_code");
        String original_appno = bean.getInfoByParam("original_appno");
        String prodtaNo = bean.getInfoByParam("prodta_no");
        TradeRequests.sendServicePRUnsubscribe(code, original_appno, prodtaNo, this.getHandler());
    }
}
