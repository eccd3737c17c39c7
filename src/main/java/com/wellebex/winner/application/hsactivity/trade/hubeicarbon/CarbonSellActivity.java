/*
 * Sell order screen for carbon products, built on SellEntrustActivity. onCreate2 sets the layout,
 * marks the direction as sell ("2"), relabels the shared CarbonTradeBuySellView, reads the stock
 * account from the trade session and sets up the carbon type spinner. Each price change sends a
 * sellable-quantity query to queryCallback, and handleOtherReply puts the enable amount from the
 * last row into the view. Submitting builds a confirm packet that is shown in a dialog.
 * handleEntrustResult then clears the stock on success and shows the outcome. stockKind is sent
 * with both the quantity query and the order.
 */
package com.wellebex.winner.application.hsactivity.trade.hubeicarbon;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.wellebex.armo.sdk.common.busi.quote.QuoteComboPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRealTimeExtPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRealTimePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleStockInfoPacket;
import com.wellebex.armo.sdk.common.busi.quote.fields.QuoteFieldsPacket;
import com.wellebex.armo.sdk.common.busi.trade.other.carbon.CarbonQueryHoldPacket;
import com.wellebex.armo.sdk.common.busi.trade.other.carbon.CarbonYJEntrustConfirmPacket;
import com.wellebex.armo.sdk.common.busi.trade.other.carbon.CarbonYJQuerySellPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.activity.SellEntrustActivity;
import com.wellebex.winner.net.TradeNetwork;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.NetworkEventHandler;
import com.wellebex.winner.util.StringUtils;

public class CarbonSellActivity extends SellEntrustActivity {

    private Spinner carbonTypeSpinner;
    private String stockAccount;
    /**
     * Spinner labels in display order, at positions 0 and 1.
     */
    private String[] carbonTypes = {"原始持碳", "交易持碳"};
    protected String stockKind = "0";

    /**
     * Must run after setContentView, because the spinner is found in the activity layout.
     */
    private void initCarbonTypeSpinner() {
        carbonTypeSpinner = (Spinner) findViewById(R.id.carbontype_sp);
        carbonTypeSpinner.setOnItemSelectedListener(new CarbonSellSpinnerListener(this));
        bindCarbonTypeAdapter();

    }

