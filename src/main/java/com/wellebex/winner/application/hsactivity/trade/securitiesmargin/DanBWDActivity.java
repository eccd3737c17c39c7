/*
 * Lets the user move a stock as margin guarantee between a common account and a credit account,
 * either submitting it or returning it, chosen by the "dbw" intent extra. initData reads that
 * extra and the "margin_guarantee_submit" config, builds the views, fills the account spinner and
 * sends a first holdings, cross-system or position query. Every request is sent with the shared
 * handler, and network events are replayed on the UI thread through TradeQueryUpdateTask. Replies
 * are routed through the static access$ bridges to handleStockQuery, handleCrossSysStocks or
 * handleStockPacket. These handlers fill exchangeType, stockInfo, accountList and enableAmounts,
 * which the submit, freeze and unfreeze packets then read, so a stock must be queried before
 * anything is sent.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import com.wellebex.armo.quote.StockInfo;
import com.wellebex.armo.sdk.common.busi.macs.MacsStockExQuery;
import com.wellebex.armo.sdk.common.busi.margin.MarginCorssSysStocksQuery;
import com.wellebex.armo.sdk.common.busi.margin.MarginSecuAssureInfoQuery;
import com.wellebex.armo.sdk.common.busi.margin.MarginSecuCreditSubmitPacket;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.common.busi.trade.stock.QueryStockPacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.SecuCreditFreezePacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.SecuCreditUnfreezePacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.widget.InputLimitWatcher;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.application.hsactivity.trade.items.TradeQueryListView;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.model.UserSession;
import com.wellebex.winner.net.TradeNetwork;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.AccountHelper;
import com.wellebex.winner.util.InputValidator;
import com.wellebex.winner.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Form state lives in fields shared by the reply handlers and the packet builders, so the order of
 * query replies decides what a later submit sends.
 */
public class DanBWDActivity extends TradeAbstractActivity {

    /**
     * Holdings list. findViews initialises it and attaches an ActivityCallbackAdapter as its item
     * listener.
     */
    protected TradeQueryListView holdingListView;
    private Spinner accountSpinner;
    // 股票名称
    TextView stockNameTv;
    EditText stockCodeEt;
    /**
     * Cleared to false by clearInputs when the form is reset.
     */
    boolean stockQueried = false;
    // 对方资金账号
    TextView fundAccountTv;
    // 普通证券账号
    EditText comStockAccountEt;
    TableRow comSeatNoRow;
    private TableRow comStockAccountRow;

    private LinearLayout commonAccountLine;
    EditText commonAccountEt;
    private Button commonAccountBtn;
    /**
     * Exchange type of the last stock resolved by handleStockQuery. It is read by every packet
     * builder, by selectExchangeAccount and by queryAssureInfo, so it is stale until a stock query
     * reply arrives.
     */
    String exchangeType;
    /**
     * A null value makes validateInput refuse to send. applyStockInfo can instead leave a
     * placeholder that carries only the typed code.
     */
    StockInfo stockInfo;

    EditText amountEt;
    // 买入合计可得
    TextView buyAmountTv;
    private boolean loaded = false;
    private Map<String, String> extraParams = null;
    private Button okButton;

    /**
     * 普通股东代码行
     */
    private TableRow comNumRow;
    /**
     * Taken from the "dbw" intent extra. True selects the submit flow (ghType "1") and false the
     * return flow (ghType "2"). It also decides whether buyAmountTv is bound at all.
     */
    boolean isSubmit = false;
    /**
     * submitGuarantee sends this only when it is non-blank, while submitUnfreeze sends it as it
     * stands.
     */
    String serialNo;
    /**
     * Seat number of the first account that matches the stock's exchange, filled in
     * handleStockQuery.
     */
    String seatNo;
    UserSession session;
    private String queryAccount;
    // 普通账户单元号
    EditText comSeatNoEt;
    /**
     * Stays true only when submitConfig is 0, as set in initData, and isEnabled exposes it.
     */
    boolean queryEnabled = true;
    private boolean reloading = false;
    int pendingCount = 0;
    /**
     * Cached copy of the "margin_guarantee_submit" config, read once in initData. getSubmitConfig
     * reads the same key afresh each time it is called.
     */
    int submitConfig = 0;
    /**
     * Id returned by the initial query in loadInitialData. It stays -1 when config 1 or 2 sends no
     * initial query.
     */
    int requestId = -1;
    /**
     * Available amount per stock code. Later reply rows for the same code overwrite earlier ones,
     * so the last matching row wins. It is created in initData before the first query is sent.
     */
    private HashMap<String, String> enableAmounts;
    TradeQuery tradeQuery;
    MySoftKeyBoard keyBoard;
    /**
     * Common-account choices in "exchange name-account" form. It is replaced by handleStockQuery
     * or the holdings handlers, and its first entry is copied into commonAccountEt.
     */
    List<String> accountList = new ArrayList<>();

