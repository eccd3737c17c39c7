/*
 * Turns the network replies posted to this handler into login results for LoginActivity and
 * decides where the user goes next. handleMessage closes the progress UI and reports error
 * returns. It hands several function ids to activity callbacks, and parses a login reply into the
 * stock, futures or margin packet chosen by the selected risk level. If the reply belongs to the
 * current login and has no error text, it builds and saves a UserSession, then remembers or
 * forgets the account in ConfigManager. After that, safety or alert dialogs are shown whose
 * buttons end in navigateAfterLogin, through the small listener classes. Shared state lives on the
 * activity: loginSuccess blocks repeat handling until navigateAfterLogin clears it.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.customer.CustomerUserLoginPacket;
import com.wellebex.armo.sdk.common.busi.margin.MarginLoginPacket;
import com.wellebex.armo.sdk.common.busi.trade.futures.FutsLoginPacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.SecuLoginPacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.TradeUserMobileNoQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.widget.SessionTimer;
import com.wellebex.winner.application.navigation.ActivityStack;
import com.wellebex.winner.application.navigation.Navigator;
import com.wellebex.winner.application.hsactivity.message.MessageCenterHelper;
import com.wellebex.winner.model.ClientRiskInfo;
import com.wellebex.winner.model.UserSession;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.AccountHelper;
import com.wellebex.winner.util.ConfigManager;
import com.wellebex.winner.util.RefreshListener;
import com.wellebex.winner.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Built with the implicit-Looper Handler constructor, so it must be created on a thread that has a
 * Looper; handleMessage runs on that thread.
 */
class LoginResultHandler extends Handler {

    /**
     * The login screen whose fields this handler reads and writes; the listener and runnable
     * classes reach the activity through this field.
     */
    final LoginActivity activity;

    LoginResultHandler(LoginActivity activity) {
        this.activity = activity;
    }

    /**
     * Leaves the login screen once the session is stored. It asks ActivityStack to finish route
     * 1-21-4 and resets the SessionTimer expiry flag and loginSuccess. It then picks the target
     * from the launching intent's extras or, failing those, from the event's function id. It is
     * called directly from handleMessage or later from a dialog button listener.
     */
    final void navigateAfterLogin(INetworkEvent event) {

        ActivityStack.getInstance().finishByRoute("1-21-4");

        SessionTimer.getInstance().expired = false;
        // Cleared so the next reply is processed again; handleMessage skips its whole login block
        // while this is true.
        activity.loginSuccess = false;
        // 根据它的类型来跳转不同的页面

        Intent intent = activity.getIntent();
        // A non-empty from_activity_id sends the user back there with the original intent. This
        // branch never reaches activity.finish(), unlike the else branch below.
        if (!StringUtils.isEmpty(activity.getIntent().getStringExtra("from_activity_id"))) {
            Navigator.navigateWithIntent(activity,
                    activity.getIntent().getStringExtra("from_activity_id"), activity.getIntent());
        } else {
            String nextActivityId = intent.getStringExtra("next_activity_id");
            if (nextActivityId != null) {
                // For next id my_info_login_return, or a true my_info_switch_account extra, the
                // current user's client id and fund account are sent through
                // TradeRequests.sendAppClientInfo with this handler passed along. The screen then
                // closes without navigating.
                if (nextActivityId.equals("my_info_login_return")
                        || intent.getBooleanExtra("my_info_switch_account", false)) {
                    TradeRequests.sendAppClientInfo(WinnerApplication.getInstance().getSessionManager().getCurrentUser().getClientId(),
                            WinnerApplication.getInstance().getSessionManager().getCurrentUser().getFundAccount(),
                            this);

                    activity.finish();
                } else if (nextActivityId.equals("my_info_login")) {
                    TradeRequests.sendAppClientInfo(WinnerApplication.getInstance().getSessionManager().getCurrentUser().getClientId(),
                            WinnerApplication.getInstance().getSessionManager().getCurrentUser().getFundAccount(),
                            this);

                    // Same report as above, but the user then goes to route 1-33 with an empty
                    // Intent, so none of the login intent's extras carry over.
                    Navigator.navigateWithIntent(activity, "1-33", new Intent());
                    activity.finish();
                } else {
                    // creditMode is checked before creditFlag. A target that does not start with
                    // 1-21-9 is swapped for 1-21-9, and the intent, still holding
                    // next_activity_id, is passed along. Example: creditMode true with next 1-21-4
                    // opens 1-21-9, while next 1-21-9-3 opens 1-21-9-3 directly.
                    if (activity.creditMode && !nextActivityId.startsWith("1-21-9")) {
                        Navigator.navigateWithIntent(activity, "1-21-9", intent);
                        activity.finish();
                    } else if (activity.creditFlag && !nextActivityId.startsWith("1-21-24")) {
                        Navigator.navigateWithIntent(activity, "1-21-24", intent);
                        activity.finish();
                    } else {
                        Navigator.navigateWithIntent(activity, nextActivityId, intent);
                        activity.finish();
                    }
                }
            } else {
                // A 28017 reply from a futures login goes to the futures page "2-8" below.
                if (event.getFunctionId() == 200 || (event.getFunctionId() == 28017
                        && 2 != activity.selectedRiskInfo.getRiskLevel())) {
                    // With no next id, a 200 reply or a non-level-2 28017 reply lands on a page
                    // chosen in the same order: creditMode gives 1-21-9, creditFlag gives 1-21-24,
                    // otherwise 1-21-4. The risk level and creditMode read here may already have
                    // been rewritten by handleMessage from the reply's asset type.
                    String pageId;
                    if (activity.creditMode) {
                        pageId = "1-21-9";
                    } else if (activity.creditFlag) {
                        pageId = "1-21-24";
                    } else {
                        pageId = "1-21-4";
                    }
                    Navigator.navigateWithIntent(activity, pageId, intent);
                } else if (event.getFunctionId() == 28017) {
                    Navigator.navigateWithIntent(activity, "2-8", intent);
                }
            }

            // Reached by every next_activity_id case and the fallback. For a function id other
            // than 200 or 28017 this is the only effect, so the screen closes with no new page.
            activity.finish();
        }
    }


