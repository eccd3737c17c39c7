/*
 * Screen for placing a buy order for a carbon product, built on BuyEntrustActivity.
 * requestQuoteData asks for quote data on the current stock in one combined request. The
 * checkPrice and onPriceChanged hooks send a funds query and a maximum-buy-quantity query, and
 * handleOtherReply routes their replies into the available funds and buyable quantity fields.
 * onBeforeSubmit hands a valid entry to the confirm dialog, and handleEntrustResult turns the
 * reply into a success or failure dialog. The account read in onCreate2 goes on every request that
 * carries an account, and subsystem 118 is set on every trade packet built here.
 */
package com.wellebex.winner.application.hsactivity.trade.hubeicarbon;

import android.os.Bundle;

import com.wellebex.armo.sdk.common.busi.quote.QuoteComboPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRealTimeExtPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRealTimePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleStockInfoPacket;
import com.wellebex.armo.sdk.common.busi.quote.fields.QuoteFieldsPacket;
import com.wellebex.armo.sdk.common.busi.trade.other.carbon.CarbonQueryFundPacket;
import com.wellebex.armo.sdk.common.busi.trade.other.carbon.CarbonQueryHoldPacket;
import com.wellebex.armo.sdk.common.busi.trade.other.carbon.CarbonYJEntrustConfirmPacket;
import com.wellebex.armo.sdk.common.busi.trade.other.carbon.CarbonYJQueryBuyPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.activity.BuyEntrustActivity;
import com.wellebex.winner.config.trade.OrderConstants;
import com.wellebex.winner.net.TradeNetwork;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.AccountHelper;
import com.wellebex.winner.util.StringUtils;

/**
 * Carbon买入交易
 */
public class CarbonBuyActivity extends BuyEntrustActivity {
    /**
     * Account code read from the entrust view once in onCreate2. When it is null or empty,
     * showRiskStockDialog warns, but requests still carry it as it is.
     */
    private String stockAccount;

    @Override
    public void onCreate2(Bundle bundle) {
        setContentView(R.layout.trade_carbon_buystock_activity);
        // After the base setup, the casts below need entrustView to be a CarbonTradeBuySellView,
        // or they throw ClassCastException.
        super.onCreate2(bundle);
        ((CarbonTradeBuySellView) entrustView).setCodeLabel("产品代码");
        ((CarbonTradeBuySellView) entrustView).setNameLabel("产品名称");
        ((CarbonTradeBuySellView) entrustView).setPriceLabel("委托价格");
        ((CarbonTradeBuySellView) entrustView).setAmount("委托数量");
        ((CarbonTradeBuySellView) entrustView).setEnableAmountLabel("可买数量");
        ((CarbonTradeBuySellView) entrustView).setEnableLabel("可用资金");
        ((CarbonTradeBuySellView) entrustView).hideCarbonTypeSpinner();
        // Read once and cached here; later changes to the view's account are not picked up by the
        // requests.
        stockAccount = entrustView.getAccountCode();
        setButtonStyle(0, "委托");
    }

    @Override
    protected void onBeforeSubmit() {
        // Only valid input goes on. Entrust_bs "1" and stock_kind "1" are fixed, and the price
        // type comes from the view's business type. The packet is handed to showConfirmDialog
        // rather than sent from here.
        if (isInputValid()) {
            CarbonYJEntrustConfirmPacket packet = new CarbonYJEntrustConfirmPacket();
            packet.setStockAccount(stockAccount);
            packet.setStockCode(entrustView.getCodeInput());
            packet.setEntrustAmount(entrustView.getAmount());
            packet.setEntrustPrice(entrustView.getPrice());
            packet.setEntrustProp(entrustView.getBusinessType());
            packet.setEntrustBs("1");
            packet.setStockKind("1");
            packet.setSubSystemNo(118);
            showConfirmDialog(packet);
        }
    }