    /**
     * Sends a freeze packet only after validateInput passes. The progress dialog opens first, and
     * the reply goes to the shared handler.
     */
    final void submitFreeze() {
        // 先做验证提交
        if (validateInput()) {
            showProgressDialog();
            SecuCreditFreezePacket sp = new SecuCreditFreezePacket();
            // The fund account comes from the displayed text, which handleStockQuery fills from
            // the session.
            sp.setFundAccount(fundAccountTv.getText().toString());// 资金帐号
            sp.setPassword(session.getPassword());
            sp.setBranchNo(session.getBranchNo());// 营业部
            sp.setClientId(session.getClientId());// 客户号
            // commonAccountEt holds a display entry such as "exchange name-account", so the text
            // goes through AccountHelper.getAccountId before it is sent.
            sp.setStockAccount(AccountHelper.getAccountId(commonAccountEt
                    .getText().toString()));
            sp.setExchangeType(exchangeType);
            sp.setStockCode(stockCodeEt.getText().toString());
            sp.setOccurAmount(amountEt.getText().toString());
            sp.setSessionNo(session.getParams().get("SessionNo"));
            // The valid date is the current user's "init_date" parameter.
            sp.setValidDate(WinnerApplication.getInstance()
                    .getStorage().getCurrentUser().getParams()
                    .get("init_date"));
            // The user code, entrust way and station are carried as extra named parameters rather
            // than typed setters.
            sp.setInfoByParam("UserCode", session
                    .getParams().get("UserCode"));

            sp.setInfoByParam(
                    "op_entrust_way",
                    WinnerApplication.getInstance().getConfigManager()
                            .getString("entrust_way_secu"));
            sp.setInfoByParam("op_station", WinnerApplication.getInstance()
                    .getSettingsManager().getOpStation());
            TradeNetwork.sendPacket(sp, handler, false);
        }
    }

    /**
     * 初始化控件
     */
    private void findViews() {
        // findViews runs after isSubmit is set in initData, because the submit mode decides which
        // rows are bound or hidden.
        accountSpinner = (Spinner) findViewById(R.id.myStockAccountSp);
        // 股票名称
        stockNameTv = (TextView) findViewById(R.id.name_tv);
        // 股票代码
        stockCodeEt = (EditText) findViewById(R.id.code_et);
        // 对方资金账号
        fundAccountTv = (TextView) findViewById(R.id.duiFangZiJinAccount);
        comNumRow = (TableRow) findViewById(R.id.com_num_no);
        // buyAmountTv is looked up only in return mode, so each later use is guarded by !isSubmit.
        // In submit mode the common-number row is hidden instead.
        if (!isSubmit) {
            // 买入合计可得
            buyAmountTv = (TextView) findViewById(R.id.buy_sell_amount);
        } else {
            comNumRow.setVisibility(View.GONE);
        }
        // 选择提交的担保普通股东账户
        commonAccountLine = (LinearLayout) findViewById(R.id.ptstockaccountline);
        commonAccountEt = (EditText) findViewById(R.id.pt_sa_editText);
        commonAccountBtn = (Button) findViewById(R.id.pt_sa_btn);
        amountEt = (EditText) findViewById(R.id.shuLiang);
        okButton = (Button) findViewById(R.id.ok_button);

        comStockAccountEt = (EditText) findViewById(R.id.com_stockaccoutn_et);
        comSeatNoRow = (TableRow) findViewById(R.id.input_com_seat_no_row);
        comStockAccountRow = (TableRow) findViewById(R.id.com_stock_account);
        comSeatNoEt = (EditText) findViewById(R.id.com_seat_no_et);

        // 初始化键盘
        ScrollView view = (ScrollView) findViewById(R.id.sv);

        // Only the fields bound here use the custom keyboard, which scrolls the given ScrollView.
        keyBoard = new MySoftKeyBoard(this, 0);
        keyBoard.setScrollView(view);
        // 绑定输入框到键盘框
        keyBoard.bindEditText(stockCodeEt);
        keyBoard.bindEditText(amountEt);

        // Config 2 shows a free-text common stock account field. Every other config shows the
        // common-account line with its chooser button. Both layouts keep the seat-number row
        // visible.
        if (getSubmitConfig() == 2) {
            commonAccountLine.setVisibility(View.GONE);
            comStockAccountEt.setVisibility(View.VISIBLE);
            comSeatNoRow.setVisibility(View.VISIBLE);

            keyBoard.bindEditText(comStockAccountEt);
            keyBoard.bindEditText(comSeatNoEt);

        } else {
            commonAccountLine.setVisibility(View.VISIBLE);
            comStockAccountEt.setVisibility(View.GONE);
            comSeatNoRow.setVisibility(View.VISIBLE);
            keyBoard.bindEditText(comSeatNoEt);
            keyBoard.bindEditText(commonAccountEt);
        }
        // The button opens the account chooser through ShowOptionsClickListener, and spinner
        // changes go to ItemSelectionListener.
        commonAccountBtn.setOnClickListener(new ShowOptionsClickListener(this));
        accountSpinner.setOnItemSelectedListener(new ItemSelectionListener(this));
        // 持仓列表
        holdingListView = (TradeQueryListView) findViewById(R.id.chicang_view);
        // initView runs before the item listener is attached.
        holdingListView.initView();
        holdingListView.setItemListener(new ActivityCallbackAdapter(this));
    }

