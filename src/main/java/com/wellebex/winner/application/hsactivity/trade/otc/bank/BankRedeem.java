/*
 * Drives the entrust form for redeeming shares of a bank finance product. Once the code field
 * holds six or more characters, onEntrustViewAction sends a product code query and a lot query.
 * handleEvent fills name, end date, yield and prodta_no from a single-row code reply, and fills
 * the available shares from the lot reply. onSubmit sends code, prodta_no, allot_no and amount as
 * a redeem request. The serial number from the redeem reply is shown before the form refreshes.
 */
package com.wellebex.winner.application.hsactivity.trade.otc.bank;

import android.text.TextUtils;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.finance_bank.FinanceBankCodeQuery;
import com.wellebex.armo.sdk.common.busi.trade.finance_bank.FinanceBankLotQuery;
import com.wellebex.armo.sdk.common.busi.trade.finance_bank.FinanceBankRedeem;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.EntrustBusinessCallback;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.EntrustBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeEntrustPage;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeAction;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;
import com.wellebex.winner.application.hsactivity.trade.items.FundOTCEntrustView;
import com.wellebex.winner.application.hsactivity.trade.items.TradeEntrustMainView;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

public class BankRedeem extends EntrustBusiness implements EntrustBusinessCallback {

    public BankRedeem(WinnerTradeEntrustPage page) {
        super(page);
    }

    @Override
    public void onSubmit() {
        // All four values are read from the form at submit time. prodta_no is cleared when a new
        // code query starts and is refilled only by a single-row code reply.
        TradeRequests.sendFinanceBankRedeem(getEntrustPage().getFieldValue(TradeField.code), getEntrustPage().getFieldValue(TradeField.prodta_no), getEntrustPage().getFieldValue(
                TradeField.allot_no), getEntrustPage().getFieldValue(TradeField.amount), getHandler());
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
        // A new form is built on each call, with the available-shares and amount labels set to
        // redeem wording; unlike BankSubscription, nothing is prefilled from the intent.
        FundOTCEntrustView entrustMainView = new FundOTCEntrustView(getContext());
        entrustMainView.setTextRes(TradeField.available_shares, R.string.available_share);
        entrustMainView.setTextRes(TradeField.amount, R.string.redeem_amount);
        return entrustMainView;
    }

    @Override
    public void handleEvent(INetworkEvent event) {
        // Only the three reply types below are acted on; replies with any other function id fall
        // through every branch untouched.
        if (event.getFunctionId() == FinanceBankCodeQuery.FUNCTION_ID) {// 查询产品代码
            FinanceBankCodeQuery packet = new FinanceBankCodeQuery(event.getMessageBody());
            // The fields are filled only when exactly one product matches. With zero or several
            // rows, name, date and yield keep their old text, and prodta_no stays cleared from the
            // query step.
            if (packet.getRowCount() == 1) {
                getEntrustPage().setFieldText(TradeField.name, packet.getProdName());
                getEntrustPage().setFieldText(TradeField.date, packet.getProdEndDate());
                getEntrustPage().setFieldText(TradeField.yield, packet.getProdpreRatio());
                getEntrustPage().setFieldText(TradeField.prodta_no, packet.getProdtaNo());
            }
        } else if (FinanceBankLotQuery.FUNCTION_ID == event.getFunctionId()) {// 查询可用份额
            FinanceBankLotQuery packet = new FinanceBankLotQuery(event.getMessageBody());
            String value = packet.getEnableAmount();
            // A null or empty enable amount is shown as 0, so a lot reply without that value
            // displays 0 available shares rather than a blank.
            if (TextUtils.isEmpty(value))
                value = "0";
            getEntrustPage().setFieldText(TradeField.available_shares, value);
        } else if (FinanceBankRedeem.FUNCTION_ID == event.getFunctionId()) {
            FinanceBankRedeem bankRedeem = new FinanceBankRedeem(event.getMessageBody());
            StringUtils.showToast(getContext(), "委托成功，委托号：" + bankRedeem.getSerialNo());

            // The form is refreshed only after a redeem reply, not after the code or lot replies.
            getEntrustPage().refreshMainView();
        }
    }

    @Override
    public void onEntrustViewAction(TradeAction action) {
        // Only QUERY_CODE is handled; any other action leaves the switch with no effect.
        switch (action) {
            case QUERY_CODE:
                String v = getEntrustPage().getFieldValue(TradeField.code);
                // Queries start only once the code has at least six characters. For example, 00012
                // sends nothing and 000123 sends both queries; a null value sends nothing.
                if (v != null && v.length() >= 6) {
                    TradeRequests.createFinanceBankCodeQuery(v, getHandler(), false);
                    TradeRequests.queryFinanceBankLot(v, getHandler());
                    // prodta_no is cleared so that the previous product's value is not submitted
                    // with a new code before the code reply refills it.
                    getEntrustPage().setFieldText(TradeField.prodta_no, null);
                }
                break;
        }
    }

}