    /**
     * Handles the funds reply and the reply with function number 301, and only while
     * AccountHelper.isStockType() holds; it returns true for these. Any other reply, or either of
     * these when the check fails, goes to the base class.
     */
    @Override
    protected boolean handleOtherReply(INetworkEvent event) {
        //资金查询
        if (CarbonQueryFundPacket.FUNCTION_ID == event.getFunctionId() && AccountHelper.isStockType()) {
            CarbonQueryFundPacket packet = new CarbonQueryFundPacket(event.getMessageBody());
            updateStockInfo(packet);
            onFundResponse(packet);
            // 最大可买数量查询
        } else if (301 == event.getFunctionId() && AccountHelper.isStockType()) {
            CarbonYJQueryBuyPacket packet = new CarbonYJQueryBuyPacket(event.getMessageBody());
            updateStockInfo(packet);
            onBuyQueryResponse(packet);
        } else {
            return super.handleOtherReply(event);
        }
        return true;
    }

    /**
     * An error is a non-empty error number other than "0". On an error the error text is shown if
     * there is any, and otherwise nothing happens. With error number "" or "0", the enable balance
     * fills the available funds field.
     */
    private void onFundResponse(CarbonQueryFundPacket resp) {
        if (!StringUtils.isEmpty(TradeRequests.getErrorNo(resp)) && !"0".equals(TradeRequests.getErrorNo(resp))) {
            if (!StringUtils.isEmpty(resp.getErrorInfo()))
                showMessage(resp.getErrorInfo());

        } else {
            ((CarbonTradeBuySellView) entrustView).setEnableMoney(resp.getEnableBalance());
        }
    }


    /**
     * Uses the same error rule as onFundResponse. On an error that has text, the buyable quantity
     * is set to "0" before the message is shown; an error without text leaves the field as it was.
     */
    private void onBuyQueryResponse(CarbonYJQueryBuyPacket resp) {
        if (!StringUtils.isEmpty(TradeRequests.getErrorNo(resp)) && !"0".equals(TradeRequests.getErrorNo(resp))) {
            if (!StringUtils.isEmpty(resp.getErrorInfo())) {
                ((CarbonTradeBuySellView) entrustView).setEnableAmount("0");
                showMessage(resp.getErrorInfo());
            }
        } else {
            ((CarbonTradeBuySellView) entrustView).setEnableAmount(resp.getEnableAmount());
        }
    }

    /**
     * 请求行情数据
     */
    @Override
    protected void requestQuoteData() {
        // Without a selected stock, no quote request is sent.
        if (currentStock == null)
            return;

        QuoteFieldsPacket quotePacket = new QuoteFieldsPacket();
        quotePacket.addCodeInfo(currentStock.getCodeInfo());

        quotePacket.addField((byte) 72);
        quotePacket.addField((byte) -1);
        quotePacket.addField((byte) -2);

        // 最新行情
        QuoteRealTimePacket quoteInfo3 = new QuoteRealTimeExtPacket();
        quoteInfo3.setReqCodeInfo(currentStock.getCodeInfo());

        // 涨跌停板
        QuoteSimpleStockInfoPacket price = new QuoteSimpleStockInfoPacket();
        price.setReqCodeInfo(currentStock.getCodeInfo());

        // 打包
        QuoteComboPacket quote = new QuoteComboPacket();
        // The field, limit-price and real-time requests are bundled into one combo packet and sent
        // in a single call through the handler.
        quote.addReqPacket(quotePacket);
        quote.addReqPacket(price);
        quote.addReqPacket(quoteInfo3);
        TradeNetwork.sendBizPacket(quote, handler);

    }

    @Override
    protected void onRefreshData() {
        // queryFunctionId already holds 403 before the hold query goes out.
        queryFunctionId = 403;
        CarbonQueryHoldPacket packet = new CarbonQueryHoldPacket();
        packet.setStockAccount(stockAccount);
        packet.setQueryDirection("1");
        packet.setQueryMode("0");
        // Asks for up to 2000 rows, with an empty position string and fixed direction and mode
        // flags.
        packet.setRequestNum("2000");
        packet.setPositionStr("");
        packet.setSubSystemNo(118);
        TradeRequests.sendTablePacket(packet, handler, true);
    }


