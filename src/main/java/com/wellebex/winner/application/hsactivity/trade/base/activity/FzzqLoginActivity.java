/*
 * Trade login screen that sends either a stock login or a margin login, chosen by the selected
 * account's risk level, and on a good reply saves the session, remembered settings and account
 * history before navigating on. initViews builds the tabs, inputs and number keyboard, then
 * restores the remembered account. Each switch method resets the inputs and reloads clientRiskInfo
 * and the account list for its level. onLoginClick captures the account, password and entrust way
 * into fields and checks keyboard input and captcha; loginByType then calls secuLogin or
 * marginLogin, and both reply to loginHandler. Navigation waits for a weakly held RefreshListener
 * registered with AccountHelper.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.margin.MarginLoginPacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.SecuLoginPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.application.hsactivity.trade.base.items.ImageAffix;
import com.wellebex.winner.application.items.HsNumSoftKeyBoard;
import com.wellebex.winner.application.navigation.Navigator;
import com.wellebex.winner.application.widget.HsTabView;
import com.wellebex.winner.application.widget.OnLabelClickListener;
import com.wellebex.winner.model.ClientRiskInfo;
import com.wellebex.winner.model.UserSession;
import com.wellebex.winner.net.TradeNetwork;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.AccountHelper;
import com.wellebex.winner.util.ConfigManager;
import com.wellebex.winner.util.NetworkEventHandler;
import com.wellebex.winner.util.ResourceManager;
import com.wellebex.winner.util.RefreshListener;
import com.wellebex.winner.util.StringUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * <b>交易登录</b>
 * <p>
 * 交易登录界面。<br>
 * 该类整合了普通登录、两融登录和期权登录。<br>
 */
public class FzzqLoginActivity extends TradeAbstractActivity {

    /**
     * Logo image of the login screen; looked up in initViews.
     */
    private ImageView      loginLogo;                                       // 登陆界面logo图片

    private HsTabView      loginTabView;                                    // 登陆切换TAB

    // 普通账号登录布局
    LinearLayout           normalAccountLayout;
    AutoCompleteTextView   accountEdit;                                     // 帐号输入框
    EditText               passwordEdit;                                    // 密码输入
    EditText        codeEdit;                                        // 验证码
    private CheckBox       rememberCheck;                                   // 记住账号
    ImageAffix      captchaView;                                     // 显示验证码
    // 令牌布局
    LinearLayout           tokenLayout;
    EditText               tokenEdit;                                       // 动态口令

    HsNumSoftKeyBoard      numKeyboard;                                     // 自定义键盘
    /**
     * Risk info of the account type being logged into. Level 1 or 4 sends a stock login and any
     * other level a margin login; it also keys the account history and the remembered settings.
     */
    private ClientRiskInfo clientRiskInfo;

    private ImageButton    titleHomeButton;
    ProgressBar     progressBar;                                     // 进度条
    Button          titleSearchButton;                               // 标题栏按钮

    ProgressDialog         loadingDialog;
    int             errorCode;
    /**
     * accountContent and password are captured on each login click and reused by the packet
     * builders and saveUserSession, so a reply stored later uses the values typed when the request
     * was sent.
     */
    String          accountContent;
    String          password;
    /**
     * Read from clientRiskInfo.getEndDate() on each login click, defaulting to "7" when that is
     * empty.
     */
    private String         entrustWay;
    // 当前网络事件里面的安全类型
    String          safetyType;
    // 是否需要安全认证
    boolean         validationRequired;

    /**
     * Reads the remember flag and last trade type from ConfigManager; when remembered and the last
     * type was risk level 3, clicks the second (margin) tab. fillLastAccount runs afterwards and
     * sets the checkbox again from whether a history account exists, so its result wins over the
     * stored flag.
     */
    private void restoreRememberState() {
        ConfigManager cm = ConfigManager.getInstance(getApplicationContext());
        String remember = cm.getSetting("fzzq_remember");
        String lastRiskLevel = cm.getSetting("fzzq_tradetype");
        if ("true".equals(remember)) {
            rememberCheck.setChecked(true);
            if (String.valueOf(3).equals(lastRiskLevel)) {
                loginTabView.clickTab(1);
            }
        }
        fillLastAccount();
    }

