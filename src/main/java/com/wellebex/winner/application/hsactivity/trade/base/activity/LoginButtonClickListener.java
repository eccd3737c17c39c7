/*
 * Routes each button click on the login screen by view id. For the login button it creates one
 * login packet on the activity, a customer packet when isHybrid and otherwise a stock, futures or
 * margin packet picked by the risk level of selectedRiskInfo. It then fills that packet from the
 * form, checks the inputs and sends it, with replies going to loginHandler and the request id kept
 * in loginEventId. The other ids reload the captcha, close the screen, start deleting a saved
 * account, request a mobile code or open other routes.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;

import com.wellebex.armo.sdk.common.busi.customer.CustomerUserLoginPacket;
import com.wellebex.armo.sdk.common.busi.margin.MarginLoginPacket;
import com.wellebex.armo.sdk.common.busi.trade.futures.FutsLoginPacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.SecuLoginPacket;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.navigation.Navigator;
import com.wellebex.winner.model.AccountOption;
import com.wellebex.winner.net.TradeNetwork;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

class LoginButtonClickListener implements View.OnClickListener {
	final LoginActivity activity;

	LoginButtonClickListener(LoginActivity loginActivity) {
		activity = loginActivity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.login_btn:
			// Risk levels 1 and 4 share the stock packet; a level outside 1 to 4 creates no packet
			// at all.
			if (activity.isHybrid) {
				activity.customerLoginPacket = new CustomerUserLoginPacket();
			} else if (1 == activity.selectedRiskInfo.getRiskLevel() || 4 == activity.selectedRiskInfo.getRiskLevel()) {
				activity.secuLoginPacket = new SecuLoginPacket();
			} else if (2 == activity.selectedRiskInfo.getRiskLevel()) {
				activity.futsLoginPacket = new FutsLoginPacket();
			} else if (3 == activity.selectedRiskInfo.getRiskLevel()) {
				activity.marginLoginPacket = new MarginLoginPacket();
			}
			// In hybrid mode the account, password and code are all required, and the department
			// number is fixed at 10000.
			if (activity.isHybrid) {
				String account = activity.accountEdit.getText().toString();
				String password = activity.passwordEdit.getText().toString();
				String code = activity.safetyPasswordEdit.getText().toString();
				if (account.length() == 0 || password.length() == 0 || code.length() == 0) {
					new AlertDialog.Builder(activity).setMessage(R.string.longin_invalid_dialog_text).setPositiveButton(R.string.dialog_ok_btn_text, null).show();
					activity.loginPending = false;
					break;
				}
				activity.progressDialog = ProgressDialog.show(activity, null, "登录中...", true);
				activity.progressDialog.setCancelable(true);
				activity.customerLoginPacket.setUserNo(account);
				activity.customerLoginPacket.setPasswords(password);
				activity.customerLoginPacket.setDepartNo("10000");
				activity.loginEventId = TradeNetwork.sendPacket(activity.customerLoginPacket, activity.loginHandler, false);
				activity.loginPending = false;
				break;
			}
			// riskLevel folds levels 1 and 4 into 1, so the switch below sets the same stock
			// packet fields for both; for example level 4 gives riskLevel 1, and any other level
			// stays 0 and sets no fields.
			int riskLevel = 0;
			if(1 == activity.selectedRiskInfo.getRiskLevel() || 4 == activity.selectedRiskInfo.getRiskLevel()){
				riskLevel = 1;
			}else if (2 == activity.selectedRiskInfo.getRiskLevel()) {
				riskLevel = 2;
			}else if(3 == activity.selectedRiskInfo.getRiskLevel()) {
				riskLevel = 3;
			}
			// With no safety types the option is "0", which matches none of the option checks
			// below; otherwise the value comes from the safety-type entry at the spinner's
			// position.
			String opValue = activity.safetyTypes.size() == 0 ? "0" : activity.safetyTypes.get(activity.safetyTypeSpinner.getSelectedItemPosition()).getValue();
			String account = activity.accountEdit.getText().toString();
			int selectedPosition = activity.branchSpinner.getSelectedItemPosition();
			// The branch defaults to 1001; when a branch is selected and the risk info has a
			// matrix, row 1 of that matrix at the selected position gives the branch number, so
			// that row must be at least as long as the branch list.
			String branchNo = "1001";
			if(selectedPosition != -1 && activity.selectedRiskInfo.getMatrix() != null){
				branchNo = activity.selectedRiskInfo.getMatrix()[1][selectedPosition];
			}
			switch (riskLevel) {
			case 1:
				activity.secuLoginPacket.setEtstSafety(opValue);
				activity.secuLoginPacket.setEntrustWay(activity.selectedRiskInfo.getEndDate());
				activity.secuLoginPacket.setBranchNum(branchNo);
				break;
			case 2:
				activity.futsLoginPacket.setEtstSafety(opValue);
				activity.futsLoginPacket.setEntrustWay(activity.selectedRiskInfo.getEndDate());
				activity.futsLoginPacket.setBranchNum(branchNo);
				break;
			case 3:
				activity.marginLoginPacket.setEntrustSafety(opValue);
				activity.marginLoginPacket.setOpEntrustWay(activity.selectedRiskInfo.getEndDate());
				activity.marginLoginPacket.setBranchNo(branchNo);
				break;
			}
			String password = activity.passwordEdit.getText().toString();
			String code = activity.safetyPasswordEdit.getText().toString();
			// An invalid password returns before any dialog; unless the database manager allows
			// any password, it must be only ASCII letters and digits, so "abc123" passes while
			// "abc_123" clears the password and code boxes.
			if(StringUtils.isInvalid(password)){
				activity.showMessage("密码错误，请重新输入");
				return;
			}
			if(!WinnerApplication.getInstance().getDbManager().allowsAnyPassword() && !password.matches("^[A-Za-z0-9]+$")){
				activity.showMessage("密码包含字母和数字组成");
				activity.passwordEdit.setText("");
				activity.passwordEdit.requestFocus();
				activity.safetyPasswordEdit.setText("");
				return;
			}
			if (account.length() == 0 || password.length() == 0) {
				new AlertDialog.Builder(activity).setMessage(R.string.longin_invalid_dialog_text).setPositiveButton(R.string.dialog_ok_btn_text, null).show();
				break;
			}	
			// With safety option 1 the code box must be non-empty and equal captchaView.getCode();
			// a mismatch clears the password and code boxes before the error shows.
			if (opValue.equals("1") && code.length() == 0) {
				new AlertDialog.Builder(activity).setMessage(R.string.longin_invalid_dialog_text).setPositiveButton(R.string.dialog_ok_btn_text, null).show();
				break;
			}
			if (opValue.equals("1") && !code.equals(activity.captchaView.getCode())) {
				activity.passwordEdit.setText("");
				activity.passwordEdit.requestFocus();
				activity.safetyPasswordEdit.setText("");
				new AlertDialog.Builder(activity).setMessage(R.string.longin_invalid_captcha_text).setPositiveButton(R.string.dialog_ok_btn_text, null).show();
				break;
			}
			activity.progressDialog = ProgressDialog.show(activity, null, "登录中...", true);
			activity.progressDialog.setCancelable(true);
			// The account-type position indexes selectedRiskInfo.getRecords(), so that list must
			// line up with the account-type spinner entries.
			int position = activity.accountTypeSpinner.getSelectedItemPosition();
			// marginFlag is reset here and set to true again only after a margin login is sent;
			// creditFlag is true only for risk level 4.
			activity.marginFlag = false;
			activity.creditFlag = (4 == activity.selectedRiskInfo.getRiskLevel());
			if (1 == activity.selectedRiskInfo.getRiskLevel() || 4 == activity.selectedRiskInfo.getRiskLevel()) {
				activity.secuLoginPacket.setInputContent(activity.selectedRiskInfo.getRecords().get(position).inputContent);
				activity.secuLoginPacket.setContentType(activity.selectedRiskInfo.getRecords().get(position).contentType);
				activity.secuLoginPacket.setAccountContent(account);
				activity.secuLoginPacket.setPassword(password);
				activity.secuLoginPacket.setOpStation(activity.getWinnerApplication().getSettingsManager().getOpStation());
				// The code box is routed by safety option: 2 fills both comm password fields, 3
				// the dynamic password and 6 the mobile check code; any other option sends no
				// code.
				if (opValue.equals("2")) {
					activity.secuLoginPacket.setCommPwd(code);
					activity.secuLoginPacket.setCommpassWord(code);
				}else if (opValue.equals("3")){
					activity.secuLoginPacket.setDynPwd(code);					
				}else if (opValue.equals("6")){
					activity.secuLoginPacket.setMobCkCode(code);					
				}
				// When credit or margin is enabled the stock login uses subsystem 118 with
				// function id 28017; with only the subsystem setting enabled it sets subsystem 118
				// alone.
				if(WinnerApplication.getInstance().getDbManager().isCreditEnabled()||WinnerApplication.getInstance().getDbManager().isMarginEnabled()){
					activity.secuLoginPacket.setSubSystemNo(118);
					activity.secuLoginPacket.setFunctionId(28017);
				}else if(WinnerApplication.getInstance().getDbManager().isSubSystemEnabled()){
					activity.secuLoginPacket.setSubSystemNo(118);
				}
				activity.loginEventId = TradeRequests.sendSecuLogin(activity.secuLoginPacket, activity.loginHandler);
			} else if (2 == activity.selectedRiskInfo.getRiskLevel()) {
				activity.futsLoginPacket.setInputContent(activity.selectedRiskInfo.getRecords().get(position).inputContent);
				activity.futsLoginPacket.setAccountContent(account);
				activity.futsLoginPacket.setPassword(password);
				activity.futsLoginPacket.setOpStation(activity.getWinnerApplication().getSettingsManager().getOpStation());
				// The futures packet gets no content type, and option 6 sends no code for it.
				if (opValue.equals("2")) {
					activity.futsLoginPacket.setCommPwd(code);
				}else if (opValue.equals("3")){
					activity.futsLoginPacket.setDynPwd(code);					
				}else if (opValue.equals("6")){
				}
				activity.loginEventId = TradeRequests.sendFutsLogin(activity.futsLoginPacket, activity.loginHandler);
			} else if (3 == activity.selectedRiskInfo.getRiskLevel()) {
				activity.marginLoginPacket.setInputContent(activity.selectedRiskInfo.getRecords().get(position).inputContent);
				activity.marginLoginPacket.setContentType(activity.selectedRiskInfo.getRecords().get(position).contentType);
				activity.marginLoginPacket.setAccountContent(account);
				activity.marginLoginPacket.setPassword(password);
				activity.marginLoginPacket.setOpStation(activity.getWinnerApplication().getSettingsManager().getOpStation());
				if (opValue.equals("2")) {
					activity.marginLoginPacket.setCommPwd(code);
					activity.marginLoginPacket.setCommpassword(code);
				}else if (opValue.equals("3")){
					activity.marginLoginPacket.setDynPwd(code);					
				}else if (opValue.equals("6")){
					activity.marginLoginPacket.setMobCkCode(code);					
				}
				activity.loginEventId = TradeRequests.sendMarginLogin(activity.marginLoginPacket, activity.loginHandler);
				activity.marginFlag = true;
			}
			activity.loginPending = false;
			break;
		case R.id.captcha_reload:
			activity.captchaView.invalidate();
			break;
		case R.id.cancel_btn:
			activity .finish();
			break;
		case R.id.del:
			// Deletion is handed to confirmDeleteAccount with the selected entry's display text;
			// nothing happens when no entry is selected.
			if ((activity.accountSpinner != null) && (activity.accountSpinner.getSelectedItem() != null)) {
				String datas = activity.accountSpinner.getSelectedItem().toString();
				activity.confirmDeleteAccount(datas);
			}
			break;
		// Requesting a mobile code needs only the account; it sends the selected account-type
		// option with the account to sendTradeUserMobileNo under the same progress text as a
		// login.
		case R.id.getCode:
			String accountContent = activity.accountEdit.getText().toString();
			if (accountContent.length() == 0) {
				new AlertDialog.Builder(activity).setMessage(R.string.longin_invalid_dialog_text).setPositiveButton(R.string.dialog_ok_btn_text, null).show();
				break;
			}
			activity.progressDialog = ProgressDialog.show(activity, null, "登录中...", true);
			activity.progressDialog.setCancelable(true);
			AccountOption option = (AccountOption) activity.accountTypeSpinner.getSelectedItem();
			TradeRequests.sendTradeUserMobileNo(option.inputContent, option.contentType, accountContent, activity.loginHandler);
			break;
		case R.id.new_account:
			Intent intent = new Intent();
			intent.putExtra("key_url", activity.openAccountUrl);
			intent.putExtra("activity_title_key",activity.getString(R.string.addaccount_btn_text));
			Navigator.navigateWithIntent(activity,"1-90",intent);
			break;
		// The activity's own intent is passed on to route 1-47, so its extras carry over.
		case R.id.card_login_btn:
			Navigator.navigateWithIntent(activity,"1-47",activity.getIntent());
			break;
		}
	}
}
