/*
 * Drives an over-the-counter buy order form. When the view reports it is ready, it asks for a
 * reference add-price and, once a stock has been resolved into codeInfo, for a quote. The quote
 * reply fills the price field, sets priceUpdated and starts a can-buy-count query. That query's
 * reply, routed through saveHandler, fills the earnest-money field. Submitting sends a one-unit
 * OTCNormalEntrust at the form price, and handleEvent turns the reply into a success or failure
 * alert.
 */
package com.wellebex.winner.application.hsactivity.trade.cultural.electronic;

import android.os.Handler;
import android.text.TextUtils;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.quote.fields.QuoteFieldsPacket;
import com.wellebex.armo.sdk.common.busi.trade.cultural.OTCStockRightCodeInfo;
import com.wellebex.armo.sdk.common.busi.trade.otc.OTCCustomerHoldingQuery;
import com.wellebex.armo.sdk.common.busi.trade.otc.OTCGainCanBuyCount;
import com.wellebex.armo.sdk.common.busi.trade.otc.OTCNormalEntrust;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.EntrustBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeEntrustPage;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.EntrustBusinessCallback;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeAction;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;
import com.wellebex.winner.application.hsactivity.trade.items.TradeEntrustMainView;
import com.wellebex.winner.model.QuoteItem;
import com.wellebex.winner.net.TradeNetwork;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.PriceFormatter;
import com.wellebex.winner.util.WinnerUtils;

/**
 * 报价交易
 *
 */
public class OfferPayActivity extends EntrustBusiness implements EntrustBusinessCallback {

    /**
     * Kept so onCreateEntrustMain can attach the listener to the view before handing the view to
     * the page.
     */
    private ElectronicEntrustView mainView;
    /**
     * Set only through OfferPayCallback.onStockResolved; requestNewPriceCode sends nothing while
     * it is null, and the quote reply is matched against it.
     */
    QuoteItem codeInfo = null;
    /**
     * Written true when a quote price reaches the form; OfferPayHandler shows a server error alert
     * only while it is true and then clears it, so each price update yields at most one such
     * alert.
     */
    boolean priceUpdated = false;

    private ElectronicEntrustCallback listener = new OfferPayCallback(this);

    /**
     * Earnest-money replies go to this separate handler, so its success and error paths run in
     * OfferPayHandler rather than in handleEvent.
     */
    protected Handler saveHandler = new OfferPayHandler(this);

    /**
     * Exactly one row writes the formatted reference value into the add-price field, and zero rows
     * shows the unknown-code toast; two or more rows leave the form unchanged.
     */
    private void processStockExQueryAddPrice(INetworkEvent msg) {

        OTCStockRightCodeInfo packet = new OTCStockRightCodeInfo(msg.getMessageBody());
        if (packet != null && packet.getAnsDataObj() != null) {
            if (packet.getRowCount() == 1) {
                String addPrice = PriceFormatter.format(packet.getRefValue());
                getEntrustPage().setFieldText(TradeField.addPrice, addPrice);
            } else if (packet.getRowCount() <= 0) {
                WinnerUtils
                        .showToast("输入的代码不存在！");
            }
        }
    }

    /**
     * For code type 12803 it takes getCaeNewPrice and falls back to the list price when that is
     * zero; for other types it takes the new price string and falls back to the previous close
     * when the new price is zero. For example, a new price of 0 and a list price of 12.5 writes
     * the formatted 12.5 and sends it to the earnest-money query.
     */
    private void processStockExQueryNewPrice(INetworkEvent msg) {
        QuoteFieldsPacket packet = new QuoteFieldsPacket(msg.getMessageBody());
        if (packet != null && packet.getAnsDataObj() != null) {
            if (packet.setAnsCodeInfo(codeInfo.getCodeInfo())) {
                String price = "";
                if (codeInfo != null && 12803 == codeInfo.getCodeType()) {
                    float version = 0;
                    version = packet.getCaeNewPrice();
                    float newPrice = 0;
                    if (WinnerUtils.isZero(version)) {
                        newPrice = packet.getCaeListPrice();
                    } else {
                        newPrice = version;
                    }
                    price = PriceFormatter.format(newPrice);
                } else {
                    String version = "";
                    version = packet.getNewPriceStr();
                    if (WinnerUtils.isZero(packet.getNewPrice())) {
                        version = packet.getPreClosePriceStr();
                    }
                    price = PriceFormatter.format(version);
                }
                getEntrustPage().setFieldText(TradeField.price, price);
                // The flag is set before the query is sent, so an error reply to that query can be
                // alerted by OfferPayHandler.
                priceUpdated = true;
                requestSavePriceCode(price);
            }
        }
    }

    /**
     * Package-private so OfferPayHandler can call it; it is reached both from handleEvent and from
     * saveHandler. A single row's previous balance becomes the earnest money.
     */
    final void processStockExQuerySavePrice(INetworkEvent msg) {
        OTCGainCanBuyCount packet = new OTCGainCanBuyCount(msg.getMessageBody());
        if (packet != null && packet.getAnsDataObj() != null) {
            if (packet.getRowCount() == 1) {
                String savePrice = packet.getPrevBalance();
                getEntrustPage().setFieldText(TradeField.earnestMoney, savePrice);

            } else if (packet.getRowCount() <= 0) {
                WinnerUtils
                        .showToast("输入的代码不存在！");
            }
        }
    }

    public OfferPayActivity(WinnerTradeEntrustPage page) {
        super(page);
    }


