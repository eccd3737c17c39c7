/*
 * Entrust page that settles a repurchase contract early. The base page lists contracts from a
 * contract query. When a row is chosen, setCodeText copies its compact id and balance into the
 * form. submit sends that id and amount in a return packet without paging. onNetworkEvent shows
 * the reply as a toast with either the application number or the error info.
 */
package com.wellebex.winner.application.hsactivity.trade.refinance.convention;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.refinance_convention.RefinanceConventionContractQuery;
import com.wellebex.armo.sdk.common.busi.trade.refinance_convention.RefinanceConventionReturn;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeEntrustPage;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;
import com.wellebex.winner.application.hsactivity.trade.items.ConventionReturnEntrustView;
import com.wellebex.winner.application.hsactivity.trade.items.TradeEntrustMainView;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

/***
 * 转质押约定购回提前了结
 * 
 */
public class ConventionReturnActivity extends WinnerTradeEntrustPage
{
    @Override
    protected TradeEntrustMainView createMainView()
    {

        return new ConventionReturnEntrustView(this);
    }

    @Override
    protected void submit()
    {
        // The contract id and amount are read from the form at submit time. They may differ from
        // what setCodeText filled in if the user edited them.
        RefinanceConventionReturn field = new RefinanceConventionReturn();
        String contract_id = getFieldValue(TradeField.code);
        String amount = getFieldValue(TradeField.amount);

        field.setCashcompactId(contract_id);
        field.setEntrustAmount(amount);
        TradeRequests.sendPacketNoPage(field, handler);
    }

    @Override
    protected String getConfirmMsg()
    {
        return "确认进行委托？";
    }

    @Override
    public TablePacket queryListPacket()
    {
        return new RefinanceConventionContractQuery();
    }

    @Override
    protected void onNetworkEvent(INetworkEvent event)
    {
        super.onNetworkEvent(event);
        // super handles the event first. Only return replies are reported here.
        if (event.getFunctionId() == RefinanceConventionReturn.FUNCTION_ID)
        {
            RefinanceConventionReturn field = new RefinanceConventionReturn(event.getMessageBody());
            // An empty or "0" error number counts as success. Any other value shows the error
            // info.
            if (StringUtils.isEmpty(field.getErrorNum()) || "0".equals(field.getErrorNum()))
            {
                StringUtils.showToast(this, "委托成功，申请编号：" + field.getRefpreapplyId());
            }
            else
            {
                StringUtils.showToast(this, "委托失败。" + field.getErrorInfo());
            }
        }
    }

    /**
     * Ignores the code argument. It reads the selected row's compact_id column, not
     * cashcompact_id, into the code field, and its compact_balance into the amount field.
     */
    @Override
    protected void setCodeText(String code)
    {
        setFieldText(TradeField.code, getTradeQuery().getInfoByParam("compact_id"));
        setFieldText(TradeField.amount, getTradeQuery().getInfoByParam("compact_balance"));
    }

}