    /**
     * Processes one reply in a fixed order. It closes the progress UI and reports return-code
     * errors. Next it passes non-login function ids to the activity and parses the login packet.
     * Only when the reply matches the current login and has no error text does it build and save
     * the session and then navigate.
     */
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        // Every message posted here must carry an INetworkEvent in obj, or this cast throws
        // ClassCastException.
        final INetworkEvent event = (INetworkEvent) msg.obj;
        // Both progress indicators close before any branch, so ignored replies and early returns
        // also remove them.
        activity.dismissProgress();
        activity.progressDialog.dismiss();
        // 处理打包等网络错误
        if (event.getReturnCode() != 0) {
            // A non-zero return code is reported even when loginSuccess is already set; the
            // runnable toasts the event's own error text on the UI thread.
            activity.runOnUiThread(new LoginErrorWithProductRunnable(this, event));

        } else if (!activity.loginSuccess) {// 防止被执行两次
            // While verifyPending is set, the customer-login reply is handled entirely by the
            // activity and nothing below runs for it.
            if (activity.verifyPending && event.getFunctionId() == CustomerUserLoginPacket.FUNCTION_ID) {
                activity.handleLoginResult(event);
            } else {
                // A 710030 reply stores client_id as the current user's web client id. It does not
                // return, so it then continues into the dispatch below.
                if (event.getFunctionId() == 710030) {
                    TablePacket pkt = new TablePacket(event.getMessageBody());
                    WinnerApplication.getInstance().getSessionManager().getCurrentUser().setWebClientId(pkt.getInfoByParam("client_id"));
                }

                // These three callback branches do not return. After them, control reaches the
                // error-text and event-id checks below with whatever loginErrorInfo and
                // loginEventId already hold.
                if (event.getFunctionId() == TradeUserMobileNoQuery.FUNCTION_ID) {
                    activity.showMobileVerifyDialog(event);


                } else if (event.getFunctionId() == 28009) {
                    activity.onSpecialVerifyResult(event);

                } else if (event.getFunctionId() == 28363) {
                    activity.onSmsSent(event);

                } else if (((1 == activity.selectedRiskInfo.getRiskLevel() || 4 == activity.selectedRiskInfo
                        .getRiskLevel()) && (200 == event
                        .getFunctionId() || 28017 == event
                        .getFunctionId()))) {

                    // Levels 1 and 4 parse 200 and 28017 replies as a stock login packet and read
                    // the user id under the activity's userIdParam key. loginSuccess is set at
                    // once, even when the packet reports an error, so later replies are skipped
                    // until it is cleared; navigateAfterLogin clears it.
                    activity.secuLoginPacket = new SecuLoginPacket(event.getMessageBody());
                    activity.loginUserValue = activity.secuLoginPacket
                            .getInfoByParam(activity.userIdParam);

                    activity.loginSuccess = true;
                    // A getErrorNo() of "0" gives null. Any other code keeps the packet's error
                    // info, which sends the reply down the toast path below.
                    activity.loginErrorInfo = activity.secuLoginPacket.getErrorNo()
                            .equals("0") ? null : activity.secuLoginPacket.getErrorInfo();
                } else if (2 == activity.selectedRiskInfo.getRiskLevel()
                        && event.getFunctionId() == 28017) {
                    // Only a level-2 selection with a 28017 reply fills the futures packet, with
                    // the same user-id, loginSuccess and error-text bookkeeping.
                    activity.futsLoginPacket = new FutsLoginPacket(event.getMessageBody());
                    String userId = activity.futsLoginPacket
                            .getInfoByParam(activity.userIdParam);
                    activity.loginUserValue = userId;
                    activity.loginSuccess = true;
                    activity.loginErrorInfo = activity.futsLoginPacket.getErrorNo().equals("0") ? null
                            : activity.futsLoginPacket.getErrorInfo();
                } else if (3 == activity.selectedRiskInfo.getRiskLevel()
                        && event.getFunctionId() == 200) {
                    // Level 3 with a 200 reply fills the margin packet. Other pairings, such as
                    // level 3 with 28017 or level 2 with 200, fall through to the bare return.
                    activity.marginLoginPacket = new MarginLoginPacket(event.getMessageBody());
                    String userId = activity.marginLoginPacket
                            .getInfoByParam(activity.userIdParam);
                    activity.loginUserValue = userId;
                    activity.loginSuccess = true;
                    activity.loginErrorInfo = activity.marginLoginPacket.getErrorNo().equals("0") ? null
                            : activity.marginLoginPacket.getErrorInfo();
                } else {
                    // Drops the reply with no message and leaves loginSuccess unchanged.
                    return;
                }
                // Non-empty error text goes to the toast runnable; no session is saved and no
                // navigation starts.
                if (!StringUtils.isEmpty(activity.loginErrorInfo)) {
                    activity.runOnUiThread(new LoginErrorToastRunnable(this, event));

                } else if (!((event.getEventId() != activity.loginEventId) && (event
                        .getEventId() != 0))) {
                    // A screen that is already finishing saves nothing.
                    if (activity.isFinishing()) {
                        return;
                    }
                    activity.loginSuccess = true;
                    String accountContent = null;
                    String initDate = null;
                    String clientRights = null;
                    String clientId = null;
                    String branchNo = null;
                    String alertInfo = null;
                    String corpCode = null;
                    String loginDate = null;
                    String sessionNo = null;
                    String userCode = null;
                    String assetProp = null;
                    String clientName = null;
                    String corpEndDate = null;
                    String corpRiskLevel = null;
                    String corpRisklevelName = null;
                    String validFlag = null;
                    String userParam1 = null;
                    String userParam2 = null;
                    String userParam3 = null;
                    // HashMap accepts null values, so fields a branch never fills are stored as
                    // null entries, and a later put on the same key replaces the earlier value.
                    Map<String, String> params = new HashMap<>();
                    if ((1 == activity.selectedRiskInfo.getRiskLevel() || 4 == activity.selectedRiskInfo
                            .getRiskLevel())
                            && (event.getFunctionId() == 200 || event
                            .getFunctionId() == 28017)) {// 否则为用户登录
                        // Stock path: a blank fund account shows a message and returns before any
                        // session state is written, with loginSuccess still true.
                        accountContent = activity.secuLoginPacket.getFundAccount();
                        if (accountContent != null && accountContent.trim().length() > 0) {
                        } else {
                            activity.showMessage("柜台没有返回资金账号！");
                            return;
                        }

                        branchNo = activity.secuLoginPacket.getBranchNo();// 服务器重新获取营业部编号

                        // A blank branch number from the reply falls back to the branch spinner.
                        // Position p reads getMatrix()[1][p], so position 2 gives matrix[1][2].
                        // With no selection the branch stays null. The futures and margin branches
                        // repeat this fallback.
                        if (branchNo == null || branchNo.trim().length() <= 0) {
                            int branchIndex = activity.branchSpinner.getSelectedItemPosition();
                            if (branchIndex != Spinner.INVALID_POSITION) {
                                branchNo = activity.selectedRiskInfo.getMatrix()[1][branchIndex];
                            } else {
                                branchNo = null;
                            }
                        }
                        sessionNo = activity.secuLoginPacket.getSessionNo();
                        if (StringUtils.isEmpty(sessionNo)) {
                            sessionNo = activity.secuLoginPacket.getSessionNo();
                        }
                        // SessionNo is put here even when empty, unlike the futures and margin
                        // branches; the final SessionNo put further down replaces it anyway.
                        params.put("SessionNo", sessionNo);

                        userCode = activity.secuLoginPacket.getUserCode();
                        if (!StringUtils.isEmpty(userCode)) {
                            params.put("UserCode", userCode);
                        }


                        // A whitespace-only client id is stored as null.
                        clientId = activity.secuLoginPacket.getClientId();
                        if (clientId == null || clientId.trim().length() <= 0) {
                            clientId = null;
                        }

                        // 客户名称
                        clientName = activity.secuLoginPacket.getClientName();
                        userParam1 = activity.secuLoginPacket.getUserParam1();
                        userParam2 = activity.secuLoginPacket.getUserParam2();
                        userParam3 = activity.secuLoginPacket.getUserParam3();

                        alertInfo = activity.secuLoginPacket.getAlertInfo();
                        // loginDate is built from the packet's login date and login time through
                        // combineAccountName; it later fills the last-login-time field.
                        loginDate = AccountHelper.combineAccountName(
                                activity.secuLoginPacket.getLoginDate(),
                                activity.secuLoginPacket.getLoginTime());

                        corpEndDate = activity.secuLoginPacket.getCorpEndDate();
                        corpRiskLevel = activity.secuLoginPacket.getCorpRiskLevel();
                        corpRisklevelName = activity.secuLoginPacket.getCorpRisklevelName();
                        validFlag = activity.secuLoginPacket.getValidFlag();

                        // The asset type drives the risk-level and creditMode rewrite further
                        // down.
                        assetProp = activity.secuLoginPacket.getAssetType();

                        clientRights = activity.secuLoginPacket.getClientRights();

                    } else if (2 == activity.selectedRiskInfo.getRiskLevel()
                            && event.getFunctionId() == 28017) {// 否则为期货登录

                        // Futures path: the missing-account message goes through
                        // StringUtils.showMessage rather than the activity.
                        accountContent = activity.futsLoginPacket.getFundAccount();
                        if (accountContent != null && accountContent.trim().length() > 0) {
                        } else {
                            StringUtils.showMessage("柜台没有返回资金账号！");
                            return;
                        }
                        branchNo = activity.futsLoginPacket.getBranchNo();
                        if (branchNo == null || branchNo.trim().length() <= 0) {
                            int branchIndex = activity.branchSpinner.getSelectedItemPosition();
                            if (branchIndex != Spinner.INVALID_POSITION) {
                                branchNo = activity.selectedRiskInfo.getMatrix()[1][branchIndex];
                            } else {
                                branchNo = null;
                            }
                        }

                        // initDate is filled only by the futures and margin branches; on the stock
                        // path init_date is stored as null.
                        initDate = activity.futsLoginPacket.getInitDate();

                        // 期货登录的会话号和客户id只放入参数表
                        String futsSessionNo = activity.futsLoginPacket.getSessionNo();
                        sessionNo = futsSessionNo;
                        // Futures keeps its client id only in params. sessionNo carries the
                        // futures session number into the shared SessionNo put below.
                        if (!StringUtils.isEmpty(futsSessionNo)) {
                            params.put("SessionNo", futsSessionNo);
                        }
                        // For futures, UserCode comes from getUserData.
                        userCode = activity.futsLoginPacket.getUserData();
                        if (!StringUtils.isEmpty(userCode)) {
                            params.put("UserCode", userCode);
                        }


                        // The local clientId stays null on this path, so session.setClientId
                        // receives null; a blank futures id adds no client_id entry.
                        String futsClientId = activity.futsLoginPacket.getClientId();
                        if (futsClientId != null && futsClientId.trim().length() > 0) {
                            params.put("client_id", futsClientId);
                        }

                        // 客户名称
                        clientName = activity.futsLoginPacket.getClientName();
                        // Futures fills no asset type, so the rewrite below is skipped; corp
                        // fields, user params and client rights are stored as null.
                        alertInfo = activity.futsLoginPacket.getAlertInfo();
                        loginDate = AccountHelper.combineAccountName(
                                activity.futsLoginPacket.getLoginDate(),
                                activity.futsLoginPacket.getLoginTime());
                    } else if (3 == activity.selectedRiskInfo.getRiskLevel()
                            && event.getFunctionId() == 200) {
                        accountContent = activity.marginLoginPacket.getFundAccount();
                        if (accountContent != null && accountContent.trim().length() > 0) {
                        } else {
                            activity.showMessage("柜台没有返回资金账号！");
                            return;
                        }
                        branchNo = activity.marginLoginPacket.getBranchNo();
                        if (branchNo == null || branchNo.trim().length() <= 0) {
                            int branchIndex = activity.branchSpinner.getSelectedItemPosition();
                            if (branchIndex != Spinner.INVALID_POSITION) {
                                branchNo = activity.selectedRiskInfo.getMatrix()[1][branchIndex];
                            } else {
                                branchNo = null;
                            }
                        }
                        sessionNo = activity.marginLoginPacket.getSessionNo();
                        if (!StringUtils.isEmpty(sessionNo)) {
                            params.put("SessionNo", sessionNo);
                        }

                        userCode = activity.marginLoginPacket.getUserCode();
                        if (!StringUtils.isEmpty(userCode)) {
                            params.put("UserCode", userCode);
                        }


                        clientId = activity.marginLoginPacket.getClientId();
                        if (clientId == null || clientId.trim().length() <= 0) {
                            clientId = null;
                        }

                        // 客户名称
                        clientName = activity.marginLoginPacket.getClientName();
                        initDate = activity.marginLoginPacket.getInitDate();
                        // Margin reads alert_info by key rather than through a getter.
                        alertInfo = activity.marginLoginPacket
                                .getInfoByParam("alert_info");
                        loginDate = AccountHelper.combineAccountName(
                                activity.marginLoginPacket.getLoginDate(),
                                activity.marginLoginPacket.getLoginTime());

                        assetProp = activity.marginLoginPacket.getAssetType();

                        userParam1 = activity.marginLoginPacket.getUserParam1();
                        userParam2 = activity.marginLoginPacket.getUserParam2();
                        userParam3 = activity.marginLoginPacket.getUserParam3();

                        // Read again so the shared SessionNo put below carries the margin session
                        // number.
                        sessionNo = activity.marginLoginPacket.getSessionNo();
                    }

                    // 缓存用户信息

                    int index = activity.accountTypeSpinner.getSelectedItemPosition();
                    // The account-type spinner position indexes getRecords() directly, so an
                    // account type must be selected; that record's inputContent and contentType
                    // are copied.
                    params.put("input_content", activity.selectedRiskInfo.getRecords()
                            .get(index).inputContent);
                    params.put("content_type", activity.selectedRiskInfo.getRecords()
                            .get(index).contentType);
                    params.put("init_date", initDate);


                    params.put("corp_end_date", corpEndDate);
                    params.put("corp_risk_level", corpRiskLevel);
                    params.put("corp_risklevel_name", corpRisklevelName);
                    params.put("corp_valid_flag", validFlag);

                    params.put("UserParam1", userParam1);
                    params.put("UserParam2", userParam2);
                    params.put("UserParam3", userParam3);
                    // Last write of SessionNo for every path: it replaces any branch put and
                    // stores null when no session number was parsed.
                    params.put("SessionNo", sessionNo);
                    // entrust_safety is the value of the safety type at the safetyTypeSpinner
                    // position, indexed the same way as the account type.
                    params.put("entrust_safety", activity.safetyTypes.get(
                            activity.safetyTypeSpinner.getSelectedItemPosition()).getValue());
                    // 能控制的分组
                    params.put("client_rights", clientRights);
                    // Branch and operating branch get the same number; account and password come
                    // from the edit fields as typed.
                    UserSession session = new UserSession();
                    session.setParams(params);
                    session.setFundAccount(accountContent);
                    session.setBranchNo(branchNo);
                    session.setOpBranchNo(branchNo);
                    session.setLoginDate(loginDate);
                    session.setClientId(clientId);
                    session.setClientName(clientName);
                    session.setAccountContent(activity.accountEdit.getText().toString());
                    session.setPassword(activity.passwordEdit.getText().toString());


                    ClientRiskInfo riskInfoI = activity.selectedRiskInfo;
                    // Captured before the asset-type rewrite below, so the safety dialog later
                    // reads the packet that was actually filled. Example: a level-1 selection with
                    // asset type 1 becomes level 3 here, yet loginRiskLevel stays 1 and the stock
                    // packet is used.
                    final int loginRiskLevel = riskInfoI.getRiskLevel();

                    // riskInfoI is the activity's selectedRiskInfo, so this rewrite changes the
                    // selection itself. Asset type 0 with creditFlag gives 个股期权 at level 4. 0
                    // alone gives 普通交易 at level 1, and 1 gives 融资融券 at level 3 with creditMode on.
                    // Any other value leaves level, corp code and creditMode unchanged.
                    if (!StringUtils.isEmpty(assetProp)) {
                        if ("0".equals(assetProp) && activity.creditFlag) {// 个股期权资产类型为0
                            activity.creditMode = false;
                            corpCode = "个股期权";
                            riskInfoI.setCorpCode(corpCode);
                            riskInfoI.setRiskLevel(4);
                        } else if ("0".equals(assetProp)) {// 普通交易
                            activity.creditMode = false;
                            corpCode = "普通交易";
                            riskInfoI.setCorpCode(corpCode);
                            riskInfoI.setRiskLevel(1);
                        } else if ("1".equals(assetProp)) {// 信用交易
                            activity.creditMode = true;
                            corpCode = "融资融券";
                            riskInfoI.setCorpCode(corpCode);
                            riskInfoI.setRiskLevel(3);
                        }
                    }

                    session.setRiskInfo(riskInfoI);


                    session.setMainSeats(activity.getMainSeats());
                    session.setOtherSeats(activity.getOtherSeats());
                    // The session is saved here, before the remember-me writes and any dialog.
                    WinnerApplication.getInstance().getSessionManager().saveSession(session, true);
                    // When the margin_guarantee_submit config value is neither 0 nor 4, the
                    // current user gets an empty UserSession as parent user.
                    int resultCode = WinnerApplication.getInstance().getConfig().getInt("margin_guarantee_submit");
                    if (resultCode != 0 && resultCode != 4) {
                        WinnerApplication.getInstance().getSessionManager().getCurrentUser().setParentUser(new UserSession());
                    }
                    AccountHelper.addRefreshListener((RefreshListener) null);

                    ConfigManager config = ConfigManager.from(activity.getApplicationContext());
                    // runSaveAccount gets the checkbox state first; the config writes below then
                    // run under a lock on config inside one database transaction.
                    activity.runSaveAccount(config, activity.rememberCheck.isChecked());
                    if (activity.rememberCheck.isChecked()) {
                        synchronized (config) {
                            config.getDatabase().beginTransaction();
                            // Keys carry tradeTypeIndex as a suffix, so index 2 writes remember2,
                            // account2, acctype2 and branchno2. tradetype has no suffix and is
                            // written only here, so unchecking does not remove it.
                            config.putValue("remember" + activity.tradeTypeIndex, "true", null);
                            config.putValue("account" + activity.tradeTypeIndex, activity.accountEdit.getText()
                                    .toString(), null);
                            config.putValue("acctype" + activity.tradeTypeIndex, String
                                    .valueOf(activity.accountTypeSpinner.getSelectedItemPosition()), null);
                            config.putValue("branchno" + activity.tradeTypeIndex, String
                                    .valueOf(activity.branchSpinner.getSelectedItemPosition()), null);
                            config.putValue("tradetype", String
                                    .valueOf(activity.tradeTypeIndex), null);
                            config.getDatabase().setTransactionSuccessful();
                            config.getDatabase().endTransaction();
                        }
                    } else {
                        synchronized (config) {
                            config.getDatabase().beginTransaction();
                            // When unchecked, the four suffixed keys for this trade type are
                            // removed and entries for other trade types remain.
                            config.removeValue("remember" + activity.tradeTypeIndex);
                            config.removeValue("account" + activity.tradeTypeIndex);
                            config.removeValue("acctype" + activity.tradeTypeIndex);
                            config.removeValue("branchno" + activity.tradeTypeIndex);
                            config.getDatabase().setTransactionSuccessful();
                            config.getDatabase().endTransaction();
                        }
                    }

                    // updateSavedAccount receives the same checkbox state after the config writes
                    // have committed.
                    activity.updateSavedAccount(activity.rememberCheck.isChecked());

                    // Both of these calls run before either the hybrid or the dialog path.
                    TradeRequests.recordOperation(accountContent, "2", true);
                    MessageCenterHelper.requestMessageService(activity, null);
                    // Hybrid logins skip onTradeLogin and every dialog and go to one route chosen
                    // by the first flag set: Dt 1-24, Ir 1-25, Data 1-93, Pc 1-34, Mi 1-33. With
                    // none set nothing navigates. This path never calls navigateAfterLogin, so
                    // loginSuccess stays true.
                    if (activity.isHybrid) {
                        Intent intent = new Intent();
                        // web_url and title are copied only when present; the new intent carries
                        // nothing else.
                        String webUrl = activity.getIntent().getStringExtra("web_url");
                        if (webUrl != null) {
                            intent.putExtra("web_url", webUrl);
                        }
                        if (activity.hybridTitle != null) {
                            intent.putExtra("title", activity.hybridTitle);
                        }
                        // Skips navigation if the screen began finishing after the earlier check.
                        if (activity.isFinishing()) {
                            return;
                        }
                        if (activity.isHybridDt) {
                            Navigator.navigateWithIntent(activity, "1-24", intent);
                        } else if (activity.isHybridIr) {
                            Navigator.navigateWithIntent(activity, "1-25", intent);
                        } else if (activity.isHybridData) {
                            Navigator.navigateWithIntent(activity, "1-93", intent);
                        } else if (activity.isHybridPc) {
                            Navigator.navigateWithIntent(activity, "1-34", intent);
                        } else if (activity.isHybridMi) {
                            Navigator.navigateWithIntent(activity, "1-33", intent);
                        }
                    } else {
                        // Runs for every non-hybrid login before any dialog is built.
                        WinnerApplication.getInstance().onTradeLogin();
                        // With function 1-21-20 enabled, a safety-information dialog is built;
                        // otherwise only the alert text, if any, is shown before navigating.
                        if (activity.getWinnerApplication().getDbManager().isFunctionEnabled("1-21-20")) {
                            AlertDialog.Builder adBuilder = new AlertDialog.Builder(activity);
                            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            View view = inflater.inflate(R.layout.safety_info, null);
                            TextView reservedInfo = (TextView) view.findViewById(R.id.reserved_info);
                            TextView lastLoginTime = (TextView) view.findViewById(R.id.last_login_time);
                            TextView networkAddr = (TextView) view.findViewById(R.id.network_addr);
                            TextView macAddr = (TextView) view.findViewById(R.id.mac_addr);
                            TextView addr = (TextView) view.findViewById(R.id.addr);
                            TextView textTips = (TextView) view.findViewById(R.id.safety_info_tips);
                            LinearLayout regonRow = (LinearLayout) view.findViewById(R.id.regon_row);
                            // The sercices_telephone config value fills the placeholder in the
                            // safety tip string.
                            String tel = activity.getWinnerApplication().getConfig().getValue("sercices_telephone");
                            String format = activity.getText(R.string.safety_info_tips).toString();
                            textTips.setText(String.format(format, tel));
                            // 增加保留信息
                            String reservedInfoValue = null;
                            String networkAddrValue = null;
                            String macAddrValue = null;
                            String addrValue = null;
                            // Levels 1 and 4 take values from the stock packet and level 3 from
                            // the margin packet. A null last station falls back to defaultStation,
                            // but an empty one is kept. Any other level, such as 2, leaves all
                            // four values null and blanks the login time.
                            if (1 == loginRiskLevel || 4 == loginRiskLevel) {
                                reservedInfoValue = activity.secuLoginPacket.getUserReserveMesg();
                                networkAddrValue = activity.secuLoginPacket.getLastOpStation() != null ? activity.secuLoginPacket.getLastOpStation() : activity.defaultStation;
                                macAddrValue = activity.secuLoginPacket.getLastMacAddr();
                                addrValue = activity.secuLoginPacket.getLastLoginRegion();

                            } else if (3 == loginRiskLevel) {
                                reservedInfoValue = activity.marginLoginPacket.getUserReserveMesg();
                                networkAddrValue = activity.marginLoginPacket.getLastOpStation() != null ? activity.marginLoginPacket.getLastOpStation() : activity.defaultStation;
                                macAddrValue = activity.marginLoginPacket.getLastMacAddr();
                                addrValue = activity.marginLoginPacket.getLastLoginRegion();
                            } else {
                                loginDate = null;
                            }
                            // These values go onto the session and into the dialog's text views.
                            session.setUserReserveMesg(reservedInfoValue);
                            session.setLastOpIp(networkAddrValue);
                            session.setLastMacAddr(macAddrValue);
                            session.setLastLoginRegion(addrValue);
                            reservedInfo.setText(reservedInfoValue);
                            lastLoginTime.setText(loginDate);
                            networkAddr.setText(networkAddrValue);
                            macAddr.setText(macAddrValue);
                            addr.setText(addrValue);
                            adBuilder.setTitle("安全信息");
                            adBuilder.setView(view);
                            // Non-cancelable, so the dialog closes only through its confirm
                            // button, which dismisses it and then navigates.
                            AlertDialog dialog = adBuilder
                                    .setCancelable(false)
                                    .setPositiveButton("确定", new DismissAndNavigateListener(this, event))
                                    .create();
                            // 信用交易增加单元格显示标示,不显示该单元格
                            boolean isUnifiedPage = WinnerApplication.getInstance().getConfig().getBoolean("unified_ismiss_value");
                            // unified_ismiss_value hides the region row and also changes how the
                            // margin branch below behaves.
                            if (isUnifiedPage) {
                                regonRow.setVisibility(View.GONE);
                            } else {
                                regonRow.setVisibility(View.VISIBLE);
                            }
                            // The dialog choice follows the possibly rewritten corp code. 普通交易,
                            // 个股期权 and 期货 show it, and 融资融券 shows it unless the page is unified.
                            // Any other code shows nothing and starts no navigation here.
                            if (riskInfoI.getCorpCode().equals("普通交易") || riskInfoI.getCorpCode().equals("个股期权")
                                    || riskInfoI.getCorpCode().equals("期货")) {
                                dialog.show();
                            } else if (riskInfoI.getCorpCode().equals("融资融券")) {
                                // Unified margin logins skip the safety dialog. A non-empty alert
                                // gets a non-cancelable dialog whose button navigates; otherwise
                                // navigation is immediate. Both branches return, so the extra
                                // alert below is not shown.
                                if (isUnifiedPage) {
                                    // 统一版不显示安全信息框，只显示提示信息后跳转
                                    if (!StringUtils.isEmpty(alertInfo)) {
                                        new AlertDialog.Builder(activity)
                                                .setCancelable(false)
                                                .setMessage(alertInfo)
                                                .setPositiveButton("确定", new AlertConfirmNavigateListener(this, event)).create().show();

                                        return;
                                    } else {
                                        navigateAfterLogin(event);
                                        return;
                                    }

                                }
                                dialog.show();
                            }
                            // Shown after the safety dialog. Its button only closes it, and
                            // navigation still waits for the safety dialog's confirm.
                            if (!StringUtils.isEmpty(alertInfo)) {
                                new AlertDialog.Builder(activity)
                                        .setMessage(alertInfo)
                                        .setPositiveButton("确定", null).create().show();
                            }
                        } else {
                            // 公告处理
                            if (!StringUtils.isEmpty(alertInfo)) {
                                // Without the safety dialog, a non-empty alert must be confirmed
                                // before navigating; otherwise navigation happens at once.
                                new AlertDialog.Builder(activity)
                                        .setCancelable(false)
                                        .setMessage(alertInfo)
                                        .setPositiveButton("确定", new AlertOkNavigateListener(this, event)).create()
                                        .show();
                            } else {
                                navigateAfterLogin(event);
                            }
                        }
                    }
                }
            }
        }
    }
}
