/*
 * Handles one network reply for the bank transfer screen, reading it from a Message and writing
 * results back into the owning handler's activity. run dismisses the progress dialog, shows an
 * error dialog and stops when the return code is non-zero, and otherwise picks one branch from the
 * activity's accountType together with the reply's function id. Bank account query branches turn
 * each result row into a ChartConfig, replace activity.bankAccounts, save the array in the current
 * session and then call onBankAccountsLoaded. Transfer branches show a success or failure dialog
 * and call onTransferSucceeded only on success.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.app.AlertDialog.Builder;
import android.os.Message;
import android.text.TextUtils;

import com.wellebex.armo.sdk.common.busi.margin.MarginBackAccountQuery;
import com.wellebex.armo.sdk.common.busi.margin.MarginBankTransferPacket;
import com.wellebex.armo.sdk.common.busi.trade.futures.FutsBankAccountQuery;
import com.wellebex.armo.sdk.common.busi.trade.futures.FutsBankFutuTransBillPacket;
import com.wellebex.armo.sdk.common.busi.trade.mixed_account.MixAccoBankAccoQuery;
import com.wellebex.armo.sdk.common.busi.trade.other.OtherBankQuery;
import com.wellebex.armo.sdk.common.busi.trade.other.OtherBankTransferPacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.QueryBankAccountPacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.TransferPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.model.ChartConfig;

import java.util.LinkedList;

class BankTransferResultTask implements Runnable {
    /**
     * Reply handed to this task; only an obj that is an INetworkEvent is processed, and anything
     * else makes run do nothing at all.
     */
    final Message message;
    /**
     * Handler whose activity is read for accountType and title and written with errorInfo and
     * bankAccounts; the dialog listeners built below reach the activity through this same field.
     */
    final BankSecuritiesResponseHandler owner;

    BankTransferResultTask(BankSecuritiesResponseHandler tba, Message message) {
        owner = tba;
        this.message = message;
    }

    /**
     * At most one branch runs, the first whose accountType and function id both match; a pair that
     * matches none, such as accountType 2 with function id 500, only dismisses the progress dialog
     * and shows nothing.
     */
    @Override
    public final void run() {
        // A null obj or one of another type skips everything, including dismissing the progress
        // dialog.
        if (message.obj != null && (message.obj instanceof INetworkEvent)) {
            // The progress dialog is closed first so it is gone before any result or error dialog
            // appears, and also for replies no branch handles.
            owner.activity.dismissProgressDialog();
            INetworkEvent event = (INetworkEvent) message.obj;
            // A non-zero return code means the request failed; its error text is kept in errorInfo
            // so the dialog below can show it and the activity can read it later.
            if (event.getReturnCode() != 0) {
                owner.activity.errorInfo = event.getErrorInfo();
                // The same two trade-config flags decide the title here and, in the account query
                // branch below, which packet class parses the reply: either flag set gives the
                // fixed title, otherwise the activity's own title is used.
                if (WinnerApplication.getInstance().getTradeConfig()
                        .isBankMerchantTrade() || WinnerApplication.getInstance().getTradeConfig().isBankMerchantAccount()) {
                    new Builder(owner.activity)
                            .setIcon(17301543)
                            .setNegativeButton("关闭",
                                    new DialogCancelListener(this))
                            .setTitle("银商转账")
                            .setMessage(owner.activity.errorInfo).show();
                } else {
                    new Builder(owner.activity)
                            .setIcon(17301543)
                            .setNegativeButton("关闭",
                                    new DialogDismissListener(this))
                            .setTitle(owner.activity.title)
                            .setMessage(
                                    owner.activity.errorInfo).show();
                }
                // Returning here keeps a failed reply's body from being parsed as account or
                // transfer data.
                return;
            }
            // The function id together with accountType selects the branch; the body bytes are
            // handed to the packet class of that branch.
            int funcId = event.getFunctionId();
            byte[] messageBody = event.getMessageBody();
            // 混合账户银行账号查询
            if (owner.activity.accountType == 1 && funcId == 9601) {
                // A null body leaves bankAccounts and the session unchanged and shows no dialog.
                if (messageBody != null) {
                    MixAccoBankAccoQuery mixAccoBankAccoQuery = new MixAccoBankAccoQuery(
                            messageBody);
                    // Zero rows, or no answer data, is treated as the user having no linked bank:
                    // errorInfo is set and a dialog whose button finishes the activity is shown
                    // instead of a list.
                    int i = mixAccoBankAccoQuery.getRowCount();
                    if ((i == 0 || mixAccoBankAccoQuery == null || mixAccoBankAccoQuery
                            .getAnsDataObj() == null)) {
                        owner.activity.errorInfo = "您没有银证转账相关银行！请确认";
                        new Builder(owner.activity)
                                .setIcon(17301543)
                                .setNegativeButton("关闭",
                                        new ActivityFinishListener(this))
                                .setTitle(owner.activity.title)
                                .setMessage(
                                        owner.activity.errorInfo).show();
                        return;
                    }
                    // The cursor is reset once and nextRow is then called once per index, so pass
                    // j reads row j.
                    mixAccoBankAccoQuery.beforeFirst();
                    // A LinkedList is used because a main account is inserted at index 0 while
                    // every other row is appended.
                    LinkedList accountList = new LinkedList();
                    for (int j = 0; j < i; j++) {
                        mixAccoBankAccoQuery.nextRow();
                        // ChartConfig fields carry bank data here: short name is the bank name,
                        // code the money type, name the bank number, market the bank account and
                        // url the fund account.
                        ChartConfig account = new ChartConfig();
                        account.setShortName(mixAccoBankAccoQuery
                                .getBankName());
                        account.setCode(mixAccoBankAccoQuery
                                .getMoneyType());
                        account.setName(mixAccoBankAccoQuery
                                .getBankNo());
                        account.setMarket(mixAccoBankAccoQuery
                                .getBankAccount());
                        account.setUrl(mixAccoBankAccoQuery
                                .getFundAccount());
                        // The password-requirement value falls back to the showpassword parameter
                        // when it is null, empty or only spaces; for example " " trims to length 0
                        // and triggers the fallback.
                        String password = mixAccoBankAccoQuery
                                .getInfoByParam("bank_password_require");
                        if (password == null
                                || password.trim().length() <= 0)
                            password = mixAccoBankAccoQuery
                                    .getInfoByParam("showpassword");
                        // parseConfig gets whichever value was chosen. In the ordering below, rows
                        // A, B(main), C give B, A, C; with two main rows A(main), B(main) the
                        // later one is inserted in front, giving B, A.
                        account.parseConfig(password);
                        // 主账户排在最前
                        if (mixAccoBankAccoQuery.getMainFlag()
                                .equals("1"))
                            accountList.add(0, account);
                        else
                            accountList.add(account);
                    }
                    // The list is copied into a new array that replaces bankAccounts, so entries
                    // from an earlier query are dropped.
                    owner.activity.bankAccounts = ((ChartConfig[]) accountList
                            .toArray(new ChartConfig[0]));
                    // Unlike the other query branches, this one stores the array with
                    // setOtherSeats rather than setMainSeats, and does so before calling
                    // onBankAccountsLoaded.
                    owner.activity
                            .getWinnerApplication().getStorage().getCurrentSession().setOtherSeats(owner.activity.bankAccounts);
                    owner.activity.onBankAccountsLoaded();
                }
            }
            // 银行账号查询
            else if (owner.activity.accountType == 1
                    && (funcId == 452 || funcId == 452)) {
                // A null body skips parsing entirely, with no dialog and no change to
                // bankAccounts.
                if (messageBody != null) {
                    String password;
                    int i;
                    int j;
                    // With either bank-merchant flag set the reply is read as OtherBankQuery;
                    // otherwise as QueryBankAccountPacket, whose rows supply a fund account and a
                    // showpassword fallback.
                    if (WinnerApplication.getInstance().getTradeConfig()
                            .isBankMerchantTrade() || WinnerApplication.getInstance().getTradeConfig().isBankMerchantAccount()) {
                        OtherBankQuery bankAccountPacket = new OtherBankQuery(
                                messageBody);
                        i = bankAccountPacket.getRowCount();
                        // An empty result here sets the bank-merchant message and finishes the
                        // activity through ActivityExitListener once the close button is pressed.
                        if ((i == 0 || bankAccountPacket == null || bankAccountPacket
                                .getAnsDataObj() == null)) {
                            owner.activity.errorInfo = "您没有银商转账相关银行！请确认";
                            new Builder(owner.activity)
                                    .setIcon(17301543)
                                    .setNegativeButton("关闭",
                                            new ActivityExitListener(this))
                                    .setTitle("银商转账")
                                    .setMessage(
                                            owner.activity.errorInfo).show();
                            return;
                        }
                        bankAccountPacket.beforeFirst();
                        // The array is sized to the row count and assigned to bankAccounts before
                        // it is filled slot by slot, in row order with no reordering.
                        owner.activity.bankAccounts = new ChartConfig[i];
                        for (j = 0; j < i; j++) {
                            bankAccountPacket.nextRow();
                            owner.activity.bankAccounts[j] = new ChartConfig();
                            owner.activity.bankAccounts[j].setShortName(bankAccountPacket
                                    .getBankName());
                            owner.activity.bankAccounts[j].setCode(bankAccountPacket
                                    .getMoneyType());
                            owner.activity.bankAccounts[j].setName(bankAccountPacket
                                    .getBankNo());
                            // The bank account comes from the bank_account parameter and url is
                            // set to an empty string because no fund account is read in this
                            // branch.
                            owner.activity.bankAccounts[j]
                                    .setMarket(bankAccountPacket
                                            .getInfoByParam("bank_account"));
                            owner.activity.bankAccounts[j].setUrl("");
                            // The password requirement is passed to parseConfig as it is, with no
                            // showpassword fallback in this branch.
                            password = bankAccountPacket
                                    .getBankPasswordRequire();
                            owner.activity.bankAccounts[j].parseConfig(password);
                        }
                        // The filled array is saved as the session's main seats before the
                        // activity is told the accounts are ready.
                        owner.activity
                                .getWinnerApplication().getStorage().getCurrentSession().setMainSeats(owner.activity.bankAccounts);
                        owner.activity.onBankAccountsLoaded();
                    } else {
                        QueryBankAccountPacket bankAccountPacket = new QueryBankAccountPacket(
                                messageBody);
                        i = bankAccountPacket.getRowCount();
                        if ((i == 0 || bankAccountPacket == null || bankAccountPacket
                                .getAnsDataObj() == null)) {
                            // Same empty check as the merchant case, but with a shorter message
                            // and the activity's own title.
                            owner.activity.errorInfo = "没有转账相关银行";
                            new Builder(owner.activity)
                                    .setIcon(17301543)
                                    .setNegativeButton(
                                            "关闭",
                                            new FinishOnClickListener(this))
                                    .setTitle(owner.activity.title)
                                    .setMessage(owner.activity.errorInfo)
                                    .show();
                            return;
                        }
                        bankAccountPacket.beforeFirst();
                        owner.activity.bankAccounts = new ChartConfig[i];
                        for (j = 0; j < i; j++) {
                            bankAccountPacket.nextRow();
                            owner.activity.bankAccounts[j] = new ChartConfig();
                            owner.activity.bankAccounts[j].setShortName(bankAccountPacket
                                    .getBankName());
                            owner.activity.bankAccounts[j].setCode(bankAccountPacket
                                    .getMoneyType());
                            // Bank number comes from getBankNum here rather than getBankNo, and
                            // url takes the fund account.
                            owner.activity.bankAccounts[j].setName(bankAccountPacket
                                    .getBankNum());
                            owner.activity.bankAccounts[j]
                                    .setMarket(bankAccountPacket
                                            .getBankAccount());
                            owner.activity.bankAccounts[j]
                                    .setUrl(bankAccountPacket
                                            .getFundAccount());
                            // Same fallback as the mixed-account branch: a null or blank
                            // requirement value is replaced by getShowpassword.
                            password = bankAccountPacket.getBankPwdRequire();
                            if (password == null
                                    || password.trim().length() <= 0) {
                                String showPassword = bankAccountPacket
                                        .getShowpassword();
                                password = showPassword;
                            }
                            owner.activity.bankAccounts[j].parseConfig(password);
                        }
                        owner.activity
                                .getWinnerApplication().getStorage().getCurrentSession().setMainSeats(owner.activity.bankAccounts);
                        owner.activity.onBankAccountsLoaded();
                    }
                }
            }
            // 普通转账
            else if (owner.activity.accountType == 1 && funcId == 500) {
                TransferPacket bankAccountPacket = new TransferPacket(
                        messageBody);
                // Only the exact string "0" from getErrorNum counts as success; any other value
                // goes to the failure dialog.
                if (bankAccountPacket.getErrorNum().equals("0")) {
                    // The success dialog's button has no listener, so closing it leaves the
                    // activity open.
                    new Builder(owner.activity)
                            .setIcon(17301530)
                            .setNegativeButton("关闭", null)
                            .setTitle(owner.activity.title)
                            .setMessage("转账委托成功，请查询流水！").show();
                    // onTransferSucceeded runs right after show returns, without waiting for the
                    // dialog to be closed.
                    owner.activity.onTransferSucceeded();
                } else {
                    // The server's error text is shown when present; a null or empty one is
                    // replaced by the generic failure message.
                    String errorMessage = bankAccountPacket.getErrorInfo();
                    if (TextUtils.isEmpty(errorMessage)) {
                        errorMessage = "转账委托失败！";
                    }
                    new Builder(owner.activity).setIcon(17301530).setNegativeButton("关闭", null).setTitle(
                            owner.activity.title).setMessage(errorMessage).show();
                }
            }
            // 银商转账
            else if (this.owner.activity.accountType == 1 && funcId == 1011) {
                OtherBankTransferPacket otherBankTransferPacket = new OtherBankTransferPacket(
                        messageBody);
                // Success here is decided by the error_no parameter, and a missing or empty
                // error_no also counts as success: null or "" succeed, "0" succeeds, "-1" fails.
                String errorNo = otherBankTransferPacket.getInfoByParam("error_no");
                if (TextUtils.isEmpty(errorNo) || "0".equals(errorNo)) {
                    new Builder(this.owner.activity).setIcon(17301530).setNegativeButton("关闭", null).setTitle(
                            "银商转账").setMessage("转账委托成功，请查询流水！").show();
                    this.owner.activity.onTransferSucceeded();
                } else {
                    // Failure text follows the plain transfer rule: server text if present,
                    // otherwise the generic message; the title is the fixed bank-merchant title.
                    String errorMessage = otherBankTransferPacket.getErrorInfo();
                    if (TextUtils.isEmpty(errorMessage)) {
                        errorMessage = "转账委托失败！";
                    }
                    new Builder(this.owner.activity).setIcon(17301530).setNegativeButton("关闭", null).setTitle(
                            "银商转账").setMessage(errorMessage).show();
                }
            }
            // 融资融券银行账号查询
            else if (this.owner.activity.accountType == 3 && funcId == 452) {
                // 应答消息
                if (messageBody != null) {
                    // Margin rows are parsed with MarginBackAccountQuery; the mapping matches the
                    // stock branch except that url comes from the fund_account parameter.
                    MarginBackAccountQuery marginBackAccountQuery = new MarginBackAccountQuery(
                            messageBody);
                    int i = marginBackAccountQuery.getRowCount();
                    // An empty result sets the shared no-bank message and shows a dialog with the
                    // activity title.
                    if ((i == 0 || marginBackAccountQuery == null || marginBackAccountQuery
                            .getAnsDataObj() == null)) {
                        this.owner.activity.errorInfo = "您没有银证转账相关银行！请确认";
                        new Builder(this.owner.activity)
                                .setIcon(17301543)
                                .setNegativeButton("关闭",
                                        new FinishOnClickListenerSecond(this))
                                .setTitle(this.owner.activity.title)
                                .setMessage(
                                        this.owner.activity.errorInfo).show();
                        return;
                    }
                    marginBackAccountQuery.beforeFirst();
                    this.owner.activity.bankAccounts = new ChartConfig[i];
                    for (int j = 0; j < i; j++) {
                        marginBackAccountQuery.nextRow();
                        String password;
                        this.owner.activity.bankAccounts[j] = new ChartConfig();
                        this.owner.activity.bankAccounts[j].setShortName(marginBackAccountQuery
                                .getBankName());
                        this.owner.activity.bankAccounts[j].setCode(marginBackAccountQuery
                                .getMoneyType());
                        this.owner.activity.bankAccounts[j].setName(marginBackAccountQuery
                                .getBankNo());
                        this.owner.activity.bankAccounts[j]
                                .setMarket(marginBackAccountQuery
                                        .getBankAccount());
                        this.owner.activity.bankAccounts[j]
                                .setUrl(marginBackAccountQuery
                                        .getInfoByParam("fund_account"));
                        // Blank requirement values fall back to getShowpassword, as in the stock
                        // branch.
                        password = marginBackAccountQuery
                                .getBankPasswordRequire();
                        if (password == null
                                || password.trim().length() <= 0) {
                            String showPassword = marginBackAccountQuery
                                    .getShowpassword();
                            password = showPassword;
                        }
                        this.owner.activity.bankAccounts[j].parseConfig(password);
                    }
                    // The margin accounts replace the session's main seats before the activity is
                    // notified.
                    this.owner.activity
                            .getWinnerApplication().getStorage().getCurrentSession().setMainSeats(this.owner.activity.bankAccounts);
                    this.owner.activity.onBankAccountsLoaded();
                }
            }
            // 融资融券转账
            else if (this.owner.activity.accountType == 3 && funcId == 500) {
                MarginBankTransferPacket bankAccountPacket = new MarginBankTransferPacket(
                        messageBody);
                // Success needs getErrorNo to equal "0"; on failure only the fixed failure message
                // is shown and no server error text is read.
                if (bankAccountPacket.getErrorNo().equals("0")) {
                    new Builder(this.owner.activity).setIcon(17301530).setNegativeButton("关闭", null).setTitle(
                            this.owner.activity.title).setMessage("转账委托成功，请查询流水！").show();
                    this.owner.activity.onTransferSucceeded();
                } else {
                    new Builder(this.owner.activity)
                            .setIcon(17301530)
                            .setNegativeButton("关闭", null)
                            .setTitle(this.owner.activity.title)
                            .setMessage("转账委托失败！").show();
                }
            }
            // 期货银行账号查询
            else if (this.owner.activity.accountType == 2 && funcId == 452) {
                if (messageBody != null) {
                    // Futures rows are parsed by FutsBankAccountQuery; an empty result shows the
                    // same no-bank message as the margin branch.
                    FutsBankAccountQuery mixAccountBankAccountPacket = new FutsBankAccountQuery(
                            messageBody);
                    int rowCount = mixAccountBankAccountPacket.getRowCount();
                    if ((rowCount == 0 || mixAccountBankAccountPacket == null || mixAccountBankAccountPacket
                            .getAnsDataObj() == null)) {
                        this.owner.activity.errorInfo = "您没有银证转账相关银行！请确认";
                        new Builder(this.owner.activity)
                                .setIcon(17301543)
                                .setNegativeButton("关闭",
                                        new FinishOnClickListenerAlt(this))
                                .setTitle(this.owner.activity.title)
                                .setMessage(
                                        this.owner.activity.errorInfo).show();
                        return;
                    }
                    // 多条数据
                    mixAccountBankAccountPacket.beforeFirst();
                    // Rows are copied in order into a new array of rowCount slots, with no
                    // main-account reordering.
                    this.owner.activity.bankAccounts = new ChartConfig[rowCount];
                    for (int i = 0; i < rowCount; i++) {
                        mixAccountBankAccountPacket.nextRow();
                        this.owner.activity.bankAccounts[i] = new ChartConfig();
                        this.owner.activity.bankAccounts[i].setShortName(mixAccountBankAccountPacket
                                .getBankName());
                        this.owner.activity.bankAccounts[i].setCode(mixAccountBankAccountPacket
                                .getMoneyType());
                        this.owner.activity.bankAccounts[i].setName(mixAccountBankAccountPacket
                                .getBankNo());
                        this.owner.activity.bankAccounts[i].setMarket(mixAccountBankAccountPacket
                                .getBankAccount());
                        this.owner.activity.bankAccounts[i].setUrl(mixAccountBankAccountPacket
                                .getInfoByParam("fund_account"));
                        String password = mixAccountBankAccountPacket
                                .getBankPasswordRequire();
                        if (password == null
                                || password.trim().length() <= 0) {
                            // The showpassword fallback here reads the raw parameter instead of a
                            // getter.
                            password = mixAccountBankAccountPacket
                                    .getInfoByParam("showpassword");
                        }
                        this.owner.activity.bankAccounts[i].parseConfig(password);
                    }
                    this.owner.activity
                            .getWinnerApplication().getStorage().getCurrentSession().setMainSeats(this.owner.activity.bankAccounts);
                    this.owner.activity.onBankAccountsLoaded();
                }
            }
            // 期货转账
            else if (this.owner.activity.accountType == 2 && funcId == 1011) {
                FutsBankFutuTransBillPacket mixAccountBankAccountPacket = new FutsBankFutuTransBillPacket(
                        messageBody);
                // As with the margin transfer, only an error number of "0" counts as success, and
                // a failure gets the fixed message with no server text.
                if (mixAccountBankAccountPacket.getErrorNo().equals("0")) {
                    new Builder(this.owner.activity)
                            .setIcon(17301530)
                            .setNegativeButton("关闭", null)
                            .setTitle(this.owner.activity.title)
                            .setMessage("转账委托成功，请查询流水！").show();
                    this.owner.activity.onTransferSucceeded();
                } else {
                    new Builder(this.owner.activity).setIcon(17301530).setNegativeButton("关闭", null).setTitle(
                            this.owner.activity.title).setMessage("转账委托失败！").show();
                }
            }
        }
    }
}
