/*
 * Entrust page that changes a contract's buy-back date. On view init it takes date, exchange_type
 * and contract_id from the intent and fills the code and both date fields. It also attaches a
 * watcher to the end date and sends an input-change request, whose reply fills rate and balance.
 * Submit requires the end date to be above the start date and then sends a date-change entrust. A
 * 7791 reply shows a success dialog, and contract query replies reset both dates to the real
 * buy-back date.
 */
package com.wellebex.winner.application.hsactivity.trade.stockrepurchase;

import android.content.Intent;

import com.wellebex.armo.sdk.common.busi.trade.repurchase.RepurchaseDateChangeEntrust;
import com.wellebex.armo.sdk.common.busi.trade.repurchase.RepurchaseHetongQuery;
import com.wellebex.armo.sdk.common.busi.trade.repurchase.RepurchaseInputChangeEntrust;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeEntrustPage;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeAction;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;
import com.wellebex.winner.application.hsactivity.trade.items.TradeEntrustMainView;
import com.wellebex.winner.application.hsactivity.trade.stockrepurchase.item.RepurchaseZhanqiView;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

public class RepurchaseZhanqiEntrustPage extends WinnerTradeEntrustPage {

    /**
     * Set only from the intent on VIEW_INIT; submit sends nothing while it is empty.
     */
    String contractId;
    private String dateBack;
    private String exchangeType;

    /**
     * Sends an input-change request with the end date currently in the field. The rate and balance
     * are filled from its reply in onNetworkEvent.
     */
    final void initOtcHelper() {
        showProgress();
        RepurchaseInputChangeEntrust entrust = new RepurchaseInputChangeEntrust();
        entrust.setExchangeType(exchangeType);
        entrust.setJoinContractId(contractId);
        entrust.setDateBack(getMainView().getStoredText(TradeField.end_date));
        TradeRequests.sendPacketNoPage(entrust, handler);
    }

    /**
     * Sends a contract query for contractId, of type 34 with an empty date range. Its reply sets
     * both date fields to the real buy-back date.
     */
    final void isContractRequired() {
        RepurchaseHetongQuery query = new RepurchaseHetongQuery();
        query.setQueryType("34");
        query.setBeginDate("");
        query.setEndDate("");
        query.setContractId(contractId);
        TradeRequests.sendPacketNoPage(query, handler);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.winner_trade_repurchase_activity;
    }

    @Override
    protected TradeEntrustMainView createMainView() {

        return new RepurchaseZhanqiView(this);
    }

    @Override
    protected void submit() {
        // The dates are compared as integers, so both fields must hold plain digit strings; empty
        // or formatted text throws NumberFormatException. Equal values are rejected, because the
        // end must be strictly greater.
        if (Integer.parseInt(getMainView().getStoredText(TradeField.end_date)) <= Integer.parseInt(getMainView().getStoredText(TradeField.start_date))) {
            StringUtils.showDialog(this, "调整购回日期必须大于原购回日期");
            return;
        }
        // Without a contract id nothing is sent and no message is shown.
        if (StringUtils.isEmpty(contractId)) {
            return;
        }
        showProgress();
        RepurchaseDateChangeEntrust entrust = new RepurchaseDateChangeEntrust();
        entrust.setExchangeType(exchangeType);
        entrust.setJoinContractId(contractId);
        entrust.setDateBack(getMainView().getStoredText(TradeField.end_date));
        TradeRequests.sendPacketNoPage(entrust, handler);
    }

    @Override
    protected void onEntrustAction(TradeAction action) {
        // Only VIEW_INIT is handled, and that is when the intent extras are read.
        if (action == TradeAction.VIEW_INIT) {
            Intent intent = getIntent();
            if (null != intent) {
                dateBack = intent.getStringExtra("date");
                exchangeType = intent.getStringExtra("exchange_type");
                contractId = intent.getStringExtra("contract_id");
                setFieldText(TradeField.code, contractId);
                setFieldText(TradeField.start_date, dateBack);
                // Both dates start equal, so submit refuses until the end date is moved past the
                // start.
                setFieldText(TradeField.end_date, dateBack);
                getMainView().getTextView(TradeField.end_date).addTextChangedListener(new RepurchaseZhanqiDateWatcher(this));

                // Fetches rate and balance for the starting end date straight away.
                initOtcHelper();
            }
        }
    }

    @Override
    protected void onNetworkEvent(INetworkEvent event) {
        switch (event.getFunctionId()) {
            case 7791:
                dismissProgress();
                // The dialog's confirm listener receives this page and handles what follows the
                // success message.
                StringUtils.showDialog(this, "展期委托提交成功！", new RepurchaseZhanqiConfirmListener(this));
                break;
            case RepurchaseInputChangeEntrust.FUNCTION_ID:
                dismissProgress();
                RepurchaseInputChangeEntrust entrust = new RepurchaseInputChangeEntrust(event.getMessageBody());
                // The reply's expire-year rate and ex-farex value fill the rate and balance
                // fields.
                getMainView().setTextValue(TradeField.rate, entrust.getExpireYearRate());
                getMainView().setTextValue(TradeField.balance, entrust.getExFarex());
                break;
            case RepurchaseHetongQuery.FUNCTION_ID:
                dismissProgress();
                RepurchaseHetongQuery query = new RepurchaseHetongQuery(event.getMessageBody());
                dateBack = query.getRealDateBack();
                setFieldText(TradeField.start_date, dateBack);
                setFieldText(TradeField.end_date, dateBack);
                break;
            default:
                break;
        }
    }

    @Override
    protected boolean onErrorEvent(INetworkEvent event) {
        // Every error closes the progress and shows its text in a dialog; the method returns true
        // in all cases.
        dismissProgress();
        StringUtils.showDialog(this, event.getErrorInfo());
        return true;
    }

    @Override
    public CharSequence getTitleText() {
        return "展期";
    }
}
