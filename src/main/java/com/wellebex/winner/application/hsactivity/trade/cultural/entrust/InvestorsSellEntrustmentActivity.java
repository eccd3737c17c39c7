/*
 * Runs a sell order screen built on the protocol sell base. onRefresh loads quotes filtered to the
 * MB trans type. doEntrust asks for the holding of the current code and account through
 * holdingQueryCallback, and handleOtherEvent turns a holding reply into the enabled sell amount.
 * onPrepare builds an order with entrust prop TS0 once checkInput passes, and handleEntrustResult
 * reports the outcome.
 */
package com.wellebex.winner.application.hsactivity.trade.cultural.entrust;

import android.os.Bundle;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;
import com.wellebex.armo.sdk.common.busi.trade.cultural.OTCDealToEntrust;
import com.wellebex.armo.sdk.common.busi.trade.otc.OTCCustomerHoldingQuery;
import com.wellebex.armo.sdk.common.busi.trade.three_block.ThirdMarketQuoteQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.activity.SellEntrustProtocolActivity;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.NetworkEventHandler;
import com.wellebex.winner.util.StringUtils;

public class InvestorsSellEntrustmentActivity extends SellEntrustProtocolActivity {

    /**
     * Holding queries use this handler, so their replies take a separate path from the quote and
     * order replies on networkHandler.
     */
    protected NetworkEventHandler holdingQueryCallback = new SellMessageHandler(this);

    @Override
    protected void onRefresh() {
        // The quote query id is stored in sellFunctionId, and the reply comes back through
        // networkHandler.
        sellFunctionId = ThirdMarketQuoteQuery.FUNCTION_ID;
        ThirdMarketQuoteQuery pe = new ThirdMarketQuoteQuery();
        pe.setExchangeType("9");
        pe.setTransType("MB");

        pe.setFundAccount(entrustView.getAccount());


        TradeRequests.sendTablePacket(pe, networkHandler, true);
    }

    @Override
    protected void onPrepare() {
        // Nothing is built unless checkInput passes. The confirmed packet takes every field from
        // the view at this moment.
        if (checkInput()) {
            buyFunctionId = OTCDealToEntrust.FUNCTION_ID;

            OTCDealToEntrust em = new OTCDealToEntrust();

            em.setExchangeType(entrustView.getExchangeType());//exchangeType
            em.setStockCode(entrustView.getCode());//stockCode
            em.setEntrustAmount(entrustView.getAmount());//entrustAmount
            em.setEntrustPrice(entrustView.getPrice());//entrustPrice

            em.setStockAccount(entrustView.getAccount());
            em.setEntrustProp("TS0");

            showConfirmDialog(em);
        }
    }

    /**
     * setEntrustFlag runs after super.onCreateContent, so the base setup happens first and this
     * flag is applied afterward.
     */
    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.trade_protocol_buystock_activity);
        super.onCreateContent(savedInstanceState);
        setEntrustFlag("2");

        entrustView.setCodeLabel("股份代码");
        entrustView.setNameLabel("股份名称");
        entrustView.setPriceLabel("委托价格");
        entrustView.setAmountLabel("委托数量");
        entrustView.setEnableAmountLabel("可卖数量");

        entrustView.requestLayout();
    }

    @Override
    protected boolean handleOtherEvent(INetworkEvent event) {
        boolean processed = false;


        // Only holding replies are handled here and reported as processed; every other id returns
        // false. No rows sets the enabled amount to "0", otherwise the last row's enabled amount
        // is used.
        if (OTCCustomerHoldingQuery.FUNCTION_ID == event.getFunctionId()) {
            OTCCustomerHoldingQuery packet = new OTCCustomerHoldingQuery(event
                    .getMessageBody());

            if (packet != null) {
                packet.getErrorNum();
                int rowCount = packet.getRowCount();

                if (rowCount <= 0) {

                    entrustView.setEnableAmount("0");
                } else {
                    packet.setIndex(rowCount - 1);
                    entrustView.setEnableAmount(packet.getEnableAmount());
                }

            }
            processed = true;
        }

        return processed;
    }

    @Override
    protected void handleEntrustResult(INetworkEvent event) {
        dismissProgressDialog();

        TradePacket entrustPacket = new TradePacket(event.getMessageBody());
        String errorMsg = null;
        // An empty or "0" error number counts as success and triggers resetState(true) plus the
        // optional entrust_no. Every outcome ends in a dialog with a SellEntrustCloseListener.
        if (StringUtils.isEmpty(entrustPacket.getErrorNum())
                || "0".equals(entrustPacket.getErrorNum())) {
            resetState(true);
            errorMsg = "委托提交成功！";

            String returnId = entrustPacket.getInfoByParam("entrust_no");
            if (!StringUtils.isEmpty(returnId)) {
                errorMsg = errorMsg + " 委托号：" + returnId;
            }
        } else if (!StringUtils.isEmpty(entrustPacket.getErrorInfo())) {
            errorMsg = entrustPacket.getErrorInfo();
        } else {
            errorMsg = "委托失败！";
        }

        StringUtils.showDialog(this, errorMsg, new SellEntrustCloseListener(
                this));
    }


    /**
     * The price argument is ignored. The query always uses exchange type "O1", prop TS0, and the
     * code and account currently in the view.
     */
    @Override
    protected void doEntrust(String price) {
        OTCCustomerHoldingQuery me = new OTCCustomerHoldingQuery();
        me.setExchangeType("O1");
        me.setInfoByParam("entrust_prop", "TS0");
        me.setStockCode(entrustView.getCode());
        me.setStockAccount(entrustView.getAccount());

        TradeRequests.sendTablePacket(me, holdingQueryCallback, false);
    }


    /**
     * Returns "" without limit info or when either limit is 0. A price above the upper limit or
     * below the lower limit gives a warning, and the price must parse as a float.
     */
    @Override
    protected String getDirectionText(String price) {
        String directionStr = "";

        if (stockSimpleInfo == null || stockSimpleInfo.getUpperLimit() == 0
                || stockSimpleInfo.getLowerLimit() == 0) {
            return directionStr;
        }

        float priceFloat = Float.valueOf(price);
        if (priceFloat > stockSimpleInfo.getUpperLimit())
            directionStr = "委托价格高于涨停价，交易可能不会成功";
        else if (priceFloat < stockSimpleInfo.getLowerLimit())
            directionStr = "委托价格低于跌停价，交易可能不会成功";

        return directionStr;
    }
}