    /**
     * 为按钮添加监听
     */
    private void bindListeners() {
        // Fills the credit account spinner from the user's sorted accounts before any stock is
        // entered.
        loadAccountSpinner(true);
        // The watcher is created with bounds 1 and 6, and StockCodeInputListener reacts to code input
        // within them.
        InputLimitWatcher watcher = new InputLimitWatcher(1, 6);
        watcher.setListener(new StockCodeInputListener(this));
        stockCodeEt.addTextChangedListener(watcher);
        // The OK button goes through submitListener, which is built together with the activity
        // instance.
        okButton.setOnClickListener(submitListener);
    }

    private View.OnClickListener submitListener = new OkButtonClickListener(this);

    private int getSubmitConfig() {
        // Reads the config live, while the submitConfig field holds the value read in initData.
        return WinnerApplication.getInstance().getConfigManager()
                .getInt("margin_guarantee_submit");
    }

    private void clearAmount() {
        amountEt.setText("");
    }

    /**
     * Checks run in order and stop at the first failure, so each call shows at most one toast: an
     * empty code, then an unresolved stock, then the amount. InputValidator.checkAmount returns 0
     * for a valid amount and otherwise a string resource id, which is shown through
     * showToast(int).
     */
    final boolean validateInput() {

        boolean bl = false;

        if (TextUtils.isEmpty(stockCodeEt.getText())) {
            showToast(R.string.codeisnull);
        } else if (stockInfo == null) {
            showToast("无此证券代码！");
        } else {
            int amountError = InputValidator.checkAmount(amountEt.getText()
                    .toString());
            if (amountError != 0) {
                showToast(amountError);
            } else {
                bl = true;
            }
        }
        return bl;
    }

    /**
     * Keeps the typed code but clears the name and amount, then refills the spinner from the
     * stored accounts.
     */
    final void clearAndReloadAccounts() {
        stockNameTv.setText("");
        amountEt.setText("");
        loadAccountSpinner(true);
    }

    /**
     * Resets the form so that validateInput fails until a new stock is resolved. Focus returns to
     * the code field for the next entry.
     */
    final void clearInputs() {
        stockNameTv.setText("");
        stockCodeEt.setText("");
        clearAmount();
        stockInfo = null;
        stockInfo = null;
        if (!isSubmit) {
            buyAmountTv.setText("");
        }
        stockCodeEt.requestFocus();

        comStockAccountEt.setText("");
        comSeatNoEt.setText("");
        stockQueried = false;
    }

    /** ************************** 请求数据 ****************************************************** */

    final void submitGuarantee() {
        // 先做验证提交
        if (validateInput()) {
            WinnerApplication.getInstance().getStorage().getCurrentUser().getStockAccounts();
            // The credit side (stock account, client, seat, branch) comes from the spinner
            // selection and the current user. The common side comes from the displayed fund
            // account and the config-dependent account fields.
            MarginSecuCreditSubmitPacket sp = new MarginSecuCreditSubmitPacket();
            TradeRequests.attachAccountInfo(sp);
            sp.setStockCode(stockInfo.getStockCode());
            sp.setExchangeType(exchangeType);
            // The credit stock account is the id of the spinner's selected entry.
            sp.setStockAccountCrdt(getSelectedAccount(accountSpinner));
            sp.setOccurAmount(amountEt.getText().toString());

            // A serial number that is null or only spaces is left out of the packet.
            if (serialNo != null && serialNo.trim().length() > 0) {
                sp.setSerialNo(serialNo);
            }

            sp.setClientIdCrdt(WinnerApplication.getInstance().getStorage()
                    .getCurrentUser().getClientId());// 客户号
            // The credit seat is looked up by the current exchange type together with the selected
            // credit account.
            sp.setSeatNoCrdt(WinnerApplication.getInstance().getStorage()
                    .getCurrentUser().getSeatNoByAccount(exchangeType, getSelectedAccount(accountSpinner)));
            sp.setBranchNoCrdt(WinnerApplication.getInstance().getStorage()
                    .getCurrentUser().getBranchNo());

            sp.setFundAccountComm(fundAccountTv.getText().toString());// 普通股东资金账号
            if (getSubmitConfig() == 2) {
                String com_account = comStockAccountEt.getText().toString();// 普通股东账号

                // In config 2 an empty common account is allowed only for exchanges "1" and "D".
                // Otherwise the user is told, and the method returns without sending, before the
                // progress dialog is shown.
                if (com_account.trim().length() > 0 || exchangeType.equals("1")
                        || exchangeType.equals("D")) {
                    sp.setStockAccountComm(comStockAccountEt.getText().toString());// 普通股东账号
                    sp.setSeatNoComm(comSeatNoEt.getText().toString());// 普通账户单元号
                } else {
                    StringUtils.showMessage(this, "普通股东账号不能为空!");
                    return;
                }

            } else {
                // 沪A或深A时普通账户单元号和股东账号都为空
                if (submitConfig == 1 && (exchangeType.equals("1") || exchangeType.equals("D"))) {
                    // Blank strings are sent on purpose, so the packet still carries both common
                    // fields.
                    sp.setSeatNoComm("");
                    sp.setStockAccountComm("");
                } else {
                    // In the remaining configs the common seat is taken as typed. The common
                    // account id is taken from the entry chosen in commonAccountEt.
                    sp.setSeatNoComm(comSeatNoEt.getText().toString());// 普通账户单元号
                    sp.setStockAccountComm(AccountHelper.getAccountId(commonAccountEt
                            .getText().toString()));// 普通股东账号
                }

            }

            // The common-side client and branch always come from the session, whatever the config.
            sp.setClientIdComm(session
                    .getClientId());
            sp.setBranchNoComm(session.getBranchNo());
            sp.setOpStation(WinnerApplication.getInstance().getSettingsManager()
                    .getOpStation());
            // The ghType value tells the two flows apart.
            if (isSubmit) {
                sp.setGhType("1");
            } else {
                sp.setGhType("2");
            }
            // The dialog opens only after every field is set, so the config-2 early return leaves
            // no dialog open.
            showProgressDialog();
            TradeNetwork.sendPacket(sp, handler, false);
        }
    }

