/*
 * Runs on the UI thread with a login reply carried in the Message and updates the login screen
 * from it. A failed reply hides the progress dialog, refills the safety type list when function
 * 200 returns error 716044, shows the error unless showSafetyType is set, and clears the password
 * fields. A successful SecuLoginPacket reply is turned into a UserSession. That session is saved
 * in application storage as an account, and the activity then navigates to the next page.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.content.Intent;
import android.os.Message;
import android.widget.Toast;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.SecuLoginPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.navigation.Navigator;
import com.wellebex.winner.model.UserSession;
import com.wellebex.winner.util.AccountHelper;
import com.wellebex.winner.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Handles the response of a DBW login request on the UI thread.
 *
 * <p>Processes SecuLoginPacket results:
 * - Success: builds a UserSession, stores it and opens the next page
 * - Error 716044: fills the safety type list from "auth_product_type"
 * - Error: shows the error message and clears the password fields
 */
class LoginResponseTask implements Runnable {

    final DBWLoginHandler owner;
    final Message message;

    LoginResponseTask(DBWLoginHandler owner, Message message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void run() {
        INetworkEvent event = (INetworkEvent) message.obj;
        owner.activity.dismissProgressDialog();
        // Any non-zero return code is handled as a failure, whatever the function id.
        if (event.getReturnCode() != 0) {
            if (event.getFunctionId() == 200 && event.getErrorNo().equals("716044")) {
                TradePacket resp = new TradePacket(event.getMessageBody());
                String authTypes = resp.getInfoByParam("auth_product_type");
                if (!StringUtils.isEmpty(authTypes)) {
                    // Old entries are cleared first, so the list holds only the types from this
                    // reply.
                    if (owner.activity.safetyTypes.size() > 0) {
                        owner.activity.safetyTypes.clear();
                    }
                    owner.activity.populateSafetyTypes(authTypes);
                }
            }
            if (!owner.activity.showSafetyType) {
                Toast.makeText(owner.activity, event.getErrorInfo(), Toast.LENGTH_SHORT).show();
            }
            owner.activity.passwordEdit.setText("");
            if (owner.activity.safetyPasswordEdit != null) {
                owner.activity.safetyPasswordEdit.setText("");
            }
        } else if (event.getFunctionId() != 722 && event.getFunctionId() == SecuLoginPacket.FUNCTION_ID) {
            SecuLoginPacket loginPacket = new SecuLoginPacket(event.getMessageBody());
            Map<String, String> params = new HashMap<>();
            String fundAccount = loginPacket.getFundAccount();
            if (fundAccount != null && fundAccount.trim().length() > 0) {
                String branchNo = loginPacket.getBranchNo();
                // When the reply carries no branch number, the value at row 1, column 0 of the
                // account's matrix is used instead.
                if (branchNo == null || branchNo.trim().length() <= 0) {
                    branchNo = owner.activity.account.getMatrix()[1][0];
                }
                String sessionNo = loginPacket.getSessionNo();
                // The session number falls back from getSessionNo to getSessionNum, and a blank
                // result is stored as null under SessionNo.
                if (StringUtils.isEmpty((CharSequence) sessionNo)) {
                    sessionNo = loginPacket.getSessionNum();
                }
                if (sessionNo == null || sessionNo.trim().length() <= 0) {
                    sessionNo = null;
                }
                params.put("SessionNo", sessionNo);
                String userCode = loginPacket.getUserCode();
                if (userCode == null || userCode.trim().length() <= 0) {
                    userCode = null;
                }
                // UserCode falls back to the fund account when the reply's user code is blank.
                if (userCode == null) {
                    params.put("UserCode", fundAccount);
                } else {
                    params.put("UserCode", userCode);
                }
                String clientId = loginPacket.getClientId();
                if (clientId == null || clientId.trim().length() <= 0) {
                    clientId = null;
                }
                String loginDate = AccountHelper.combineAccountName(
                        loginPacket.getLoginDate(),
                        loginPacket.getLoginTime()
                );
                // The same branch number fills both branch and operating branch, while the account
                // text and password come from what the user typed.
                UserSession userSession = new UserSession();
                userSession.setParams(params);
                userSession.setFundAccount(fundAccount);
                userSession.setBranchNo(branchNo);
                userSession.setOpBranchNo(branchNo);
                userSession.setLoginDate(loginDate);
                userSession.setClientId(clientId);
                userSession.setAccountContent(owner.activity.clientIdView.getText().toString());
                userSession.setPassword(owner.activity.passwordEdit.getText().toString());
                userSession.setRiskInfo(owner.activity.account);
                // loginPacket cannot be null here, so getAnsDataObj decides. Without answer data
                // the session is built but neither stored nor followed by navigation.
                if (loginPacket != null && loginPacket.getAnsDataObj() != null) {
                    Intent navIntent = new Intent();
                    if (owner.activity.dbwLogin) {
                        navIntent.putExtra("dbw", true);
                    } else {
                        navIntent.putExtra("dbw", false);
                    }
                    // The account is stored even if the activity is finishing; only the navigation
                    // and the success toast are skipped then.
                    WinnerApplication.getInstance().getStorage().addAccount(userSession, true);
                    if (!owner.activity.isFinishing()) {
                        Navigator.navigateWithIntent(owner.activity, "1-21-9-4-1", navIntent);
                        Toast.makeText(owner.activity, "登录成功！", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                // Reached when the reply has no non-blank fund account; no session is built or
                // stored.
                Toast.makeText(owner.activity, "柜台没有返回资金账号！", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
