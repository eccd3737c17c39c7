/*
 * Runs an order screen where a single form can carry a buy, a sell, or both for the same code and
 * account. onRefresh queries account info, and that reply chains a quote query. A buy-price change
 * sends a holding query through queryCallback, and a sell-price change sends a buyable-count query
 * through networkCallback; handleOtherEvent turns those replies into the enabled sell and buy
 * amounts. On submit, onBeforeSubmit builds both sides, confirms the buy first and parks the sell
 * in pendingEntrust, and onSubmitDone then sends the parked sell without its own dialog.
 * entrustSummary and hasInputError are reset on every submit and shared by the two builders.
 */
package com.wellebex.winner.application.hsactivity.trade.cultural.entrust;

import android.os.Bundle;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;
import com.wellebex.armo.sdk.common.busi.trade.cultural.OTCDealToEntrust;
import com.wellebex.armo.sdk.common.busi.trade.otc.OTCCustomerHoldingQuery;
import com.wellebex.armo.sdk.common.busi.trade.otc.OTCGainCanBuyCount;
import com.wellebex.armo.sdk.common.busi.trade.otc.OTCQYAccountInfoQuery;
import com.wellebex.armo.sdk.common.busi.trade.three_block.ThirdMarketQuoteQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.activity.BusinessEntrustActivity;
import com.wellebex.winner.config.trade.OrderConstants;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.NetworkEventHandler;
import com.wellebex.winner.util.StringUtils;

/**
 * 委托交易 （跟常规的交易不一样）
 *
 */
public class BusinessDelegateActivity extends BusinessEntrustActivity {

    /**
     * Both builders append to this confirmation text, so onBeforeSubmit empties it first.
     * buildSellEntrust reads a non-empty value to mean that a buy block comes before it.
     */
    private String entrustSummary = null; // 委托摘要（包含买入与卖出）

    // 委托时，先提交买入，再提交卖出。这个是待提交的卖出委托。
    OTCDealToEntrust pendingEntrust = null;

    /**
     * A builder sets this when it rejects filled-in input after showing its own toast, and
     * onBeforeSubmit reads it so it does not add the generic incomplete-form toast on top.
     */
    private boolean hasInputError = false;

    /**
     * 持仓查询的回调
     */
    protected NetworkEventHandler queryCallback = new DelegateMessageHandler(this);

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        setContentView(R.layout.trade_business_entrust_activity);
        super.onActivityCreate(savedInstanceState);