    final void submitUnfreeze() {
        // Unlike submitFreeze, this runs no validateInput and opens no progress dialog. It cancels
        // by serial number the amount typed in the amount field.
        SecuCreditUnfreezePacket sp = new SecuCreditUnfreezePacket();
        sp.setSerialNo(serialNo);
        sp.setCancelAmount(amountEt.getText().toString());
        // The occur date is the current user's "init_date" parameter, as in the freeze packet.
        sp.setOccurDate(WinnerApplication.getInstance()
                .getStorage().getCurrentUser().getParams().get("init_date"));

        sp.setFundAccount(fundAccountTv.getText().toString());// 资金帐号
        sp.setPassword(session.getPassword());
        sp.setBranchNo(session.getBranchNo());// 营业部
        sp.setClientId(session.getClientId());// 客户号
        sp.setSessionNo(session.getParams().get("SessionNo"));

        sp.setInfoByParam("UserCode", session.getParams().get(
                "UserCode"));

        sp.setInfoByParam("op_entrust_way", WinnerApplication.getInstance()
                .getConfigManager().getString("entrust_way_secu"));
        sp.setInfoByParam("op_station", WinnerApplication.getInstance()
                .getSettingsManager().getOpStation());

        TradeNetwork.sendPacket(sp, handler, false);
    }

    /**
     * Every request in this class passes this handler, so all replies come back through
     * UiMessageHandler.
     */
    Handler handler = new UiMessageHandler(this);

    /**
     * 提示信息
     */
    public void showToast(String message) {
        // All toasts funnel through StringUtils so that they look the same.
        StringUtils.showToast(this, message);
    }

    public void showToast(int resId) {
        // Resolves the resource id first, which lets InputValidator error codes be shown directly.
        showToast(getString(resId));
    }

    private String getSelectedAccount(Spinner spinner) {
        // Spinner entries are the "exchange name-account" strings built by the fill methods, so
        // the id is taken from that entry.
        return AccountHelper.getAccountId((String) spinner.getSelectedItem());
    }


    /**
     * 提示窗口
     * @param context
     *            上下文
     * @param info
     *            提示内容
     */
    public static void showWarningDialog(Activity context, String info) {
        // The dialog cannot be dismissed by back or outside touch, and its single OK button has no
        // listener, so pressing it only closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("温馨提示");
        builder.setPositiveButton(R.string.dialog_ok_btn_text, null);
        builder.setCancelable(false);
        builder.setMessage(info);
        builder.show();
    }

