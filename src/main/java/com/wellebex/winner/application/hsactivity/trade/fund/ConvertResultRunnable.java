/*
 * Decodes a successful reply for the conversion screen on the UI thread and routes it by function
 * id. A convert answer shows a result dialog and resets the form. A 7411 query fills the available
 * amount and the fund company, and a fund quote query stores the risk level, charge type and
 * dividend method on the activity; other ids are ignored.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.common.busi.trade.fund.FundConvertPacket;
import com.wellebex.armo.sdk.common.busi.trade.fund.FundQuoteQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.util.StringUtils;

class ConvertResultRunnable   implements Runnable
{
    final FundConvertHandler handler;
    final INetworkEvent event;
    /**
     * Body read by FundConvertHandler before posting; the 7411 branch reads the body from the
     * event again instead.
     */
    final byte messageBody[];

    ConvertResultRunnable(FundConvertHandler fundconverthandler, INetworkEvent inetworkevent, byte abyte0[])
    {
        handler = fundconverthandler;
        event = inetworkevent;
        messageBody = abyte0;
    }

    @Override
    public void run()
    {
        String s = null;
        switch (event.getFunctionId())
        {
        case FundConvertPacket.FUNCTION_ID:
            FundConvertPacket fundconvertpacket = new FundConvertPacket(messageBody);
            if(fundconvertpacket != null && fundconvertpacket.getAnsDataObj() != null)
            {
                String s2 = fundconvertpacket.getSerialNo();
                // A missing or blank serial number leaves the serial part out of the message.
                if(s2 != null && s2.trim().length() > 0)
                    s = "委托成功!流水号: " + s2;
                else
                    s = "委托成功!";
                FundPanHouZhuanHuanActivity.showResultDialog(s, handler.activity);
            }
            // The fields are reset even when the answer object is missing, in which case no dialog
            // appears.
            handler.activity.resetFields();
            return;
        case 7411:
            TradeQuery tradequery = new TradeQuery(event.getMessageBody());
            // No rows means nothing is available, so the view shows "0" and fundCompany is left
            // unchanged.
            if(tradequery == null || tradequery.getRowCount() <= 0)
            {
                handler.activity.availableAmountView.setText("0");
                return;
            }
            tradequery.setIndex(0);
            String s1 = tradequery.getInfoByParam("enable_shares");
            // An empty enable_shares keeps whatever text the view already showed.
            if(!StringUtils.isEmpty(s1))
                handler.activity.availableAmountView.setText(s1);
            handler.activity.fundCompany = tradequery.getInfoByParam("fund_company");
            return;
        case FundQuoteQuery.FUNCTION_ID:
            // A missing body means no fund matched the code: a toast says so and nothing is
            // stored.
            if(messageBody == null)
            {
                StringUtils.showToastRes(R.string.nullsuchfund);
                return;
            }
            FundQuoteQuery fundquotequery = new FundQuoteQuery(messageBody);
            handler.activity.fundRiskLevel = fundquotequery.getInfoByParam("fund_risklevel");
            handler.activity.chargeType = fundquotequery.getChargeType();
            handler.activity.dividendMethod = fundquotequery.getInfoByParam("dividendmethod");
            break;
        default:
			break;
        }
    }
}