    /**
     * The listener is attached before returning, so view events reach OfferPayCallback from the
     * start.
     */
    @Override
    public TradeEntrustMainView onCreateEntrustMain() {
        mainView = new ElectronicEntrustView(getContext(), this);
        mainView.setCallback(listener);
        return mainView;
    }

    @Override
    public void onEntrustViewAction(TradeAction action) {
        switch (action) {
            // Resets the form, then sets the submit label and the placeholder texts for code, name
            // and earnest money.
            case VIEW_INIT:
                getEntrustPage().refreshMainView();
                getEntrustPage().setSubmitText(
                        "买入");

                getEntrustPage().getMainView().setFieldText(TradeField.code,
                        "股份代码");
                getEntrustPage().getMainView().setFieldText(TradeField.name,
                        "股份名称");
                getEntrustPage().getMainView().setFieldText(TradeField.earnestMoney,
                        "保证金金额");

                // Keyboard type 1 is applied after the view is reset so the reset does not override it.
                getEntrustPage().getSoftKeyBoard().setKeyboardType(1);
                break;
            // The stock lookup fires only once the code field holds at least six characters; a
            // null or shorter code sends nothing.
            case QUERY_CODE:
                String stockCode = getEntrustPage().getFieldValue(TradeField.code);
                if (stockCode != null && stockCode.length() >= 6) {
                    TradeRequests.requestStockEx(getHandler(), 0, stockCode);
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onSubmit() {
        String stockCode = getEntrustPage().getFieldValue(TradeField.code);
        String price = getEntrustPage().getFieldValue(TradeField.price);

        // The exchange type and entrust property match those used in requestSavePriceCode, so the
        // order uses the same parameters as the earnest-money query.
        OTCNormalEntrust packet = new OTCNormalEntrust();
        packet.setExchangeType("O1");
        packet.setEntrustProp("LB5");
        packet.setStockCode(stockCode);
        // The amount is fixed at one unit; only the code and the price come from the form.
        packet.setEntrustAmount("1");
        packet.setEntrustPrice(price);

        TradeRequests.sendTablePacket(packet, getHandler(), true);

    }


    @Override
    public boolean checkEtcContract() {
        return false;
    }

    @Override
    public String getEntrustConfirmMsg() {

        // The confirmation text covers code, name and price only; the earnest money is not shown.
        return getEntrustPage().getFieldsText(
                new TradeField[]{TradeField.code,
                        TradeField.name,
                        TradeField.price});
    }

    @Override
    public String getListParam() {

        return "stock_code";
    }

    @Override
    public TablePacket onListQuery() {

        return new OTCCustomerHoldingQuery();
    }

    /**
     * Replies are dispatched by function id, and any other id is ignored.
     */
    @Override
    public void handleEvent(INetworkEvent event) {
        if (OTCStockRightCodeInfo.FUNCTION_ID == event.getFunctionId()) {
            processStockExQueryAddPrice(event);
        } else if (QuoteFieldsPacket.FUNCTION_ID == event.getFunctionId()) {
            processStockExQueryNewPrice(event);
        } else if (OTCGainCanBuyCount.FUNCTION_ID == event.getFunctionId()) {
            processStockExQuerySavePrice(event);
        } else if (OTCNormalEntrust.FUNCTION_ID == event.getFunctionId()) {
            OTCNormalEntrust entrust = new OTCNormalEntrust(event.getMessageBody());
            String error = entrust.getErrorNum();
            // A non-empty error number below zero counts as failure: "-1" alerts the server error
            // info. An empty or non-negative number, such as "0", alerts success and resets the
            // form.
            if (!TextUtils.isEmpty(error) && Integer.valueOf(error) < 0) {
                WinnerUtils.showAlert(getContext(), entrust.getErrorInfo() + "\n报价买单提交失败!");
            } else {
                WinnerUtils.showAlert(getContext(), "报价买单提交成功");
                getEntrustPage().refreshMainView();
            }
        }
    }

    /**
     * Looks up the current code field; the reply is handled by processStockExQueryAddPrice through
     * the page handler.
     */
    protected void requestAddPriceCode() {
        OTCStockRightCodeInfo packet = new OTCStockRightCodeInfo();
        packet.setStockCode(getEntrustPage().getFieldValue(TradeField.code));
        TradeRequests.sendTablePacket(packet, getHandler(), false);
    }

    /**
     * Requests four quote fields for codeInfo; the reply lands in processStockExQueryNewPrice.
     */
    protected void requestNewPriceCode() {
        if (codeInfo != null) {
            QuoteFieldsPacket minuteReq = new QuoteFieldsPacket();
            minuteReq.addCodeInfo(codeInfo.getCodeInfo());
            minuteReq.addField((byte) 49);
            minuteReq.addField((byte) 2);
            minuteReq.addField((byte) -1);
            minuteReq.addField((byte) -2);
            TradeNetwork.sendBizPacket(minuteReq, getHandler());
        }
    }

    protected void requestSavePriceCode(String price) {
        // The earnest field is cleared first, so no stale amount stays while the query is pending
        // or when the price is blank and nothing is sent.
        getEntrustPage().setFieldText(TradeField.earnestMoney, "");

        OTCGainCanBuyCount packet = new OTCGainCanBuyCount();
        packet.setStockCode(getEntrustPage().getFieldValue(TradeField.code));
        packet.setEntrustProp("LB5");
        packet.setExchangeType("O1");
        packet.setEntrustPrice(price);
        if (!WinnerUtils.isBlank(price)) {
            TradeRequests.sendTablePacket(packet, saveHandler, false);
        }
    }

}