    /**
     * Uses only the first reply row whose code equals the text now in the code field, and returns
     * from inside that branch. If no row matches, for example because the user kept typing after
     * the query, nothing changes and no toast appears.
     */
    private void handleStockQuery(MacsStockExQuery packet) {
        if (packet.getRowCount() <= 0) {
            showToast("查找股票代码失败");
        } else {
            for (int i = 0; i < packet.getRowCount(); i++) {
                packet.setIndex(i);
                if (stockCodeEt.getText().toString().equals(packet.getStockCode())) {
                    StockInfo sinfo = new StockInfo(packet.getStockCode(),
                            (short) packet.getStockType());
                    sinfo.setStockName(packet.getStockName());
                    stockNameTv.setText(packet.getStockName());
                    String exType = packet.getExchangeType();
                    // needReload is true when the reply's exchange equals the previous
                    // exchangeType. In that case accountList and commonAccountEt keep the user's
                    // earlier choice. Example: a second code on the same exchange as the first
                    // keeps the chosen common account.
                    boolean needReload = false;
                    if (exType.length() > 0) {
                        if (exType.equals(exchangeType)) {
                            needReload = true;
                        }
                    }

                    // 记录交易市场
                    exchangeType = exType;
                    // Both name and exchange must be non-blank. Otherwise applyStockInfo(null)
                    // shows a toast and leaves a placeholder that holds only the code.
                    if ((packet.getStockName().trim().length() > 0)
                            && (exchangeType.trim().length() > 0)) {
                        // Sets stockInfo, selects the spinner entry for this exchange and clears
                        // the amount. An index stock (kind 0) ends with stockInfo set to null.
                        applyStockInfo(sinfo);

                        Map<String, List<String>> allAccts = session
                                .getAccountsByExchange();
                        WinnerApplication.getInstance().getStorage().getCurrentUser().getStockAccounts();

                        // Config 1 hides the common rows for exchanges "1" and "D", then asks for
                        // cross-system seat info. Its return skips the account loop and the later
                        // queries.
                        if (submitConfig == 1) {
                            if (exchangeType.equals("1") || exchangeType.equals("D")) {
                                comStockAccountRow.setVisibility(View.GONE);
                                comSeatNoRow.setVisibility(View.GONE);

                            } else {
                                comStockAccountRow.setVisibility(View.VISIBLE);
                                comSeatNoRow.setVisibility(View.VISIBLE);
                            }

                            // Spinner position i maps to rowData[1][i] only while the spinner
                            // still holds the adapter built from these same sorted accounts in
                            // fillSpinnerFromArrays.
                            CharSequence[][] rowData = WinnerApplication.getInstance()
                                    .getStorage().getCurrentUser().getSortedAccounts();
                            if (rowData != null) {
                                TradeRequests
                                        .requestCorssSysSeatInfo(
                                                handler,
                                                WinnerApplication
                                                        .getInstance()
                                                        .getStorage().getCurrentUser(),
                                                exchangeType, rowData[1][accountSpinner
                                                        .getSelectedItemPosition()]
                                                        .toString());

                            }
                            return;

                        } else if (submitConfig == 3) {

                            // Config 3 sends the same seat request as config 1 but leaves row
                            // visibility unchanged.
                            CharSequence[][] rowData = WinnerApplication.getInstance()
                                    .getStorage().getCurrentUser().getSortedAccounts();

                            if (rowData != null) {
                                TradeRequests
                                        .requestCorssSysSeatInfo(
                                                handler,
                                                WinnerApplication
                                                        .getInstance()
                                                        .getStorage().getCurrentUser(),
                                                exchangeType, rowData[1][accountSpinner
                                                        .getSelectedItemPosition()]
                                                        .toString());

                            }
                            return;

                        } else if (submitConfig == 2) {
                            // Config 2 only toggles the common rows, because the user types the
                            // common account there directly.
                            if (exchangeType.equals("1") || exchangeType.equals("D")) {
                                comStockAccountRow.setVisibility(View.GONE);
                                comSeatNoRow.setVisibility(View.GONE);
                            } else {
                                comStockAccountRow.setVisibility(View.VISIBLE);
                                comSeatNoRow.setVisibility(View.VISIBLE);
                            }
                            return;

                        } else if (submitConfig == 0 || submitConfig == 4) {
                            // With no per-exchange accounts cached, this re-requests holder data
                            // and stops here, so the assure-ratio query below is not sent on this
                            // pass.
                            if (allAccts == null || allAccts.size() == 0) {
                                // 没有股东账号时，重新查询
                                TradeRequests.requestHolderWithParams(handler,
                                        session);
                                return;
                            }
                        }

                        // Scans every exchange key and keeps only the one equal to exchangeType.
                        // Its first account becomes the default seat, common account and fund
                        // account. Example: an exchange with accounts A and B fills A's seat and
                        // gives the entries "name-A" and "name-B".
                        Iterator<String> iter = allAccts.keySet().iterator();
                        boolean hasAccountAdded = false;
                        ArrayList<String> entryStockAccountList = new ArrayList<String>();

                        while (iter.hasNext()) {
                            String key = iter.next();
                            List<String> al = allAccts.get(key);
                            if (key.equals(exchangeType)) {
                                if (!hasAccountAdded) {
                                    // 取第一个账号作为缺省普通股东账号
                                    seatNo = session.getSeatNoByAccount(
                                            exchangeType, al.get(0));
                                    comSeatNoEt.setText(seatNo);
                                    comStockAccountEt.setText(al.get(0));
                                    fundAccountTv.setText(session.getFundAccount());
                                    hasAccountAdded = true;
                                }

                                for (String account : al) {
                                    entryStockAccountList.add(StringUtils
                                            .getExchangeName((CharSequence) key)
                                            + "-" + account);
                                }
                            }
                        }
                        // No account on this exchange means nothing can be submitted, so the
                        // method stops before any follow-up query.
                        if (!hasAccountAdded) {
                            showToast("该股票找不到对应股东账号！");
                            return;
                        }

                        if (!needReload) {
                            accountList = entryStockAccountList;
                            commonAccountEt.setText(accountList
                                    .get(0));// 普通股东的账户
                        }

                        if (submitConfig == 0 || submitConfig == 4) {
                            // In configs 0 and 4 the guarantee ratio is queried for the code and
                            // exchange now resolved.
                            queryAssureInfo(stockCodeEt.getText().toString());// 取得担保比例
                        } else if (submitConfig == 1) {
                            showProgressDialog();
                            if (isSubmit) {
                                TradeRequests
                                        .sendCorssSysStocksQuery(
                                                handler,
                                                exchangeType,
                                                AccountHelper
                                                        .getAccountId(commonAccountEt
                                                                .getText()
                                                                .toString()),
                                                stockInfo.getStockCode());
                            } else {
                                TradeRequests.requestMarginStock(
                                        handler, stockInfo.getStockCode());

                            }

                        }
                        return;
                    } else {
                        applyStockInfo((StockInfo) null);
                        return;
                    }
                }
            }
        }
    }