    private void bindCarbonTypeAdapter() {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                R.layout.spinner_item_mktbuy, carbonTypes);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        carbonTypeSpinner.setAdapter(adapter);
    }

    /**
     * Only warns. It does not stop the caller, so onPriceChanged still sends its query with an
     * empty account.
     */
    public void checkAccount() {
        if (stockAccount == null || stockAccount.length() <= 0) {
            showToast("交易账号不存在!");
        }

    }

    /**
     * Skipped when no stock is selected. A field list request with three field codes, a simple
     * stock info request and an extended real-time request are bundled into one combo packet, so a
     * single reply reaches handler.
     */
    @Override
    protected void requestQuoteData() {
        if (currentStock != null) {

            QuoteFieldsPacket qfp = new QuoteFieldsPacket();
            qfp.addCodeInfo(currentStock.getCodeInfo());
            qfp.addField((byte) 72);
            qfp.addField((byte) -1);
            qfp.addField((byte) -2);

            QuoteRealTimePacket extPacket;
            extPacket = new QuoteRealTimeExtPacket();
            extPacket.setReqCodeInfo(currentStock.getCodeInfo());


            QuoteSimpleStockInfoPacket sp = new QuoteSimpleStockInfoPacket();
            sp.setReqCodeInfo(currentStock.getCodeInfo());

            QuoteComboPacket qcp = new QuoteComboPacket();
            qcp.addReqPacket(qfp);
            qcp.addReqPacket(sp);
            qcp.addReqPacket(extPacket);

            TradeNetwork.sendBizPacket(qcp, handler);
        }
    }

    @Override
    protected void onRefreshData() {
        // The query id is recorded before sending. The hold query starts from an empty position
        // string with direction "1" and mode "0".
        queryFunctionId = 403;
        CarbonQueryHoldPacket guPacket = new CarbonQueryHoldPacket();
        guPacket.setStockAccount(stockAccount);
        guPacket.setQueryDirection("1");
        guPacket.setQueryMode("0");
        guPacket.setPositionStr("");
        guPacket.setSubSystemNo(118);
        TradeRequests.sendTablePacket(guPacket, handler, true);
    }


    /**
     * Sell-quantity replies from onPriceChanged are delivered to this handler, not to
     * handler.
     */
    protected NetworkEventHandler queryCallback = new CarbonSellEventHandler(this);

    /**
     * Nothing happens when input is invalid. Otherwise the order packet, with entrust_bs "2" for
     * sell and the current stockKind, is only shown in a confirm dialog here; it is not sent.
     */
    @Override
    protected void onBeforeSubmit() {

        if (isInputValid()) {
            CarbonYJEntrustConfirmPacket packet = new CarbonYJEntrustConfirmPacket();
            packet.setStockAccount(stockAccount);
            packet.setStockCode(entrustView.getCodeInput());
            packet.setEntrustAmount(entrustView.getAmount());
            packet.setEntrustPrice(entrustView.getPrice());
            packet.setEntrustProp(entrustView.getBusinessType());
            packet.setEntrustBs("2");
            packet.setStockKind(stockKind);
            packet.setSubSystemNo(118);
            showConfirmDialog(packet);
        }
    }

    @Override
    public void onCreate2(Bundle savedInstanceState) {
        // The layout is set before super.onCreate2, and the casts below assume the entrust view in
        // this layout is a CarbonTradeBuySellView; any other view type throws ClassCastException.
        setContentView(R.layout.trade_carbon_buystock_activity);
        super.onCreate2(savedInstanceState);
        setDirection("2");

        ((CarbonTradeBuySellView)entrustView).setCodeLabel("产品代码");
        ((CarbonTradeBuySellView)entrustView).setNameLabel("产品名称");
        ((CarbonTradeBuySellView)entrustView).setPriceLabel("委托价格");
        ((CarbonTradeBuySellView)entrustView).setAmount("委托数量");
        ((CarbonTradeBuySellView)entrustView).setEnableAmountLabel("可卖数量");
        ((CarbonTradeBuySellView)entrustView).setEnableLabel("持碳类型");
        ((CarbonTradeBuySellView)entrustView).loadAccounts();
        setButtonStyle(1, "委托");

        // Read after super.onCreate2. Until this point stockAccount is null, and checkAccount
        // would warn.
        stockAccount = WinnerApplication.getInstance().getStorage().getTradeSession()
                .getStockAccount();

        initCarbonTypeSpinner();

    }

    @Override
    protected boolean handleOtherReply(INetworkEvent event) {
        boolean ret = false;
        // Returns true only for the sellable-quantity reply, so other replies stay with the base
        // class. With no rows the amount is "0"; otherwise the last row is used, for example index
        // 2 when there are 3 rows.
        if (CarbonYJQuerySellPacket.FUNCTION_ID == event.getFunctionId()) {
            CarbonYJQuerySellPacket packet = new CarbonYJQuerySellPacket(event.getMessageBody());
            if (packet != null) {
                int count = packet.getRowCount();

                if (count <= 0) {
                    entrustView.setEnableAmount("0");
                } else {
                    packet.setIndex(count - 1);
                    entrustView.setEnableAmount(packet.getEnableAmount());

                }
            }
            ret = true;
        }
        return ret;
    }

    @Override
    public void handleEntrustResult(INetworkEvent event) {
        // The progress dialog is closed first. An empty or "0" error number clears the stock and
        // appends entrust_no when the server returns one. Otherwise the server's text is used, or
        // a generic failure message.
        dismissProgressDialog();
        CarbonYJEntrustConfirmPacket packet = new CarbonYJEntrustConfirmPacket(event.getMessageBody());
        String errorNo = TradeRequests.getErrorNo(packet);
        String errorInfo;
        if(StringUtils.isEmpty(errorNo) || "0".equals(errorNo)) {
            clearStock(true);
            errorInfo = "委托提交成功！";
            String entrustNo = packet.getInfoByParam("entrust_no");
            if (!StringUtils.isEmpty(entrustNo)) {
                errorInfo = "委托提交成功！ " + "委托号：" + entrustNo;
            }
        } else {
            if (!StringUtils.isEmpty(packet.getErrorInfo())) {
                errorInfo = packet.getErrorInfo();
            } else {
                errorInfo = "委托失败！";
            }
        }
        StringUtils.showMessage(this,
                errorInfo, new SellConfirmListener(this));
    }


    @Override
    protected void onPriceChanged(String price) {
        checkAccount();
        // Sent to queryCallback instead of handler, so its reply arrives through
        // CarbonSellEventHandler.
        CarbonYJQuerySellPacket qsp = new CarbonYJQuerySellPacket();
        qsp.setStockAccount(stockAccount);
        qsp.setStockCode(entrustView.getCodeInput());
        qsp.setStockKind(stockKind);
        qsp.setEntrustProp(entrustView.getBusinessType());
        TradeRequests.sendTablePacket(qsp, queryCallback, false);

    }

    /**
     * A hint is given only when both limits are non-zero. A price equal to a limit gives no hint;
     * for example, with an upper limit of 10.5 a price of 11 returns the above-limit message. A
     * non-numeric price makes Float.valueOf throw NumberFormatException.
     */
    @Override
    protected String getPriceHint(String price) {
        String msg = "";
        if (simpleStockInfo != null
                && ((simpleStockInfo.getUpperLimit() != 0) && (simpleStockInfo
                .getLowerLimit() != 0))) {
            float tmpPrice = Float.valueOf(price);
            if (tmpPrice > simpleStockInfo.getUpperLimit()) {
                msg = "委托价格高于涨停价，交易可能不会成功";
            } else if (tmpPrice < simpleStockInfo.getLowerLimit()) {
                msg = "委托价格低于跌停价，交易可能不会成功";
            }
        }
        return msg;
    }

}
