/*
 * Runs a buy order screen on top of the protocol buy base. onRefresh loads a quote list filtered
 * to the MS trans type, and doEntrust picks an enabled-amount query according to account kind.
 * onPrepare builds an order packet with entrust prop TB0 from the view and shows it for
 * confirmation, and handleEntrustResult reports the server's answer in a dialog.
 */
package com.wellebex.winner.application.hsactivity.trade.cultural.entrust;

import android.os.Bundle;

import com.wellebex.armo.sdk.common.busi.margin.MarginEnabledAmountQuery;
import com.wellebex.armo.sdk.common.busi.trade.TradePacket;
import com.wellebex.armo.sdk.common.busi.trade.cultural.OTCDealToEntrust;
import com.wellebex.armo.sdk.common.busi.trade.otc.OTCGainCanBuyCount;
import com.wellebex.armo.sdk.common.busi.trade.stock.EntrustPricePacket;
import com.wellebex.armo.sdk.common.busi.trade.three_block.ThirdMarketQuoteQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.activity.BuyEntrustProtocolActivity;
import com.wellebex.winner.config.trade.OrderConstants;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.AccountHelper;
import com.wellebex.winner.util.StringUtils;

public class InvestorsBuyEntrustmentActivity extends BuyEntrustProtocolActivity {

    /**
     * The screen labels are set after super.onCreateContent, and requestLayout then has the
     * changed texts measured again.
     */
    @Override
    public void onCreateContent(Bundle bundle) {
        setContentView(R.layout.trade_protocol_buystock_activity);
        super.onCreateContent(bundle);

        entrustView.setEnableAmountLabel("可买数量");
        entrustView.setCodeLabel("股份代码");
        entrustView.setNameLabel("股份名称");
        entrustView.setPriceLabel("委托价格");
        entrustView.setAmountLabel("委托数量");
        entrustView.setEnableAmountLabel("可买数量");

        entrustView.requestLayout();
    }

    @Override
    protected void onRefresh() {
        // The quote query id is stored in sellFunctionId before the request goes out through
        // networkHandler.
        sellFunctionId = ThirdMarketQuoteQuery.FUNCTION_ID;
        ThirdMarketQuoteQuery pe = new ThirdMarketQuoteQuery();
        pe.setExchangeType("9");
        pe.setTransType("MS");

        pe.setFundAccount(entrustView.getAccount());


        TradeRequests.sendTablePacket(pe, networkHandler, true);
    }

    @Override
    protected void onPrepare() {
        // Nothing is built unless checkInput passes. Exchange type, code, amount, price and
        // account are all read from the view at this moment.
        if (checkInput()) {
            buyFunctionId = OTCDealToEntrust.FUNCTION_ID;

            OTCDealToEntrust em = new OTCDealToEntrust();

            em.setExchangeType(entrustView.getExchangeType());//exchangeType
            em.setStockCode(entrustView.getCode());//stockCode
            em.setEntrustAmount(entrustView.getAmount());//entrustAmount
            em.setEntrustPrice(entrustView.getPrice());//entrustPrice

            em.setStockAccount(entrustView.getAccount());
            em.setEntrustProp("TB0");

            showConfirmDialog(em);
        }
    }

    /**
     * Adds nothing to the base handling; it only returns the base result.
     */
    @Override
    protected boolean handleOtherEvent(INetworkEvent event) {
        boolean processed = super.handleOtherEvent(event);

        return processed;
    }

    @Override
    protected void handleEntrustResult(INetworkEvent event) {
        dismissProgressDialog();

        TradePacket entrustPacket = new TradePacket(event.getMessageBody());
        String errorMsg = null;
        // Success means an empty or "0" error number. resetState(true) then runs, and entrust_no
        // is appended when present. Failure uses the reply's error text, or a fixed message when
        // that is empty.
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

        StringUtils.showDialog(this, errorMsg, new BuyEntrustCloseListener(
                this));
    }

    /**
     * Returns "" when there is no limit info or either limit is 0. Otherwise it warns when the
     * price is outside the limits. Example: upper 10.5, lower 9.5 and price "11" gives the
     * above-limit warning, while "10" gives "".
     */
    @Override
    protected String getDirectionText(String price) {
        String directionStr = "";

        if (stockSimpleInfo == null || stockSimpleInfo.getUpperLimit() == 0
                || stockSimpleInfo.getLowerLimit() == 0) {
            return directionStr;
        }

        // The price must parse as a float, because Float.valueOf throws NumberFormatException
        // otherwise.
        float priceFloat = Float.valueOf(price);
        if (priceFloat > stockSimpleInfo.getUpperLimit())
            directionStr = "委托价格高于涨停价，交易可能不会成功";
        else if (priceFloat < stockSimpleInfo.getLowerLimit())
            directionStr = "委托价格低于跌停价，交易可能不会成功";

        return directionStr;
    }

    @Override
    protected void doEntrust(String price) {
        // Nothing is sent when no stock is loaded. An empty account shows a message instead.
        if (stockInfo == null)
            return;

        String accountCode = entrustView.getAccount();
        if (accountCode == null || accountCode.length() <= 0) {
            showMessage("股东代码不存在!");
            return;
        } else {
            // A non-empty entrust type other than codeZero forces the price to "1". Otherwise the
            // price must be numeric, and sz becomes the codeZero string that EntrustPricePacket
            // and MarginEnabledAmountQuery receive.
            String sz = entrustView.getEntrustType();
            if (!StringUtils.isEmpty(sz)
                    && !OrderConstants.codeZero.equals(sz)) {
                price = "1";
            } else if (!StringUtils.isEmpty(price)
                    && StringUtils.isNumber(price)) {
                sz = OrderConstants.codeZero.toString();
            } else {
                return;
            }

            // For a stock-type account, a credit or margin flag in the database manager selects
            // the buyable-count query with TB0. Any other stock-type account gets the
            // entrust-price packet with direction "1".
            if (AccountHelper.isStockType()) {
                if (WinnerApplication.getInstance().getDbManager()
                        .isCreditAccount()
                        || WinnerApplication.getInstance().getDbManager()
                        .isMarginAccount()) {
                    // 查询可买数量
                    OTCGainCanBuyCount be = new OTCGainCanBuyCount();
                    be.setStockAccount(accountCode);
                    be.setExchangeType(entrustView.getExchangeType());
                    be.setStockCode(stockInfo.getCode());
                    be.setEntrustPrice(price);
                    be.setInfoByParam("entrust_prop", "TB0");
                    TradeRequests.sendPacketNoPage(be, networkHandler);
                } else {
                    EntrustPricePacket ep = new EntrustPricePacket();
                    ep.setStockAccount(accountCode);
                    ep.setExchangeType(entrustView.getExchangeType());
                    ep.setStockCode(stockInfo.getCode());
                    ep.setEntrustPrice(price);
                    ep.setEntrustProp(sz);
                    ep.setEntrustBs("1");
                    TradeRequests.sendEntrustPrice(ep, networkHandler);
                }
            } else if (AccountHelper.isCreditType()) {
                String entrust_bs = "1";
                // 查询可买数量
                MarginEnabledAmountQuery request = new MarginEnabledAmountQuery();
                request.setStockAccount(accountCode);
                request.setExchangeType(entrustView.getExchangeType());
                request.setStockCode(stockInfo.getCode());
                request.setEntrustPrice(price);
                request.setEntrustProp(sz);
                request.setEntrustBs(entrust_bs);

                TradeRequests.sendPacketNoPage(request, networkHandler);
            }
        }
    }
}