    private void applyStockInfo(StockInfo sinfo) {
        // selectExchangeAccount matches on the exchangeType field, not on the code it is passed,
        // so the field must already be updated.
        stockInfo = sinfo;
        String stockCode = stockCodeEt.getText().toString();
        selectExchangeAccount(stockCode);
        amountEt.setText("");
        clearAmount();
        // For an unknown stock, a StockInfo carrying only the code is stored, so validateInput's
        // null check still passes. An index (kind 0) is cleared to null instead, so validateInput
        // blocks it.
        if (stockInfo == null) {
            stockNameTv.setText("");
            showToast("股票代码在行情服务器中不存在,请确认!");
            stockInfo = new StockInfo();
            stockInfo.setStockCode(stockCode);
        } else {
            stockNameTv.setText(stockInfo.getStockName());
            if (stockInfo.getKind() == 0) {
                showToast("指数不能进行买卖,请重新输入!");
                stockInfo = null;
                clearAmount();
            }
        }
    }

    /**
     * 处理跨系统划转股票列表返回
     * @param packet
     */
    private void handleCrossSysStocks(MarginCorssSysStocksQuery packet){
        // Reads the code and name shown now, so a reply that arrives after the user changes the
        // code is matched against the new code.
        String stockCode = stockCodeEt.getText().toString();
        String stockName = stockNameTv.getText().toString();

        // A missing or empty reply shows the no-position dialog, which also clears the inputs.
        if (packet == null || packet.getRowCount() <= 0) {
            showNoPositionDialog(false, stockCode, stockName);
        } else {
            int count = packet.getRowCount();
            ArrayList<String> stockAcctList = new ArrayList<String>();
            for (int i = 0; i < count; i++) {
                packet.setIndex(i);
                String code = packet.getStockCode();//正股代码
                if (code.equals(stockCode)) {
                    String sum = packet.getEnableAmount();// 可用数量
                    String acct = packet.getStockAccount();// 股东账号
                    // Submit mode labels the account with the exchange found by
                    // findExchangeTypeByAccount. Return mode uses AccountHelper's display name,
                    // because it is later matched against spinner entries.
                    stockAcctList.add(isSubmit == true ? (StringUtils.getExchangeName(
                            (CharSequence) findExchangeTypeByAccount(acct))
                            + "-" + acct)
                            : AccountHelper.getAccountDisplayName(acct));
                    enableAmounts.put(stockCode, sum);

                }
            }
            if (stockAcctList.size() > 0) {

                // Submit mode replaces the common-account choices and shows the first one. Return
                // mode selects the matching credit account in the spinner.
                if (isSubmit) {

                    accountList = stockAcctList;
                    commonAccountEt.setText(accountList
                            .get(0));// 普通股东的账户

                } else {
                    selectAccountInSpinner(stockAcctList, accountSpinner);

                }

            } else {
                // Rows exist but none matches the typed code, which counts as no position.
                showNoPositionDialog(false, stockCode, stockName);
            }
        }

    }

    /**
     * 处理持仓股票列表返回
     * @param packet
     */
    private void handleStockPacket(QueryStockPacket packet){
        // Mirrors handleCrossSysStocks for the holdings reply, with the same matching, labelling
        // and fallback dialog.
        String stockCode = stockCodeEt.getText().toString();
        String stockName = stockNameTv.getText().toString();

        if (packet == null || packet.getRowCount() <= 0) {
            showNoPositionDialog(false, stockCode, stockName);
        } else {
            int count = packet.getRowCount();
            ArrayList<String> stockAcctList = new ArrayList<String>();
            for (int i = 0; i < count; i++) {
                packet.setIndex(i);
                String code = packet.getStockCode();
                if (code.equals(stockCode)) {
                    String sum = packet.getEnableAmount();// 可用数量
                    String acct = packet.getStockAccount();
                    stockAcctList.add(isSubmit == true ? (StringUtils.getExchangeName(
                            (CharSequence) findExchangeTypeByAccount(acct))
                            + "-" + acct)
                            : AccountHelper.getAccountDisplayName(acct));
                    enableAmounts.put(stockCode, sum);
                }
            }
            if (stockAcctList.size() > 0) {

                if (isSubmit) {
                    accountList = stockAcctList;
                    commonAccountEt.setText(accountList
                            .get(0));// 普通股东的账户
                } else {
                    selectAccountInSpinner(stockAcctList, accountSpinner);

                }

            } else {
                showNoPositionDialog(false, stockCode, stockName);
            }
        }
    }

    /**
     * 填充股东账号下拉框
     * @param stockAcctsList
     * @param mySpinner
     */
    private void fillAccountSpinner(ArrayList<String> stockAcctsList,Spinner mySpinner){
        // Always converts the raw accounts to display names before filling the spinner.
        fillSpinner(stockAcctsList, mySpinner, true);
    }

