/*
 * Runs a bank and securities transfer on the carbon trade page, in either direction.
 * onCreateEntrustMain reads the page title and creates the form view. On VIEW_INIT the title sets
 * the submit text and password label, the bank spinner gets its listener, and a bank account query
 * goes out. handleEvent turns that reply into spinner entries and session data. onSubmit sends a
 * TransferPacket, and handleEvent reports the transfer reply and refreshes the page.
 */
package com.wellebex.winner.application.hsactivity.trade.hubeicarbon;

import android.app.AlertDialog;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.BankAccountQuery;
import com.wellebex.armo.sdk.common.busi.trade.stock.TransferPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.EntrustBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeEntrustPage;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.EntrustBusinessCallback;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeAction;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;
import com.wellebex.winner.application.hsactivity.trade.items.TradeEntrustMainView;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CarbonGoldTransBankSecurities extends EntrustBusiness implements EntrustBusinessCallback {
    private String title;
    /**
     * Created once with this object and attached to the bank spinner on VIEW_INIT.
     */
    private AdapterView.OnItemSelectedListener bankSelectedListener = new CarbonGoldTransBankListener(this);
    private BankAccountQuery bankAccountQuery;
    /**
     * One entry per row of the last bank account reply, in the same order as the spinner items; it
     * is also stored in the current session as main seats.
     */
    com.wellebex.winner.model.ChartConfig[] bankInfos;
    /**
     * bankNum and bankAccount are package-visible and only read in onSubmit; nothing in this class
     * assigns them, so they start as null.
     */
    String bankNum;
    String bankAccount;

    public CarbonGoldTransBankSecurities(WinnerTradeEntrustPage page) {
        super(page);
    }

    /**
     * The direction depends only on the title: exactly 银行转交易所 selects bank to exchange, and any
     * other title selects the reverse.
     */
    private boolean isTranOutBank(String str) {
        return str.equals("银行转交易所");
    }

    /**
     * Clears the password and amount fields through the page; it is package-visible and not called
     * within this class.
     */
    final void reset() {
        getEntrustPage().getFieldTextView(TradeField.tradepassword).setText("");
        getEntrustPage().getFieldTextView(TradeField.amount).setText("");
    }

    @Override
    public boolean checkEtcContract() {

        return false;
    }

    @Override
    public String getEntrustConfirmMsg() {
        // The confirmation text is built from the bank, account and amount fields, in that order.
        return getEntrustPage().getFieldsText(new TradeField[]{TradeField.bank,
                TradeField.account, TradeField.amount});
    }

    @Override
    public String getListParam() {
        return null;
    }

    @Override
    public void handleEvent(INetworkEvent event) {

        // Two replies are handled here: the bank account list fills the spinner, and the transfer
        // reply reports its result.
        if (BankAccountQuery.FUNCTION_ID == event.getFunctionId()) {
            bankAccountQuery = new BankAccountQuery(event.getMessageBody());
            List<String> bankLists = new ArrayList<String>();
            int rows = bankAccountQuery.getRowCount();
            if (rows == 0 || bankAccountQuery == null
                    || bankAccountQuery.getAnsDataObj() == null) {
                new AlertDialog.Builder(getContext())
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .setNegativeButton("关闭", new CarbonGoldTransDialogListener(this))
                        .setTitle("湖北碳排放")
                        .setMessage("您没有银证转账相关银行！请确认").show();
            } else {
                // The cursor is rewound so that each nextRow in the loop moves to the next of
                // exactly getRowCount rows, starting with the first.
                bankAccountQuery.beforeFirst();
                bankInfos = new com.wellebex.winner.model.ChartConfig[rows];

                for (int i = 0; i < rows; i++) {

                    bankAccountQuery.nextRow();
                    bankInfos[i] = new com.wellebex.winner.model.ChartConfig();
                    bankInfos[i].setShortName(bankAccountQuery
                            .getBankName());
                    bankInfos[i].setName(bankAccountQuery.getBankNo());
                    bankInfos[i].setMarket(bankAccountQuery.getBankAccount());

                    // Each spinner label is the bank number in brackets followed by the name, so
                    // number 01 and name A give [01]A.
                    String str = "[" + bankAccountQuery.getBankNo() + "]"
                            + bankAccountQuery.getBankName();
                    bankLists.add(str);

                }
                WinnerApplication.getInstance().getStorage().getCurrentSession()
                        .setMainSeats(bankInfos);
                ArrayAdapter<String> aa = new ArrayAdapter<String>(getContext(),
                        android.R.layout.simple_spinner_item, bankLists);
                aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                // Spinner positions match bankInfos indexes because both are filled in the same
                // loop.
                getEntrustPage().getSpinner(TradeField.bank).setAdapter(aa);
            }
        } else if (TransferPacket.FUNCTION_ID == event.getFunctionId()) {
            TransferPacket body = new TransferPacket(event.getMessageBody());
            // A non-empty error number other than 0 shows the server's error text. An empty number
            // or 0 counts as success, shows 转账成功 and refreshes the main view.
            if (!StringUtils.isEmpty((CharSequence) body.getErrorNum())
                    && !body.getErrorNum().equals("0")) {
                StringUtils.showMessage(getContext(),
                        body.getErrorInfo());
            } else {
                StringUtils.showMessage(getContext(), "转账成功");
                getEntrustPage().refreshMainView();
            }

        }

    }

    @Override
    public TradeEntrustMainView onCreateEntrustMain() {
        // The title must be read here, before VIEW_INIT, because isTranOutBank uses it there and
        // on submit. Opened by its tag without a title, the page's configured title is used.
        title = getEntrustPage().getIntent().getStringExtra("title");
        if (title == null) {
            title = getEntrustPage().getPageTitle().toString();
        }
        return new CarbonGoldTransBankView(getEntrustPage());
    }

    @Override
    public void onEntrustViewAction(TradeAction action) {

        // Only VIEW_INIT is handled. Bank to exchange gets 转入 and a bank password label, and the
        // reverse gets 转出 and a fund password label; the bank list request then goes out, and its
        // reply arrives in handleEvent.
        if (TradeAction.VIEW_INIT == action) {
            if (isTranOutBank(title)) {
                getEntrustPage().setSubmitText((CharSequence) "转入");
                getEntrustPage().getMainView().setFieldText(
                        TradeField.tradepassword, (CharSequence) "银行密码");
            } else {
                getEntrustPage().setSubmitText((CharSequence) "转出");
                getEntrustPage().getMainView().setFieldText(
                        TradeField.tradepassword, (CharSequence) "资金密码");
            }
            getEntrustPage().getSpinner(TradeField.bank).setOnItemSelectedListener(
                    bankSelectedListener);
            TradeRequests.queryOtherBankAccount(getHandler());
        }

    }

    @Override
    public TablePacket onListQuery() {
        return null;
    }

    @Override
    public void onSubmit() {

        // Bank to exchange sends the bank password with direction 1, and the reverse sends the
        // fund password with direction 2; in both cases the amount field becomes the occur
        // balance.
        TransferPacket sendPacket = new TransferPacket();
        sendPacket.setBankAccount(bankAccount);
        sendPacket.setBankNum(bankNum);
        if (isTranOutBank(title)) {
            sendPacket.setBankPassword(getEntrustPage().getFieldValue(
                    TradeField.tradepassword));

        } else {
            sendPacket.setFundPassword(getEntrustPage().getFieldValue(
                    TradeField.tradepassword));
        }
        if (isTranOutBank(title)) {
            sendPacket.setTransferDirection("1");
        } else {
            sendPacket.setTransferDirection("2");

        }
        sendPacket.setOccurBalance(getEntrustPage().getFieldValue(
                TradeField.amount));
        // Subsystem 118 is also used by the carbon password change request.
        sendPacket.setSubSystemNo(118);
        TradeRequests.sendTransferPacket(sendPacket, getHandler());
    }

}
