/*
 * Drives the entrust form for subscribing to a bank finance product, and serves as the base that
 * BankPurchase extends. The form may start with a code passed in the launching intent. Once the
 * code has six or more characters, a product code query fills name, end date, yield, prodta_no,
 * risk level and e-contract fields from a single-row reply, and a separate action queries the
 * available bank balance. onSubmit sends code, prodta_no and amount as a subscription, and the
 * serial number from the reply is shown before the form refreshes.
 */
package com.wellebex.winner.application.hsactivity.trade.otc.bank;

import android.content.Intent;
import android.text.Selection;
import android.widget.EditText;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.finance_bank.FinanceBankCodeQuery;
import com.wellebex.armo.sdk.common.busi.trade.finance_bank.FinanceBankSubscription;
import com.wellebex.armo.sdk.common.busi.trade.stock.BankCapitalQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.EntrustBusinessCallback;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.EntrustBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeEntrustPage;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeAction;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;
import com.wellebex.winner.application.hsactivity.trade.items.FundOTCEntrustView;
import com.wellebex.winner.application.hsactivity.trade.items.TradeEntrustMainView;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

public class BankSubscription extends EntrustBusiness implements EntrustBusinessCallback {

    public BankSubscription(WinnerTradeEntrustPage page) {
        super(page);
    }

    @Override
    public void onSubmit() {
        // Values are read from the form at submit time. prodta_no is cleared by each new code
        // query and filled again only by a single-row code reply.
        TradeRequests.sendFinanceBankSubscribe(getEntrustPage().getFieldValue(TradeField.code), getEntrustPage().getFieldValue(TradeField.prodta_no), getEntrustPage().getFieldValue(
                TradeField.amount), getHandler());
    }

    @Override
    public boolean checkEtcContract() {
        return false;
    }

    @Override
    public String getEntrustConfirmMsg() {
        return getEntrustPage().getFieldsText(new TradeField[]{TradeField.code, TradeField.name, TradeField.date, TradeField.yield, TradeField.amount});
    }

    @Override
    public String getListParam() {
        return "";
    }

    @Override
    public TablePacket onListQuery() {
        return null;
    }

    @Override
    public TradeEntrustMainView onCreateEntrustMain() {
        FundOTCEntrustView entrustMainView = new FundOTCEntrustView(getContext());
        // If the page has no intent, the code field is left as created and no cursor is moved.
        Intent intent = getEntrustPage().getIntent();
        if (intent != null) {
            String v = intent.getStringExtra("finance_code");
            // The finance_code extra is written even when absent, so setText receives null in that
            // case.
            entrustMainView.getTextView(TradeField.code).setText(v);
            // The cast assumes the code view is an EditText. The cursor goes to the end of the
            // prefilled code, for example index 6 for 000123, so further typing continues after
            // it.
            if (v != null)
                Selection.setSelection(((EditText) entrustMainView.getTextView(TradeField.code)).getText(), v.length());
        }
        return entrustMainView;
    }

    @Override
    public void handleEvent(INetworkEvent event) {
        // Each branch parses the message body with the packet type that matches its function id; a
        // reply with any other id is ignored.
        if (event.getFunctionId() == FinanceBankCodeQuery.FUNCTION_ID) {// 查询产品代码
            FinanceBankCodeQuery packet = new FinanceBankCodeQuery(event.getMessageBody());
            // Only a reply with exactly one row fills the form. With zero or several matches the
            // fields keep their old text, and prodta_no stays cleared from the query step.
            if (packet.getRowCount() == 1) {
                getEntrustPage().setFieldText(TradeField.name, packet.getProdName());
                getEntrustPage().setFieldText(TradeField.date, packet.getProdEndDate());
                getEntrustPage().setFieldText(TradeField.yield, packet.getProdpreRatio());
                getEntrustPage().setFieldText(TradeField.prodta_no, packet.getProdtaNo());
                // Unlike BankRedeem, the risk level and the e-contract flag and content are also
                // copied into the form.
                getEntrustPage().setFieldText(TradeField.prodrisk_level, packet.getProdriskLevel());
                getEntrustPage().setFieldText(TradeField.econtract_flag, packet.getEcontractFlag());
                getEntrustPage().setFieldText(TradeField.econtract_content, packet.getEcontractContent());
            }
        } else if (event.getFunctionId() == BankCapitalQuery.FUNCTION_ID) {// 查询可用余额
            BankCapitalQuery packet = new BankCapitalQuery(event.getMessageBody());
            // An empty balance reply leaves available_funds unchanged; with one or more rows, the
            // packet's enable balance is shown.
            if (packet.getRowCount() > 0) {
                getEntrustPage().setFieldText(TradeField.available_funds, packet.getEnableBalance());
            }
        } else if (FinanceBankSubscription.FUNCTION_ID == event.getFunctionId()) {
            FinanceBankSubscription bankSubscription = new FinanceBankSubscription(event.getMessageBody());
            StringUtils.showToast(getContext(), "委托成功，委托号：" + bankSubscription.getSerialNo());

            // The form is refreshed only after the subscription reply, not after the code or
            // balance replies.
            getEntrustPage().refreshMainView();
        }
    }

    @Override
    public void onEntrustViewAction(TradeAction action) {
        switch (action) {
            case QUERY_CODE:
                String v = getEntrustPage().getFieldValue(TradeField.code);
                // Code queries start only at six or more characters. For example, 12345 sends
                // nothing and 123456 sends the query; a null field sends nothing.
                if (v != null && v.length() >= 6) {
                    TradeRequests.createFinanceBankCodeQuery(v, getHandler(), false);
                    // prodta_no is cleared so that a value from the previous product cannot be
                    // submitted with the new code before the code reply arrives.
                    getEntrustPage().setFieldText(TradeField.prodta_no, null);
                }
                break;
            case QUERY_AVAILABLE_FUNDS:
                // The balance query uses the fixed argument "0" and does not depend on the product
                // code, so it can run before any code is entered.
                TradeRequests.queryBankCapital("0", getHandler());
                break;
        }
    }

}