    private void fillSpinner(ArrayList<String> stockAcctsList, Spinner mySpinner, boolean isDisplay)
    {
        // When isDisplay is true each item goes through AccountHelper.getAccountDisplayName;
        // otherwise it is used as given.
        CharSequence[] items = new CharSequence[stockAcctsList.size()];
        for (int i = 0; i < stockAcctsList.size(); i++) {
            if(isDisplay){
                items[i] = AccountHelper.getAccountDisplayName(stockAcctsList.get(i));
            }
            else{
                items[i] = stockAcctsList.get(i);
            }
        }

        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<CharSequence>(
                this, android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Setting a new adapter discards the spinner's earlier entries and selection.
        mySpinner.setAdapter(adapter);
    }

    /**
     * 更新股东账号下拉框
     */
    private void loadAccountSpinner(boolean isMgrBuy){
        // The isMgrBuy argument plays no part. When the user has no sorted accounts,
        // fillSpinnerFromArrays leaves the spinner unchanged.
        CharSequence[][] rowData = WinnerApplication.getInstance().getStorage().getCurrentUser().getSortedAccounts();
        fillSpinnerFromArrays(rowData, accountSpinner);
    }

    private void showNoPositionDialog(boolean isMgrBuy, String stockCode,
            String stockName) {
        AlertDialog.Builder alertbBuilder = new AlertDialog.Builder(this);
        String msg = null;
        // The text names the stock and says whether submitting or returning is blocked.
        if (isSubmit) {
            msg = "代码为:" + stockCode + "的股票 " + stockName + " 当前没有持仓,不能做担保提交!";

        } else {
            msg = "代码为:" + stockCode + "的股票 " + stockName + " 当前没有持仓,不能做担保返还!";

        }

        alertbBuilder.setTitle("温馨提示");
        alertbBuilder.setIcon(android.R.drawable.ic_dialog_info);
        alertbBuilder.setMessage(msg);
        alertbBuilder.setNegativeButton("确定", null);
        alertbBuilder.setCancelable(false);
        // The dialog is shown and the form cleared only when isMgrBuy is false, and every call
        // shown here passes false.
        if (!isMgrBuy) {
            alertbBuilder.show();
            clearInputs();

            stockCodeEt.requestFocus();
            stockCodeEt.requestFocusFromTouch();
        }

    }

    /**
     * 显示股东账号选择框
     * @param accts
     */
    private void showAccountChooser(String[] accts) {
        // The light theme wrapper styles both the list rows and the dialog built from it.
        ContextThemeWrapper cw = new ContextThemeWrapper(this,
                android.R.style.Theme_Light);
        ArrayAdapter<String> aa = new ArrayAdapter<String>(cw,
                android.R.layout.simple_list_item_1, accts);

        AlertDialog.Builder abuilder = new AlertDialog.Builder(cw);
        abuilder.setTitle("选择股东账号");
        // The value -1 starts with nothing selected. OptionSelectListener receives the same array
        // so it can map the clicked position back to an account.
        abuilder.setSingleChoiceItems(aa, -1,
                new OptionSelectListener(this, accts));
        abuilder.setNegativeButton("取消",
                new DismissListener(this));
        abuilder.create().show();
    }

    /**
     * rowData[0] holds exchange types and rowData[1] the matching accounts, index by index. The
     * count comes from row 0. Example: rowData[0]={"1"} and rowData[1]={"A"} give one entry, the
     * exchange name of "1", a hyphen, then "A".
     */
    private void fillSpinnerFromArrays(CharSequence[][] rowData,
            Spinner mySpinner) {
        if (rowData != null) {
            int count = rowData[0].length;// 有多少个股东账号
            CharSequence[] dataList = new CharSequence[count];
            for (int i = 0; i < count; i++) {
                dataList[i] = StringUtils.getExchangeName(rowData[0][i]).toString() + "-"
                        + rowData[1][i];
            }

            ArrayAdapter<CharSequence> adapter = new ArrayAdapter<CharSequence>(
                    this, android.R.layout.simple_spinner_item, dataList);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            mySpinner.setAdapter(adapter);
        }

    }

    /**
     * 在股东账号下拉框中选中传进来的股东账号，下拉框为空时填入全部
     * @param accts 股东帐号列表
     * @param mySpinner 股东帐号下拉框
     */
    private void selectAccountInSpinner(ArrayList<String> accts,
            Spinner mySpinner) {
        // With no adapter yet, the spinner is filled with the given accounts. Otherwise each
        // account is looked up by id among the entries. Because every later account that matches
        // moves the selection again, the last match in the list is the one left selected.
        if (mySpinner == null) {
            return;
        }

        if (mySpinner.getAdapter() == null) // 列表为空时填入全部
        {
            if (isSubmit) {

                fillAccountSpinner(accts,
                        mySpinner);
            } else {
                fillAccountSpinner(accts,
                        mySpinner);
            }
        } else
        {
            String stockAcctDisp = null;
            for (String acct : accts) {
                if (mySpinner.getAdapter() != null) {
                    int count = mySpinner.getAdapter().getCount();
                    int i;
                    for (i = 0; i < count; i++) {
                        stockAcctDisp = (String) mySpinner.getAdapter()
                                .getItem(i);
                        // Compares bare ids on both sides, so a display prefix on either string
                        // does not stop a match.
                        if (AccountHelper.getAccountId(acct).equals(StringUtils.getAccountFromDisplay(stockAcctDisp))) {
                            mySpinner.setSelection(i);
                            break;
                        }
                    }
                }
            }
        }
    }

    protected boolean isEnabled() {
        // True only in config 0, per initData.
        return queryEnabled;
    }

    /**
     * 按代码查询证券信息(217)，应答由 handler 处理
     */
    final void queryStockByCode(String code) {
        // The reply is matched in handleStockQuery against the code field's text at the moment the
        // reply arrives.
        TradeRequests.requestStockEx(handler, 4, code);
    }

    final void queryAssureInfo(String code) {
        MarginSecuAssureInfoQuery query = new MarginSecuAssureInfoQuery();
        query.setStockCode(code);
        // Uses the current exchangeType, so it gives a meaningful query only after
        // handleStockQuery has set the exchange.
        query.setExchangeType(exchangeType);
        TradeRequests.sendMarginSecuAssureInfoQuery(query, handler);
    }

    /**
     * These static methods forward to the private handlers, so code outside this class can hand
     * over reply packets and account arrays.
     */
    static void access$2300(DanBWDActivity activity, MacsStockExQuery packet) {
        activity.handleStockQuery(packet);
    }

    static void access$2400(DanBWDActivity activity, MarginCorssSysStocksQuery packet) {
        activity.handleCrossSysStocks(packet);
    }

    static void access$2500(DanBWDActivity activity, QueryStockPacket packet) {
        activity.handleStockPacket(packet);
    }

    static void access$2600(DanBWDActivity activity, String[] accts) {
        activity.showAccountChooser(accts);
    }

    private String findExchangeTypeByAccount(String stockAccount) {
        String exchangeType = null;
        // Returns the first exchange key whose account list contains the account. It returns null
        // when the map is empty or no list holds the account, and then the exchange-name label is
        // built from null.
        Map<String, List<String>> allAccts = session
                .getAccountsByExchange();
        // 根据股票帐号找到市场
        if (allAccts.size() > 0) {
            Iterator<String> iter = allAccts.keySet().iterator();
            while (iter.hasNext()) {
                String key = iter.next();
                List<String> accts = allAccts.get(key);
                if (accts != null && accts.size() > 0) {
                    Iterator<String> aiter = accts.iterator();
                    while (aiter.hasNext()) {
                        String acct = aiter.next();
                        if (stockAccount.equals(acct)) {
                            return key;
                        }
                    }
                }
            }
        }
        return exchangeType;
    }

    protected void loadInitialData() {
        // Submit mode in configs 0 and 4 queries holdings for queryAccount, and config 3 queries
        // cross-system stocks. Configs 1 and 2 send nothing at start. Return mode always queries
        // positions.
        if (isSubmit) {
            if (submitConfig == 4 || submitConfig == 0) {
                showProgressDialog();
                requestId = TradeRequests.requestStockQuery(handler, null, queryAccount,
                        session, true);

            } else if (submitConfig == 3) {

                showProgressDialog();
                requestId = TradeRequests.requestCorssSysStocks(handler, null, null, null, true);

            } else if (submitConfig == 1) {
            } else if (submitConfig == 2) {
            }

        } else {
            showProgressDialog();
            requestId = TradeRequests.requestPositionQuery(handler, null, true);
        }
    }

    @Override
    public void initData(Bundle bundle) {
        // The order matters: isSubmit and submitConfig must be set before findViews reads them.
        // enableAmounts and the listeners must be ready before loadInitialData sends a query whose
        // reply writes to them.
        isSubmit = getIntent().getBooleanExtra("dbw", false);
        submitConfig = WinnerApplication.getInstance().getConfigManager().getInt("margin_guarantee_submit");
        // Any config other than 0 turns off the list query flag that isEnabled reports.
        if (submitConfig != 0) {
            queryEnabled = false;
        }
        session = WinnerApplication.getInstance().getStorage().getCurrentUser();
        setContentView(R.layout.trade_securitiesmargin_dbw_activity);
        findViews();
        // The parent's initData runs only after the layout is inflated and the views are found.
        super.initData(bundle);
        enableAmounts = new HashMap<>();
        bindListeners();
        loadInitialData();
    }

    protected void onNetworkEvent(INetworkEvent event) {
        // Each event body is wrapped in a TradeQuery and handled by TradeQueryUpdateTask on the UI
        // thread, because it updates views.
        TradeQuery query = new TradeQuery(event.getMessageBody());
        runOnUiThread(new TradeQueryUpdateTask(this, query));
    }

    protected void fillStockCode(String stockCode, String stockName, String exchange, String stockType) {
        // The stock is cleared first, so the form stays invalid until the new code is resolved.
        // Setting the text triggers the code watcher attached in bindListeners.
        stockInfo = null;
        stockCodeEt.setText(stockCode);
    }

    /**
     * 按当前交易类别选中股东账号下拉框
     */
    protected void selectExchangeAccount(String stockCode) {
        // Selects the first sorted account whose exchange type equals exchangeType. When none
        // matches, or there are no sorted accounts, the current selection stays.
        CharSequence[][] rowData = WinnerApplication.getInstance().getStorage().getCurrentUser().getSortedAccounts();
        if (rowData != null) {
            for (int i = 0; i < rowData[0].length; i++) {
                if (rowData[0][i].equals(exchangeType)) {
                    accountSpinner.setSelection(i);
                    return;
                }
            }
            return;
        }
    }

    @Override
    public CharSequence getCustomTitle() {
        // The title string depends on isSubmit, matching the submit and return modes.
        return isSubmit ? getResources().getString(R.string.rr_dbwdtj)
                : getResources().getString(R.string.rr_dbwdfh);
    }
}
