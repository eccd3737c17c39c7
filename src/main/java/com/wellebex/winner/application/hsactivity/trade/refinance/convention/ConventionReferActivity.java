/*
 * Entrust page that submits a refer order for an existing repurchase contract. The base page lists
 * contracts from a contract query. When a row is chosen, setCodeText copies its contract id and
 * balance into the form. submit sends that contract id and amount in a refer packet.
 * onNetworkEvent reports the reply as a toast.
 */
package com.wellebex.winner.application.hsactivity.trade.refinance.convention;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.refinance_convention.RefinanceConventionContractQuery;
import com.wellebex.armo.sdk.common.busi.trade.refinance_convention.RefinanceConventionRefer;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeEntrustPage;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;
import com.wellebex.winner.application.hsactivity.trade.items.ConventionReferEntrustView;
import com.wellebex.winner.application.hsactivity.trade.items.TradeEntrustMainView;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

public class ConventionReferActivity extends WinnerTradeEntrustPage
{
    @Override
    protected TradeEntrustMainView createMainView()
    {
        return new ConventionReferEntrustView(this);
    }

    @Override
    protected void submit()
    {
        // The packet carries only the contract id and the amount. The user may have edited either
        // one after they were filled from the row.
        RefinanceConventionRefer field = new RefinanceConventionRefer();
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
        // super handles the event first. Only refer replies are reported here.
        if (event.getFunctionId() == RefinanceConventionRefer.FUNCTION_ID)
        {
            RefinanceConventionRefer refer = new RefinanceConventionRefer(event.getMessageBody());
            // An empty or "0" error number counts as success, and the toast shows the application
            // number. Otherwise the error info is shown.
            if (StringUtils.isEmpty(refer.getErrorNum()) || "0".equals(refer.getErrorNum()))
            {
                StringUtils.showToast(this, "委托成功，申请编号：" + refer.getRefpreapplyId());
            }
            else
            {
                StringUtils.showToast(this, "委托失败。" + refer.getErrorInfo());
            }
        }
    }

    /**
     * Ignores the code argument. It fills both fields from the selected list row instead:
     * cashcompact_id goes into the code field, and compact_balance goes into the amount field as
     * its starting value.
     */
    @Override
    protected void setCodeText(String code)
    {
        setFieldText(TradeField.code, getTradeQuery().getInfoByParam("cashcompact_id"));
        setFieldText(TradeField.amount, getTradeQuery().getInfoByParam("compact_balance"));
    }

}