    /**
     * Dismisses the progress dialog first. An error number of "" or "0" counts as success: the
     * stock is cleared and the entrust number is appended if present, so entrust_no 123 gives
     * "委托提交成功！ 委托号：123". Otherwise the server's error text is shown, or "委托失败！" when that text is
     * empty.
     */
    @Override
    public void handleEntrustResult(INetworkEvent e) {
        dismissProgressDialog();
        CarbonYJEntrustConfirmPacket packet = new CarbonYJEntrustConfirmPacket(e.getMessageBody());
        String content = "";
        if (StringUtils.isEmpty(TradeRequests.getErrorNo(packet)) || "0".equals(TradeRequests.getErrorNo(packet))) {
            clearStock(true);
            content = "委托提交成功！";
            String entrust_no = packet.getInfoByParam("entrust_no");
            if (!StringUtils.isEmpty(entrust_no)) {
                content = "委托提交成功！ 委托号：" + entrust_no;
            }
        } else {
            content = "委托失败！";
            if (!StringUtils.isEmpty(packet.getErrorInfo()))
                content = packet.getErrorInfo();
        }
        StringUtils.showDialog(this, content, new CarbonBuyConfirmListener(this));
        return;
    }


    /********************
     * 输入校验
     *********************/
    @Override
    protected void checkPrice(String price) {
        // Runs the base check, then always sends a funds query. queryFund does not use the price.
        super.checkPrice(price);
        queryFund(price);
    }

    /**
     * Picks what to send. A non-empty business type other than codeZero sends price "1" with that
     * type. Otherwise a numeric price is sent with business type codeZero. Anything else returns
     * with no request, for example an empty type with an empty price.
     */
    @Override
    protected void onPriceChanged(String price) {
        if (currentStock == null)
            return;
        else {
            // Only warns about a missing account; the query still goes out.
            showRiskStockDialog();
            String businessType = entrustView.getBusinessType();
            if (!StringUtils.isEmpty(businessType) && !OrderConstants.codeZero.equals(businessType))
                price = "1";
            else if (!StringUtils.isEmpty(price) && StringUtils.isNumeric(price))
                businessType = OrderConstants.codeZero.toString();
            else
                return;

            CarbonYJQueryBuyPacket packet = new CarbonYJQueryBuyPacket();
            packet.setStockAccount(stockAccount);
            packet.setStockCode(entrustView.getCodeInput());
            packet.setEntrustPrice(price);
            packet.setBkEnableBalance("-1");
            packet.setEntrustProp(businessType);
            packet.setSubSystemNo(118);
            TradeRequests.queryCarbonYJBuy(packet, handler);
        }
    }

    /**
     * Funds query with money type "0" and subsystem 118. handleOtherReply passes its reply to
     * onFundResponse.
     */
    protected void queryFund(String price) {
        showRiskStockDialog();
        CarbonQueryFundPacket packet = new CarbonQueryFundPacket();
        packet.setMoneyType("0");
        packet.setSubSystemNo(118);
        TradeRequests.queryCarbonFund(packet, handler);
    }

    /**
     * Returns a warning when the price lies outside the limit band, and "" otherwise. There is no
     * check when limit info is missing or either limit is 0. With limits 10.0 and 8.0, price
     * "10.5" gives the above-limit warning and "9" gives "". A non-numeric price makes
     * Float.valueOf throw NumberFormatException.
     */
    @Override
    protected String getPriceHint(String price) {
        // 涨停价和跌停价为0时不检查是否超过涨停价
        if (simpleStockInfo == null || simpleStockInfo.getUpperLimit() == 0 || simpleStockInfo.getLowerLimit() == 0)
            return "";
        float f = Float.valueOf(price);
        if (f > simpleStockInfo.getUpperLimit())
            return "委托价格高于涨停价，交易可能不会成功";
        else if (f < simpleStockInfo.getLowerLimit())
            return "委托价格低于跌停价，交易可能不会成功";
        else
            return "";
    }

    /**
     * Shows a message when the account is null or empty; it does not stop the caller.
     */
    public void showRiskStockDialog() {
        if (stockAccount == null || stockAccount.length() <= 0) {
            showMessage("交易账号不存在!");
        }
    }

}