        setPriceFlag("2");
        // Amount input starts disabled and is enabled again only when a buyable-count reply
        // succeeds in handleOtherEvent.
        entrustView.disableAmount();
        setConfirmButton(0, "委托");
        entrustView.setCodeLabel("股份代码");
        entrustView.setNameText("股份名称");
    }

    /**
     * Validates and builds both sides, then confirms one. When both sides are filled, the buy is
     * confirmed first and the sell is held in pendingEntrust until onSubmitDone sends it.
     */
    @Override
    protected void onBeforeSubmit() {

        if (isEntrustValid()) {

            // Clears the previous attempt's error flag, summary and parked sell, so none of them
            // leaks into this submit.
            hasInputError = false;
            entrustSummary = "";
            pendingEntrust = null;
            // Both builders always run so each side is validated and added to the summary, buy
            // block first. A side rejected with an error does not stop the other side from being
            // confirmed.
            OTCDealToEntrust e1 = buildBuyEntrust();
            OTCDealToEntrust e2 = buildSellEntrust();

            // Both null means either both sides were left blank or a builder already reported an
            // error. The generic toast is shown only in the first case.
            if (e1 == null && e2 == null) {

                if (!hasInputError) {
                    StringUtils.showToast("请把交易信息填写完整");
                }
            } else {

                submitFunctionId = OTCDealToEntrust.FUNCTION_ID;

                // With a buy present, the dialog receives only the buy packet but the full
                // two-sided summary. The sell, or null when that side is empty, waits in
                // pendingEntrust.
                if (e1 != null) {

                    showConfirmDialog(e1, entrustSummary);
                    pendingEntrust = e2;
                } else {

                    showConfirmDialog(e2, entrustSummary);
                }
            }
        }
    }

    /**
     * 提交待提交的卖出委托
     */
    @Override
    public void onSubmitDone() {
        // The parked sell is sent once and then cleared, so a later call sends nothing.
        if (pendingEntrust != null) {
            submitFunctionId = OTCDealToEntrust.FUNCTION_ID;
            TradeRequests.sendPacketNoPage(pendingEntrust, networkCallback);
            pendingEntrust = null;
        }
    }

    /**
     * 创建买入委托的封包 如果返回null，说明委托的提交不成功
     */
    private OTCDealToEntrust buildBuyEntrust() {

        OTCDealToEntrust em = null;
        String entrustPrice = entrustView.getPrice();
        String entrustAmt = entrustView.getAmount();

        // A null, empty or "0" price means the buy side is unused and gives null. It counts as an
        // error only if an amount was typed: price "" with amount "100" shows a toast, while price
        // "" with amount "" returns null silently.
        if (entrustPrice == null || "0".equals(entrustPrice) || "".equals(entrustPrice)) {

            if (!StringUtils.isBlank(entrustAmt) && !entrustAmt.equals("0")) {
                hasInputError = true;
                StringUtils.showToast("买入价格不能为空");
            }

            return null;
        }

        String canAmt = entrustView.getEnableAmount();

        // Once a price is given, a blank or "0" amount is an error.
        if (entrustAmt == null || entrustAmt.equals("") || entrustAmt.equals("0")) {

            hasInputError = true;
            StringUtils.showToast("买入数量不正确");
            return null;
        }

        // Both strings must parse as numbers, because Double.parseDouble throws
        // NumberFormatException otherwise. Example: amount "300" against enabled "200" is
        // rejected, and "200" against "200" passes.
        if (Double.parseDouble(entrustAmt) > Double.parseDouble(canAmt)) {
            hasInputError = true;
            StringUtils.showToast("没有那么多可买的数量");

            return null;
        }

        em = new OTCDealToEntrust();
        em.setExchangeType("O1");
        em.setStockCode(entrustView.getCodeText());
        em.setEntrustAmount(entrustAmt);
        em.setEntrustPrice(entrustPrice);
        em.setStockAccount(entrustView.getAccount());
        em.setEntrustProp("MB0"); // 买入商品

        // Each summary line ends in CRLF, and the block is appended to the shared summary.
        StringBuffer ss = new StringBuffer();
        ss.append("买卖方向: 买入\r\n");
        ss.append("股份代码: " + entrustView.getCodeText() + "\r\n");
        ss.append("股份名称: " + entrustView.getStockName() + "\r\n");
        ss.append("下单价格: " + entrustPrice + "\r\n");
        ss.append("买入数量: " + entrustAmt + "\r\n");
        entrustSummary += ss.toString();

        return em;
    }

    /**
     * 创建卖出委托的封包 如果返回null，说明委托的提交不成功
     */
    private OTCDealToEntrust buildSellEntrust() {

        OTCDealToEntrust em = null;

        String entrustPrice = entrustView.getSellPrice();
        String entrustAmt = entrustView.getSellAmount();

        // Same rule as the buy side: no price means no sell, and an error is raised only when an
        // amount was entered.
        if (entrustPrice == null || "0".equals(entrustPrice) || "".equals(entrustPrice)) {

            if (!StringUtils.isBlank(entrustAmt) && !entrustAmt.equals("0")) {
                hasInputError = true;
                StringUtils.showToast("卖出价格不能为空");
            }

            return null;
        }

        String canAmt = entrustView.getEnableSellAmount();

        if (entrustAmt == null || entrustAmt.equals("") || entrustAmt.equals("0")) {
            hasInputError = true;
            StringUtils.showToast("卖出数量不正确");
            return null;
        }

        // The sell amount is checked against the enabled sell amount, which the holding reply in
        // handleOtherEvent fills in.
        if (Double.parseDouble(entrustAmt) > Double.parseDouble(canAmt)) {
            hasInputError = true;
            StringUtils.showToast("没有那么多可卖的数量");
            return null;
        }

        em = new OTCDealToEntrust();
        em.setExchangeType("O1");
        em.setStockCode(entrustView.getCodeText());
        em.setEntrustAmount(entrustAmt);
        em.setEntrustPrice(entrustPrice);
        em.setStockAccount(entrustView.getAccount());
        em.setEntrustProp("MS0"); // 卖出商品

        StringBuffer ss = new StringBuffer();

        // The blank-line separator is added only when a buy block is already in the summary.
        if (!entrustSummary.equals("")) {
            ss.append("\r\n\r\n");
        }

        ss.append("买卖方向: 卖出\r\n");
        ss.append("股份代码: " + entrustView.getCodeText() + "\r\n");
        ss.append("股份名称: " + entrustView.getStockName() + "\r\n");
        ss.append("下单价格: " + entrustPrice + "\r\n");
        ss.append("卖出数量: " + entrustAmt + "\r\n");
        entrustSummary += ss.toString();

        return em;
    }

    /**
     * Holding replies set the enabled sell amount and return true. Buyable-count replies set or
     * disable the buy amount and return false, as any other function id does.
     */
    @Override
    protected boolean handleOtherEvent(INetworkEvent event) {

        boolean processed = false;

        if (OTCCustomerHoldingQuery.FUNCTION_ID == event.getFunctionId()) {
            // 可卖
            OTCCustomerHoldingQuery packet = new OTCCustomerHoldingQuery(event
                    .getMessageBody());
            if (packet != null) {
                packet.getErrorNum();
                int rowCount = packet.getRowCount();

                // With no rows the enabled sell amount becomes "0". Otherwise the last row's
                // enabled amount is used.
                if (rowCount <= 0) {

                    entrustView.setEnableSellAmount("0");

                } else {

                    packet.setIndex(rowCount - 1);
                    entrustView.setEnableSellAmount(packet.getEnableAmount());
                }

            }
            processed = true;

        } else if (OTCGainCanBuyCount.FUNCTION_ID == event.getFunctionId()) {
            // 可买

            // 查询可买数量的返回报文
            OTCGainCanBuyCount entrustCrePacket = new OTCGainCanBuyCount(
                    event.getMessageBody());

            // A non-empty error number other than "0" disables the amount input, and the error
            // text is shown only if there is any. Otherwise the returned amount is set and the
            // input is enabled.
            if (!StringUtils.isEmpty(entrustCrePacket.getErrorNum())
                    && !"0".equals(entrustCrePacket.getErrorNum())) {
                // 出现错误时禁用输入
                if (!StringUtils.isEmpty(entrustCrePacket.getErrorInfo())) {
                    showMessage(entrustCrePacket.getErrorInfo());
                    entrustView.disableAmount();
                } else {
                    entrustView.disableAmount();
                }
            } else {
                entrustView.setEnableAmount(entrustCrePacket.getEnableAmount());
                entrustView.enableAmount();
            }
        }

        return processed;
    }

    @Override
    protected void onRefresh() {
        // queryFunctionId marks the account query as in flight. handleQueryReply switches it to
        // the quote query when it chains that request.
        queryFunctionId = OTCQYAccountInfoQuery.FUNCTION_ID;
        // 查询账户信息
        OTCQYAccountInfoQuery accountQuery = new OTCQYAccountInfoQuery();
        TradeRequests.sendTablePacket(accountQuery, networkCallback, true);

    }

    /**
     * 账户查询完成，该去查询股份在三板市场的报价了
     */
    @Override
    protected void handleQueryReply(INetworkEvent e) {
        // For an account reply with rows, this sends the quote query. Zero rows toasts the reply's
        // error text instead. super.handleQueryReply runs for every reply, including the chained
        // quote reply.
        OTCQYAccountInfoQuery packet = new OTCQYAccountInfoQuery(
                e.getMessageBody());
        packet.getStockAccount();
        int rowCount = packet.getRowCount();

        if (rowCount <= 0) {
            StringUtils.showToast(packet.getErrorInfo());
        } else if (e.getFunctionId() == OTCQYAccountInfoQuery.FUNCTION_ID) {
            // The last account row supplies the stock account sent as "yhdm"; the quote reply
            // (6177) itself only fills the list below.
            packet.setIndex(rowCount - 1);

            queryFunctionId = ThirdMarketQuoteQuery.FUNCTION_ID;
            ThirdMarketQuoteQuery pe = new ThirdMarketQuoteQuery();
            // The fund account comes from the view, while "yhdm" comes from the last account row.
            pe.setExchangeType("2");
            pe.setTransType("MB,MS");

            pe.setFundAccount(entrustView.getAccount());

            pe.setInfoByParam("yhdm", packet.getStockAccount());
            // 查询行情
            TradeRequests.sendTablePacket(pe, networkCallback, true);

        }

        super.handleQueryReply(e);
    }

    /**
     * The empty body makes any call to this method from the base class do nothing on this screen.
     */
    @Override
    protected void setPriceValue(String price) {
    }

    /**
     * The price argument is ignored. The request uses the view's code and account, and its reply
     * goes to queryCallback instead of networkCallback.
     */
    @Override
    protected void onBuyPriceChanged(String price) {
        // 查询可卖数目
        OTCCustomerHoldingQuery me = new OTCCustomerHoldingQuery();
        me.setExchangeType("O1");
        me.setInfoByParam("entrust_prop", "MS0");// 卖出商品

        me.setStockCode(entrustView.getCodeText());
        me.setStockAccount(entrustView.getAccount());
        TradeRequests.sendTablePacket(me, queryCallback, false);

    }

    /**
     * Nothing is sent when no stock is loaded, and an empty account shows a dialog. A non-empty
     * account type other than codeZero forces the price to "1". Otherwise the price must be
     * numeric: account type "" with price "abc" returns without a query.
     */
    @Override
    protected void onSellPriceChanged(String price) {
        // 查询可买数目
        if (stock == null)
            return;

        String accountCode = entrustView.getAccount();

        if (accountCode == null || accountCode.length() <= 0) {
            showMessage("股东代码不存在!");
            return;
        } else {
            String sz = entrustView.getAccountType();
            if (!StringUtils.isEmpty(sz) && !OrderConstants.codeZero.equals(sz)) {
                price = "1";
            } else if (!StringUtils.isEmpty(price)
                    && StringUtils.isNumber(price)) {
                sz = OrderConstants.codeZero.toString();
            } else {
                return;
            }
            // 查询可买数量
            OTCGainCanBuyCount be = new OTCGainCanBuyCount();
            be.setStockAccount(accountCode);
            be.setExchangeType("O1");
            be.setStockCode(stock.getCode());
            be.setEntrustPrice(price);
            be.setEntrustProp("MB0");
            TradeRequests.sendPacketNoPage(be, networkCallback);
        }
    }

    /**
     * A null message is ignored. Any other message opens a dialog with a ResubmitClickListener.
     */
    @Override
    public void showMessage(String msg) {
        if (msg != null)
            StringUtils.showDialog(this, msg, new ResubmitClickListener(this));
    }

    @Override
    protected void handleEntrustResult(INetworkEvent event) {
        // The progress indicator is hidden before the reply is parsed.
        setProgressVisible(false);

        TradePacket entrustPacket = new TradePacket(event.getMessageBody());
        String errorMsg = null;

        // Success means an empty or "0" error number. The stock is then cleared, and entrust_no is
        // appended when the reply has one. Every outcome ends in a dialog with a
        // DelegateConfirmListener.
        if (StringUtils.isEmpty(entrustPacket.getErrorNum())
                || "0".equals(entrustPacket.getErrorNum())) {
            clearStock(true);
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

        StringUtils.showDialog(this, errorMsg,
                new DelegateConfirmListener(this));
    }

}