    /**
     * Takes the first history entry for the current risk level. With one, it ticks remember, fills
     * the account and focuses the password; a null clientRiskInfo, null history or empty first
     * entry counts as no account, unticking remember and focusing the account box.
     */
    private void fillLastAccount() {
        String account = null;
        String history[] = null;
        if (clientRiskInfo != null) {
            history = AccountHelper.getHistoryAccounts(clientRiskInfo.getRiskLevel());
        }
        if (history != null && history.length > 0) {
            account = history[0];
        }
        if (!StringUtils.isEmpty(account)) {
            rememberCheck.setChecked(true);
            accountEdit.setText(account);
            passwordEdit.requestFocus();
        } else {
            rememberCheck.setChecked(false);
            accountEdit.requestFocus();
        }
    }

    private void initViews() {
        // The screen starts on risk level 1, which loginByType treats as a stock login.
        clientRiskInfo = WinnerApplication.getInstance().getStorage().getClientRiskInfo(1);

        // 初始化TAB
        loginTabView = (HsTabView) findViewById(R.id.tabview);
        loginTabView.addTabFromResource(R.string.fzzq_normal_login, R.id.sv);
        loginTabView.addTabFromResource(R.string.fzzq_margin_login, R.id.sv);
        // The option tab is added only when this function key is enabled, so tab index 2 may not
        // exist.
        if (WinnerApplication.getInstance().getDbManager().isFunctionEnabled("1-21-24")) {
            loginTabView.addTabFromResource(R.string.fzzq_option_login, R.id.sv);
        }
        loginTabView.setLabelClickListener(tabSelectListener);

        loginLogo = (ImageView) findViewById(R.id.login_logo);
        normalAccountLayout = (LinearLayout) findViewById(R.id.normal_account_layout);
        tokenLayout = (LinearLayout) findViewById(R.id.token_layout);

        accountEdit = (AutoCompleteTextView) findViewById(R.id.fzzq_login_account);
        loadAccountAdapter();

        passwordEdit = (EditText) findViewById(R.id.fzzq_login_pass);
        codeEdit = (EditText) findViewById(R.id.fzzq_login_code);
        rememberCheck = (CheckBox) findViewById(R.id.remember);
        captchaView = (ImageAffix) findViewById(R.id.captcha_view);
        captchaView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                captchaView.invalidate();
            }
        });
        // The validation row starts hidden; postResetInputs and every loginHandler failure
        // callback hide it again.
        setValidationRowVisible(false);
        tokenEdit = (EditText) findViewById(R.id.fzzq_login_token);
        numKeyboard = (HsNumSoftKeyBoard) findViewById(R.id.keyboard);
        // Only the account and password boxes are bound to the number keyboard; its confirm key
        // runs the full onLoginClick path.
        numKeyboard.setActivity(this);
        numKeyboard.addEditText(accountEdit);
        numKeyboard.addEditText(passwordEdit);
        numKeyboard.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLoginClick();
            }
        });
        numKeyboard.updateNextButton(false);
        findViewById(R.id.fzzq_login_booking).setOnClickListener(actionClickListener);
        findViewById(R.id.fzzq_login_help).setOnClickListener(actionClickListener);
        findViewById(R.id.fzzq_login_site_info).setOnClickListener(actionClickListener);

        // The keyboard is shown on the account box first; restoreRememberState may then move focus
        // to the password box.
        runLoginUi();
        restoreRememberState();
    }

    /**
     * Replaces the drop-down suggestions with the history accounts for the current risk level.
     * With no risk info or a null history, the previous adapter stays in place.
     */
    private void loadAccountAdapter() {
        // 初始化帐号选择列表
        String[] history = null;
        if (clientRiskInfo != null) {
            history = AccountHelper.getHistoryAccounts(clientRiskInfo.getRiskLevel());
        }
        if (history != null) {
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                    R.layout.trade_login_account_dropdown_item, history);
            accountEdit.setAdapter(adapter);
        }
    }

    /**
     * Clears the typed account and resets the other inputs, then switches to risk level 3 risk
     * info. The last account and suggestions for that level are then refilled, and the token box
     * gets focus when both its layout and the box are visible. The clear runs before
     * fillLastAccount so the refilled account survives.
     */
    final void switchToMarginLogin() {
        clearAccountInput();
        clientRiskInfo = WinnerApplication.getInstance().getStorage().getClientRiskInfo(3);
        accountEdit.setHint(R.string.fzzq_login_account);
        fillLastAccount();
        loadAccountAdapter();
        if (tokenLayout.getVisibility() == View.VISIBLE && tokenEdit.getVisibility() == View.VISIBLE) {
            tokenEdit.requestFocus();
        }
    }

    /**
     * Same sequence as switchToMarginLogin, using risk level 1.
     */
    final void switchToNormalLogin() {
        clearAccountInput();
        clientRiskInfo = WinnerApplication.getInstance().getStorage().getClientRiskInfo(1);
        accountEdit.setHint(R.string.fzzq_login_account);
        fillLastAccount();
        loadAccountAdapter();
        if (tokenLayout.getVisibility() == View.VISIBLE && tokenEdit.getVisibility() == View.VISIBLE) {
            tokenEdit.requestFocus();
        }
    }

    /**
     * Same sequence as switchToMarginLogin, using risk level 4.
     */
    final void switchToOptionLogin() {
        clearAccountInput();
        clientRiskInfo = WinnerApplication.getInstance().getStorage().getClientRiskInfo(4);
        accountEdit.setHint(R.string.fzzq_login_account);
        fillLastAccount();
        loadAccountAdapter();
        if (tokenLayout.getVisibility() == View.VISIBLE && tokenEdit.getVisibility() == View.VISIBLE) {
            tokenEdit.requestFocus();
        }
    }

    /**
     * Re-enables the tab view and shows the number keyboard for the account box. runOnUiThread
     * runs this at once when called on the UI thread and posts it otherwise.
     */
    final void runLoginUi() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loginTabView.setEnabled(true);
                // 自定义键盘显示后再取焦点
                numKeyboard.show(accountEdit);
            }
        });

    }

    /**
     * Checks only while the code box is shown: empty input or a mismatch with
     * captchaView.getCode() shows a message and returns false, and a hidden box always passes. The
     * comparison is exact and case-sensitive, so "ab12" against "AB12" fails.
     */
    private boolean checkCaptcha() {
        String captcha = String.valueOf(codeEdit.getText());
        String correctCaptcha = captchaView.getCode();
        if (codeEdit.isShown()) {
            if (StringUtils.isEmpty(captcha)) {
                showMessage("验证码不能为空！");
                return false;
            } else if (!captcha.equals(correctCaptcha)) {
                showMessage("验证码不正确！");
                return false;
            }
        }
        return true;
    }

    /**
     * With validationRequired set, it resends using the account, password and entrust way stored
     * by the earlier click, skipping the keyboard and captcha checks. Otherwise it runs the full
     * onLoginClick path.
     */
    public void onConfirm() {
        if (validationRequired) {
            confirmLogin();
        } else {
            onLoginClick();
        }
    }

    private void confirmLogin() {
        loginByType();
    }


    /**
     * Risk level 1 or 4 sends a stock login and any other level a margin login. The loading dialog
     * is shown after the send call, and also when clientRiskInfo is null and no request was made.
     */
    private void loginByType() {
        if (null != clientRiskInfo) {
            if (clientRiskInfo.getRiskLevel() == 1
                    || clientRiskInfo.getRiskLevel() == 4) {// 普通账户
                secuLogin();
            } else {// 两融信用账户
                marginLogin();
            }
        }
        showLoadingDialog();
    }

    // 普通帐户登录
    private void secuLogin() {
        // Builds the stock login packet from the fields captured by onLoginClick. Without
        // validation the safety type is "1". With validation, the token text goes in as the
        // communication password for "2" and as the dynamic password for "3". Any other non-empty
        // type is sent with no token set, and an empty safetyType falls back to "3" with the token
        // as the dynamic password.
        SecuLoginPacket packet = new SecuLoginPacket();
        packet.setAccountContent(accountContent);
        packet.setPassword(password);
        packet.setInputContent("6");
        packet.setOpEntrustWay(entrustWay);
        if (validationRequired) {
            String pass = tokenEdit.getText().toString();
            if (!StringUtils.isEmpty(safetyType)) {
                if (safetyType.equals("2")) {
                    packet.setCommPwd(pass);
                    packet.setCommpassWord(pass);
                } else if (safetyType.equals("3")) {
                    packet.setDynPwd(pass);
                }
                packet.setEtstSafety(safetyType);
            } else {
                packet.setEtstSafety("3");
                packet.setDynPwd(pass);
            }
        } else {
            packet.setEtstSafety("1");
        }
        // Sent through TradeNetwork with the final flag false, while margin login goes through
        // TradeRequests.sendMarginLogin; both answer to loginHandler.
        TradeNetwork.sendPacket(packet, loginHandler, false);
    }

    // 两融登录
    private void marginLogin() {
        // Same safety-type rules as secuLogin, written through the margin packet's own setters and
        // setEntrustSafety.
        MarginLoginPacket packet = new MarginLoginPacket();
        packet.setAccountContent(accountContent);
        packet.setPassword(password);
        packet.setInputContent("6");
        packet.setOpEntrustWay(entrustWay);
        if (validationRequired) {
            String pass = tokenEdit.getText().toString();
            if (!StringUtils.isEmpty(safetyType)) {
                if (safetyType.equals("2")) {
                    packet.setCommPwd(pass);
                    packet.setCommpassword(pass);
                } else if (safetyType.equals("3")) {
                    packet.setDynPwd(pass);
                }
                packet.setEntrustSafety(safetyType);
            } else {
                packet.setEntrustSafety("3");
                packet.setDynPwd(pass);
            }
        } else {
            packet.setEntrustSafety("1");
        }
        TradeRequests.sendMarginLogin(packet, loginHandler);
    }

    /**
     * The inputs are captured before validation, so even a rejected attempt overwrites
     * accountContent and password. With a null clientRiskInfo, entrustWay keeps its previous value
     * unless that is empty, in which case it becomes "7".
     */
    private void onLoginClick() {
        accountContent = String.valueOf(accountEdit.getText());
        password = String.valueOf(passwordEdit.getText());
        if (null != clientRiskInfo) {
            entrustWay = clientRiskInfo.getEndDate();
        }
        if (StringUtils.isEmpty(entrustWay)) {
            entrustWay = "7";
        }
        // The || short-circuits, so the captcha message only appears once numKeyboard.canLogin()
        // passes.
        if (!numKeyboard.canLogin() || !checkCaptcha()) {
            return;
        }
        loginByType();
    }


    /**
     * Its only callers are the two reply handlers. With remember ticked, it adds the account to
     * history and stores three settings: the remember flag, the account under a key suffixed with
     * the risk level (for example "fzzq_account3" for margin) and the level as trade type.
     * Unticked, it removes the account from history and deletes those settings. Each branch locks
     * the ConfigManager instance and writes the settings in one database transaction.
     */
    private void saveRememberState() {
        ConfigManager cm = ConfigManager.getInstance(getApplicationContext());
        boolean remember = rememberCheck.isChecked();
        if (remember) {
            synchronized (cm) {
                // The history update runs before beginTransaction, outside the transaction that
                // wraps the three settings.
                saveAccountHistory(cm, true);
                cm.getDatabase().beginTransaction();
                cm.putSetting("fzzq_remember", "true", null);
                cm.putSetting("fzzq_account" + clientRiskInfo.getRiskLevel(), accountEdit.getText().toString(), null);
                cm.putSetting("fzzq_tradetype", String.valueOf(clientRiskInfo.getRiskLevel()), null);
                cm.getDatabase().setTransactionSuccessful();
                cm.getDatabase().endTransaction();
            }
        } else {
            synchronized (cm) {
                saveAccountHistory(cm, false);
                cm.getDatabase().beginTransaction();
                cm.removeSetting("fzzq_remember");
                cm.removeSetting("fzzq_account" + clientRiskInfo.getRiskLevel());
                cm.removeSetting("fzzq_tradetype");
                cm.getDatabase().setTransactionSuccessful();
                cm.getDatabase().endTransaction();
            }
        }
    }

    /**
     * Uses the intent's next_activity_id unless it is missing or names this screen. In that case
     * the risk level picks the target: level 1 gives "1-21-4", level 3 gives "1-21-9" and level 4
     * gives "1-21-24", and any other level navigates nowhere. A level 3 login is sent to "1-21-9"
     * unless the requested id starts with it, so a request for "1-21-4" becomes "1-21-9". The
     * original intent is passed on in every branch.
     */
    final void navigateAfterLogin() {
        //启动业务界面
        Intent intent = getIntent();
        String command = intent.getStringExtra("next_activity_id");
        if (command == null || command.equals(getActivityId())) {
            if (clientRiskInfo.getRiskLevel() == 1) {
                command = "1-21-4";
                Navigator.navigateWithIntent(this, command, intent);
            } else if (clientRiskInfo.getRiskLevel() == 3) {
                command = "1-21-9";
                Navigator.navigateWithIntent(this, command, intent);
            } else if (clientRiskInfo.getRiskLevel() == 4) {
                command = "1-21-24";
                Navigator.navigateWithIntent(this, command, intent);
            }
        } else {
            if (clientRiskInfo.getRiskLevel() == 3 && !command.startsWith("1-21-9")) {
                command = "1-21-9";
                Navigator.navigateWithIntent(this, command, intent);
            } else {
                Navigator.navigateWithIntent(this, command, intent);
            }
        }
    }

    /**
     * Shows a cancelable, indeterminate dialog and puts the title progress bar in place of the
     * title button; postDismissProgress reverses both. progressBar and titleSearchButton are
     * assigned only in initTitleBar.
     */
    private void showLoadingDialog() {
        loadingDialog = ProgressDialog.show(this, null, "登录中...", true);
        loadingDialog.setCancelable(true);

        progressBar.setVisibility(View.VISIBLE);
        titleSearchButton.setVisibility(View.GONE);
    }

    /**
     * Does nothing until a dialog has been shown. The reference is kept after dismiss, so later
     * calls dismiss the same dialog again and reset the title views.
     */
    final void postDismissProgress() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (null == loadingDialog) {
                    return;
                }
                loadingDialog.dismiss();
                progressBar.setVisibility(View.GONE);
                titleSearchButton.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * The account box is cleared directly; the other inputs go through postResetInputs.
     */
    private void clearAccountInput() {
        accountEdit.setText("");
        postResetInputs();
    }

    /**
     * Clears the password, captcha and token text and hides the validation row. It runs in
     * loginHandler's onRequestEnd after every reply and in each switch method, so any attempt
     * leaves the password to be typed again.
     */
    final void postResetInputs() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                passwordEdit.setText("");
                codeEdit.setText("");
                tokenEdit.setText("");
                setValidationRowVisible(false);
            }
        });
    }

    /**
     * Parses the stock login reply. With no fund account it only shows a message, so no session is
     * saved and no navigation follows. Otherwise a missing user code falls back to the fund
     * account, and the date and time are joined by combineAccountName. The session (with a null
     * init date), the remembered state and an operation record are then saved.
     */
    private void handleSecuLoginReply(INetworkEvent event) {
        SecuLoginPacket packet = new SecuLoginPacket(event.getMessageBody());
        String fundAccount = packet.getFundAccount();
        if (StringUtils.isEmpty(fundAccount)) {
            showMessage("柜台没有返回资金账号！");
            return;
        }

        String branchNo = packet.getBranchNo();
        String sessionNo = packet.getSessionNo();

        String userCode = packet.getUserCode();
        if (StringUtils.isEmpty(userCode)) {
            // 没有返回用户代码，使用资金账号
            userCode = fundAccount;
        }

        String clientId = packet.getClientId();
        packet.getAlertInfo();
        // 保存session信息
        String time = AccountHelper.combineAccountName(packet.getLoginDate(), packet.getLoginTime());

        saveUserSession(null, time, fundAccount, branchNo, clientId, sessionNo, userCode, packet.getUserParam1(), packet.getUserParam2(), packet.getUserParam3());
        saveRememberState();
        TradeRequests.recordOperation(fundAccount, "2", true);
        // Navigation is not started directly: a MyListener is registered and calls
        // navigateAfterLogin when AccountHelper triggers refresh, and only when validationRequired
        // is false.
        if (!validationRequired) {
            AccountHelper.addRefreshListener(new MyListener(FzzqLoginActivity.this));
        }
    }

    /**
     * Holds the activity through a WeakReference, so the registered listener does not keep the
     * screen from being garbage collected. refresh navigates only while the activity is still
     * reachable.
     */
    static final class MarginLoginCallback implements RefreshListener {

        private WeakReference<FzzqLoginActivity> ref;

        private MarginLoginCallback(FzzqLoginActivity a){
            ref = new WeakReference<>(a);
        }

        @Override
        public void refresh() {
            FzzqLoginActivity a = ref.get();
            if(a!=null){
                a.navigateAfterLogin();
            }
        }
    }

    /**
     * Same weak-reference callback as MarginLoginCallback, registered after a stock login.
     */
    static final class MyListener implements RefreshListener {

        private WeakReference<FzzqLoginActivity> ref;

        private MyListener(FzzqLoginActivity a){
            ref = new WeakReference<>(a);
        }

        @Override
        public void refresh() {
            FzzqLoginActivity a = ref.get();
            if(a!=null){
                a.navigateAfterLogin();
            }
        }
    }

    /**
     * Builds the history entry as account, risk level and "6" joined by commas, such as
     * "12345678,3,6" for a margin account, and adds or removes it through AccountHelper. A null cm
     * falls back to the shared instance.
     */
    private void saveAccountHistory(ConfigManager cm, boolean add) {
        if (cm == null) {
            cm = ConfigManager.getInstance(getApplicationContext());
        }
        int riskLevel = clientRiskInfo.getRiskLevel();
        StringBuilder builder = new StringBuilder(accountEdit.getText().toString());
        builder.append(",").append(riskLevel).append(",").append("6");
        AccountHelper.updateAccountHistory(cm, builder.toString(), add);
    }

    /**
     * Maps the booking, help and site-info views to a page title and a URL from ResourceManager;
     * any other id does nothing.
     */
    private View.OnClickListener actionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.fzzq_login_booking:
                    openWebPage("网上开户", ResourceManager.getBookingUrl());
                    break;
                case R.id.fzzq_login_help:
                    openWebPage("在线帮助", ResourceManager.getTradeHelpUrl());
                    break;
                case R.id.fzzq_login_site_info:
                    openWebPage("营业部信息", ResourceManager.getSiteInfoUrl());
                    break;
            }
        }
    };

    /**
     * Opens the page through Navigator id "1-90", passing the URL and title as intent extras.
     */
    void openWebPage(String title, String url) {
        Intent intent = new Intent();
        intent.putExtra("key_url", url);
        intent.putExtra("activity_title_key", title);
        Navigator.navigateWithIntent(this, "1-90", intent);
    }

    private OnLabelClickListener tabSelectListener = new TabSelectListener2(this);

    /**
     * Applies account details passed in by the caller. A numeric riskLevel of 3 clicks the second
     * tab and any other number the first; a non-numeric or missing value leaves the tab alone. A
     * non-empty account name fills the box and focuses the password.
     */
    private void restoreLoginState(String accountName, String accountType, String riskLevel) {
        if (StringUtils.isNumeric(riskLevel)) {
            if (String.valueOf(3).equals(riskLevel)) {
                loginTabView.clickTab(1);
            } else {
                loginTabView.clickTab(0);
            }
        }
        if (!StringUtils.isEmpty(accountName)) {
            accountEdit.setText(accountName);
            passwordEdit.requestFocus();
        }
    }

    /**
     * branchNo fills both the branch and the op-branch. init_date is null for stock logins and the
     * reply's init date for margin logins. The session also holds the typed account and password
     * and the current risk info. The session token and key are fixed strings rather than reply
     * values.
     */
    private void saveUserSession(String initDate, String loginTime, String fundAccount, String branchNo,
                                 String clientId, String sessionNo, String userCode, String userParam1, String userParam2,
                                 String userParam3) {
        Map<String, String> sessions = new HashMap<String, String>();
        sessions.put("init_date", initDate);
        UserSession session = new UserSession();
        session.setParams(sessions);
        session.setFundAccount(fundAccount);
        session.setBranchNo(branchNo);
        session.setOpBranchNo(branchNo);
        session.setLoginDate(loginTime);
        session.setClientId(clientId);
        session.setAccountContent(accountContent);
        session.setPassword(password);
        session.setRiskInfo(clientRiskInfo);
        session.setSessionToken("客户编号");
        session.setSessionKey("6");
        sessions.put("SessionNo", sessionNo);
        sessions.put("UserCode", userCode);
        sessions.put("UserParam1", userParam1);
        sessions.put("UserParam2", userParam2);
        sessions.put("UserParam3", userParam3);
        WinnerApplication.getInstance().getStorage().saveSession(session, true);
    }


    void setValidationRowVisible(boolean visible) {
        if (visible) {
            findViewById(R.id.validation_row).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.validation_row).setVisibility(View.GONE);
        }
    }

    /**
     * Same flow as handleSecuLoginReply, with three differences. It passes the reply's init date
     * into the session, keeps an empty user code as returned instead of falling back to the fund
     * account, and registers a MarginLoginCallback.
     */
    private void handleMarginLoginReply(INetworkEvent event) {
        MarginLoginPacket packet = new MarginLoginPacket(event.getMessageBody());
        String fundAccount = packet.getFundAccount();
        if (StringUtils.isEmpty(fundAccount)) {
            showMessage("柜台没有返回资金账号！");
            return;
        }
        String branchNo = packet.getBranchNo();
        String clientId = packet.getClientId();

        String sessionNo = packet.getSessionNo();
        String userCode = packet.getUserCode();
        // 保存session信息
        String time = AccountHelper.combineAccountName(packet.getLoginDate(), packet.getLoginTime());

        String date = packet.getInitDate();

        saveUserSession(date, time, fundAccount, branchNo, clientId, sessionNo, userCode, packet.getUserParam1(), packet.getUserParam2(), packet.getUserParam3());
        saveRememberState();
        TradeRequests.recordOperation(fundAccount, "2", true);
        if (!validationRequired) {
            AccountHelper.addRefreshListener(new MarginLoginCallback(FzzqLoginActivity.this));
        }
    }

    /**
     * "0", "1" and "2" each get their own display name, while an empty value, "3" and any unknown
     * value all give the dynamic-token name.
     */
    String getSafetyTypeName(String type) {
        String safetyName = "泉友令动态令牌";
        if (TextUtils.isEmpty(type)) {
            safetyName = "泉友令动态令牌";
        } else if (type.equals("0")) {
            safetyName = "无安全方式";
        } else if (type.equals("1")) {
            safetyName = "泉友令检验码";
        } else if (type.equals("2")) {
            safetyName = "泉友令通讯密码";
        } else if (type.equals("3")) {
            safetyName = "泉友令动态令牌";
        } else {
            safetyName = "泉友令动态令牌";
        }
        return safetyName;
    }

    // 网络操作反馈接口
    private NetworkEventHandler loginHandler = new NetworkEventHandler() {
        // onSuccess parses the reply and then runs onRequestEnd. The three failure callbacks first
        // clear validationRequired, hide the validation row and show a message, then run the same
        // cleanup.
        @Override
        public void onSuccess(Message msg) {
            handleLoginReply((INetworkEvent) msg.obj);
            onRequestEnd();
        }

        @Override
        protected void showErrorInfo(INetworkEvent event) {
            validationRequired = false;
            setValidationRowVisible(false);
            showMessage(event.getErrorInfo());
            onRequestEnd();
        }

        @Override
        protected void onDataError(INetworkEvent event) {
            validationRequired = false;
            setValidationRowVisible(false);
            showMessage(event.getErrorInfo());
            onRequestEnd();
        }

        @Override
        public void onEmptyResponse() {
            validationRequired = false;
            setValidationRowVisible(false);
            showMessage("网络连接超时，请稍后重试！");
            onRequestEnd();
        }

        @Override
        public void onRequestEnd() {
            // Both calls go through runOnUiThread, so network callbacks on other threads still
            // touch the views on the UI thread.
            postResetInputs();
            postDismissProgress();
        }
    };

    /**
     * Only function id 200 is handled, and any other id is ignored. The parser is picked from the
     * current clientRiskInfo, so a switch method called while a request is pending changes which
     * parser reads the reply.
     */
    void handleLoginReply(INetworkEvent event) {
        errorCode = 0;
        if (200 == event.getFunctionId() && (clientRiskInfo.getRiskLevel() == 1 || clientRiskInfo.getRiskLevel() == 4)) {
            handleSecuLoginReply(event);
        } else if (200 == event.getFunctionId() && clientRiskInfo.getRiskLevel() == 3) {
            handleMarginLoginReply(event);
        }

    }

    /**
     * The layout is set before super.initData and initViews. Afterwards the extras set the
     * starting state: a timeout flag, then a token-error flag, shows a dialog whose OK goes back.
     * Otherwise the passed account and trade type are restored.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        setContentView(R.layout.trade_fzzq_login_activity);
        // 建立网络连接
        TradeNetwork.initTradeNet();
        super.initData(savedInstanceState);
        initViews();

        // 判断是否是从其他页面跳转过来重新登录的
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.getBoolean("ifshowdialog")) {
                // 交易超时后的登录
                new AlertDialog.Builder(this).setMessage(R.string.tip_trade_outtime).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        onBackPressed();
                    }
                }).show();
            } else if (bundle.getBoolean("SHOW_TOKEN_ERROR")) {
                // 动态口令错误后的登录
                new AlertDialog.Builder(this).setMessage(R.string.tip_trade_token_error).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        onBackPressed();
                    }
                }).show();
            } else {
                // 恢复跳转传递过来的帐号信息
                String accountName = bundle.getString("login_account");// 获取跳转传递过来的账号
                String accountType = bundle.getString("login_account_type");// 获取跳转传递过来的账户的类型
                String riskLevel = bundle.getString("login_trade_type");// 获取跳转传递过来的交易账户类型
                restoreLoginState(accountName, accountType, riskLevel);
            }
        }
    }

    /**
     * Only without a custom title does it install the login title layout and bind the title
     * button, both as the more-menu trigger and as the keyboard's confirm button. numKeyboard must
     * already be set by initViews when this runs.
     */
    @Override
    protected void initTitleBar() {
        if (!hasCustomTitle()) {
            // 定制窗体标题显示
            getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.winner_title_fzzq_login);
            screenLayout = (RelativeLayout) findViewById(R.id.screen);
            titleText = (TextView) findViewById(R.id.title_text);
            titleHomeButton = (ImageButton) findViewById(R.id.home_button);
            titleHomeButton.setOnClickListener(getHomeClickListener());
            titleSearchButton = (Button) findViewById(R.id.search_button);
            titleSearchButton.setOnClickListener(moreMenuClickListener);

            progressBar = (ProgressBar) findViewById(R.id.progressbar);
            numKeyboard.setConfirmButton(titleSearchButton);
            titleText.setText("交易登录");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
