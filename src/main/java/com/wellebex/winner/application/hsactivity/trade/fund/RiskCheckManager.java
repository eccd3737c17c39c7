/*
 * Decides whether a fund trade may go on from the client's risk assessment, and turns server
 * replies into dialogs or a callback message. checkRiskStatus either queries function 7424 or,
 * when the login already carries a corp valid flag, checks the stored status at once. The 7424
 * reply is normalised into a rules status and saved in the current trade session, the shared state
 * that every dialog method reads. A dialog chain then shows at most one prompt per check, and its
 * buttons finish the activity, record a choice or set a new level. queryTradeRisk runs a separate
 * per-fund check whose outcome reaches the caller's handler as a corp_valid_flag message.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.fund.FundRiskLevelPacket;
import com.wellebex.armo.sdk.common.busi.trade.fund.FundTradeRiskPacket;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.model.UserSession;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

/**
 * showNeverDoneDialog, showOutOfTimeDialog, showDefaultRiskDialog, showRiskAlert and
 * showSuperDangerDialog call show() directly, so they expect the UI thread;
 * showRiskLevelErrorDialog, runRuleCheck and showRiskResult post to it themselves.
 */
public class RiskCheckManager {

	private static final String VALID_FLAG = "valid_flag";

	private static final String FUND_RULES_STATUS = "fund_rules_status";

	/**
	 * isRiskEnabled checks this function id, and both status dialog chains run only when it is
	 * enabled.
	 */
	public static final String TRADE_RISK_ID = "1-21-5-13";

	/**
	 * The never-done dialog offers navigation only when RISK_EXQUISITE_ECONOMIC_ID is enabled and
	 * the page RISK_EXQUISITE_SERVICE_ID exists; RiskRuleConfirmListener repeats both ids as
	 * literals, so change the two places together.
	 */
	private static final String RISK_EXQUISITE_SERVICE_ID = "1-21-4-27-1";

	private static final String RISK_EXQUISITE_ECONOMIC_ID = "1-21-4-27";

	/**
	 * 新规则标志.
	 */
	int ruleMode = 0;

	/**
	 * Receives the corp_valid_flag result of a trade risk check; when it is null,
	 * sendCorpValidFlag sends nothing.
	 */
	private Handler callbackHandler;

	/**
	 * Receives the replies to every request this manager sends: the 7424 query, the risk level
	 * update and the trade risk check.
	 */
	private Handler innerHandler = new RiskPacketHandler(this);

	/**
	 * Used for dialogs, runOnUiThread, progress and finish(); it is package-private so the
	 * listeners and tasks can reach it.
	 */
	AbstractActivity activity;

	public RiskCheckManager(AbstractActivity activity, Handler handler) {
		this.callbackHandler = handler;
		this.activity = activity;
		// ruleMode selects the parser and the session key the dialogs read; checkFundRule reads
		// fund_new_rule again itself rather than using this field.
		ruleMode = WinnerApplication.getInstance().getParamConfig().getInt("fund_new_rule");
	}

	/**
	 * Entry point for the 7424 reply. checkFundRule runs even when the parser returned early on an
	 * unexpected row count, and then works from whatever status the session already held.
	 */
	void handleQueryResult(TablePacket tablePacket) {

		if (ruleMode == 1) {
			handleRuleStatus(tablePacket);
		} else {
			handleRiskLevelResult(tablePacket);
		}
		checkFundRule();
	}

	/**
	 * Posted with runOnUiThread because TradeRiskResultTask may build and show dialogs.
	 */
	void showRiskResult(FundTradeRiskPacket riskPacket) {
		activity.runOnUiThread(new TradeRiskResultTask(this, riskPacket));
	}

	/**
	 * 保存风险登记.
	 */
	private void saveRiskStatus(String rulesStatus, String validFlag,
			String riskLevel, String riskLevelName, String opStatus) {
		// Each call overwrites all five keys; handleRiskLevelResult and setRiskLevel pass null for
		// op_status.
		getSessionData().putParam(FUND_RULES_STATUS, rulesStatus);
		getSessionData().putParam(VALID_FLAG, validFlag);
		getSessionData().putParam("client_risklevel", riskLevel);
		getSessionData().putParam("client_risklevel_name", riskLevelName);
		getSessionData().putParam("op_status", opStatus);
	}

	/**
	 * The current trade session is the shared store for every status value read and written here
	 * and in the listeners.
	 */
	public static UserSession getSessionData() {
		return WinnerApplication.getInstance().getTradeSessionManager().getCurrentSession();
	}

	private void handleRiskLevelResult(TablePacket tablePacket) {
		// A reply with no rows saves nothing, so any earlier status stays in the session.
		if (tablePacket.getRowCount() < 1) {
			return;
		}
		String riskLevel = tablePacket.getInfoByParam("client_risklevel");
		String newVaildFlag;
		String real_name = tablePacket.getInfoByParam("client_risklevel_name");
		String validFlag = tablePacket.getInfoByParam(VALID_FLAG);

		// 对手册回来的数据进行一次处理，同时做兼容处理，以适应两种不同情况下的逻辑。
		if (TextUtils.isEmpty(validFlag)) {
			// A reply without valid_flag treats a non-empty level other than "0" as valid: level
			// "4" gives valid flag "1" and rules status "1". Otherwise both stay empty.
			if (!TextUtils.isEmpty(riskLevel) && !riskLevel.equals("0")) {
				newVaildFlag = "1";
				validFlag = newVaildFlag;
			} else {
				newVaildFlag = validFlag;
			}
		} else {
			newVaildFlag = validFlag;
		}
		String rulesStatus = null;
		// Examples: valid "0" with level "3" gives status "3"; valid "0" with level "0" or no
		// level gives "0".
		if ("0".equals(validFlag)) {
			if (!TextUtils.isEmpty(riskLevel) && !riskLevel.equals("0")) {
				rulesStatus = "3";	// 风险测评已过期，并且有风险登记.
			} else {
				rulesStatus = "0";	// 风险未知.
			}
		} else {
			// Any other flag becomes the status when a level exists, so valid "2" with level "2"
			// gives "2"; a missing flag or level gives "0".
			if (!TextUtils.isEmpty(newVaildFlag)
					&& !TextUtils.isEmpty(riskLevel)) {
				rulesStatus = newVaildFlag;
			} else {
				rulesStatus = "0";	// 风险未知.
			}
		}

		// The level name is stored as received, and op_status is written as null in this mode.
		saveRiskStatus(rulesStatus, validFlag, riskLevel, real_name, null);
	}

	/**
	 * TradeRiskResultTask calls this when a trade risk reply has no enable flag; the dialog's only
	 * button closes it, and no callback message is sent.
	 */
	void showRiskAlert(FundTradeRiskPacket riskPacket) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
		builder.setTitle(R.string.fund_risk_alert_title);
		String dialogInfo = riskPacket.getErrorInfo();
		// When the reply carries no error info, the overload text is shown instead.
		if (!TextUtils.isEmpty(dialogInfo)) {
			builder.setMessage(riskPacket.getErrorInfo());
		} else {
			builder.setMessage(R.string.fund_risk_is_overload);
		}
		builder.setNegativeButton(R.string.fund_risk_alert_cancel_btn,
				new DismissDialogListener2(this));
		builder.show();
	}

	/**
	 * The flag is forwarded only if the user agrees, and disagreeing just closes the dialog;
	 * RiskSuperDangerConfirmListener calls this only when the prompt config is non-empty.
	 */
	void showSuperDangerDialog(final String flag) {
		String prompt = WinnerApplication.getInstance().getParamConfig().getConfig("fund_super_danger_prompt");
		new AlertDialog.Builder(activity).setTitle("超风险协议").setMessage(prompt)
		.setPositiveButton("同意",
				new SuperDangerAgreeListener(this, flag))
		.setNegativeButton("不同意", new CancelDialogListener(this)).create()
		.show();
	}

	/**
	 * Risk flag from the login session; when it is non-empty, checkRiskStatus skips the 7424
	 * query.
	 */
	public static String getCorpValidFlag() {
		return getSessionData().getCorpValidFlag();
	}

	private void handleRuleStatus(TablePacket tablePacket) {
		// Rule mode expects exactly one row; zero rows or several rows save nothing.
		if (tablePacket.getRowCount() != 1) {
			return;
		}
		String opStatus = tablePacket.getInfoByParam("op_status");
		String riskLevel = tablePacket.getInfoByParam("client_risklevel");
		String validFlag = tablePacket.getInfoByParam(VALID_FLAG);
		String real_name = tablePacket.getInfoByParam("client_risklevel_name");
		// Examples: valid "0" with level "2" gives "3"; valid "0" with no level gives "0"; valid
		// "1" with level "2" stays "1"; an empty flag or level gives "0". Unlike the legacy
		// parser, a level of "0" counts as present here.
		String rulesStatus = validFlag;
		if ("0".equals(validFlag)) {
			if (!TextUtils.isEmpty(riskLevel)) {
				rulesStatus = "3";	// 风险评测已过期，但有风险登记.
			} else {
				rulesStatus = "0";	// 未风险评测.
			}
		} else if (TextUtils.isEmpty(validFlag) || TextUtils.isEmpty(riskLevel)) {
			rulesStatus = "0"; // 未风险评测.
		}
		// The derived status fills both slots, so the stored valid_flag is not the server's value
		// (server "0" with a level is stored as "3"), while op_status is kept for the dialogs.
		saveRiskStatus(rulesStatus, rulesStatus, riskLevel, real_name, opStatus);
	}

	/**
	 * With no corp valid flag in the session, it asks the server (7424) and continues in
	 * RiskPacketHandler; otherwise it goes straight to checkFundRule.
	 */
	public void checkRiskStatus() {
		if (TextUtils.isEmpty(getSessionData().getCorpValidFlag())) {
			TablePacket tablePacket = new TablePacket(103,
					7424);
			TradeRequests.sendPacketNoPage(tablePacket,
					this.innerHandler);
		} else {
			checkFundRule();
		}
	}

	/**
	 * The Message keeps its what value at 0 and carries the flag under corp_valid_flag; the flag
	 * is passed on even if the reply left it null or empty.
	 */
	void sendCorpValidFlag(String corpValidFlag) {
		if (this.callbackHandler != null) {
			Message localMessage = new Message();
			Bundle localBundle = new Bundle();
			localBundle.putString("corp_valid_flag", corpValidFlag);
			localMessage.setData(localBundle);
			this.callbackHandler.sendMessage(localMessage);
		}
	}

	/**
	 * Prefers a name saved from a 7424 reply or from setRiskLevel over the login's name.
	 */
	public static String getRiskLevelName() {
		String name = getSessionData().getParams().get("client_risklevel_name");
		// 登录已带回测评 (corp_valid_flag) 时不查 7424: 用登录的客户风险等级名称
		return name != null ? name : getSessionData().getCorpRisklevelName();
	}

	/**
	 * Clears the three keys that the legacy dialogs and checkRisk read; the level name and
	 * op_status keep their values.
	 */
	final void clearRiskCache() {
		getSessionData().putParam(FUND_RULES_STATUS, null);
		getSessionData().putParam(VALID_FLAG, null);
		getSessionData().putParam("client_risklevel", null);
	}

	private void checkFundRule() {
		// Mode 0 checks on the calling thread, mode 1 posts RiskCheckTask to the UI thread, and
		// any other value runs no check.
		int fund_new_rule = WinnerApplication.getInstance().getParamConfig().getInt("fund_new_rule");
		if (fund_new_rule == 0) {
			checkRisk();
		} else if (1 == fund_new_rule) {
			runRuleCheck();
		}
	}

	/**
	 * Returns true once it has shown the dialog, which tells the caller to stop; in rule mode the
	 * server's op_status replaces the stored rules status.
	 */
	final boolean showNeverDoneDialog() {
		String fundRulesStatus = getSessionData().getParams().get(FUND_RULES_STATUS);
		if (this.ruleMode == 1) {
			fundRulesStatus = getSessionData().getParams().get("op_status");
		}

		boolean neverDone = false;
		// Only status "0" opens the dialog; its message follows the same three-way test that
		// RiskRuleConfirmListener uses to choose its action.
		if ((fundRulesStatus != null) && (fundRulesStatus.equals("0"))) {
			AlertDialog.Builder builder = new AlertDialog.Builder(activity);
			builder.setTitle(R.string.fund_risk_alert_title);
			int resId = R.string.fund_risk_level_never_done;
			// With the service enabled and its page present, the error text is shown and OK
			// navigates there. Otherwise, with fund_risk_never_done "0", OK sets a default level;
			// in the remaining case OK finishes.
			if ((WinnerApplication.getInstance().getFunctionConfig().isFunctionEnabled(RISK_EXQUISITE_ECONOMIC_ID))
					&& (WinnerApplication.getInstance().getDbManager()
							.hasPage(RISK_EXQUISITE_SERVICE_ID))) {
				resId = R.string.fund_risk_level_error;
			} else if (isNeverDone()) {
				resId = R.string.fund_risk_level_error_never;
			}

			builder.setPositiveButton(R.string.dialog_ok_btn_text,
					new RiskRuleConfirmListener(this));
			builder.setNegativeButton(R.string.dialog_cancel_btn_text,
					new FinishActivityListener(this));

			// The dialog is not cancellable, so one of its two buttons must be used.
			builder.setCancelable(false);
			builder.setMessage(resId);
			builder.show();
			neverDone = true;
		}
		return neverDone;
	}

	/**
	 * RiskCheckTask calls this step; checkRisk does not, so legacy mode never shows the
	 * default-risk dialog.
	 */
	final boolean showDefaultRiskDialog() {

		String fundRulesStatus = getSessionData().getParams().get(FUND_RULES_STATUS);
		if (this.ruleMode == 1) {
			fundRulesStatus = getSessionData().getParams().get("op_status");
		}

		boolean defaultRisk = false;
		// Status "2" is the default-risk case: OK records is_choice, and cancel finishes the
		// activity.
		final String status = "2";
		if (fundRulesStatus != null && fundRulesStatus.equals(status)) {
			AlertDialog.Builder builder = new AlertDialog.Builder(activity);
			builder.setTitle(R.string.fund_risk_alert_title);
			builder.setPositiveButton(R.string.dialog_ok_btn_text,
					new ChoiceConfirmListener(this));
			builder.setNegativeButton(R.string.dialog_cancel_btn_text,
					new FinishActivityListener2(this));
			builder.setCancelable(false);
			builder.setMessage(R.string.fund_risk_level_error_default);
			builder.show();
			defaultRisk = true;
		}
		return defaultRisk;
	}

	/**
	 * This dialog is posted through ShowDialogTask, so it may be called off the UI thread; its
	 * only button finishes the activity.
	 */
	final void showRiskLevelErrorDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
		builder.setTitle(R.string.fund_risk_alert_title);
		builder.setPositiveButton(R.string.dialog_ok_btn_text,
				new FinishActivityListener3(this));

		builder.setCancelable(false);
		builder.setMessage(R.string.fund_risk_level_error);
		this.activity.runOnUiThread(new ShowDialogTask(this, builder));
	}

	/**
	 * Status "3" marks an expired assessment that still has a level; OK may set a new level
	 * through RiskAgreeListener, and cancel finishes.
	 */
	final boolean showOutOfTimeDialog() {
		String fundRulesStatus = getSessionData().getParams().get(FUND_RULES_STATUS);

		if (this.ruleMode == 1) {
			fundRulesStatus = getSessionData().getParams().get("op_status");
		}

		boolean outOfTime = false;
		if ((isAlwaysEnabled()) && (fundRulesStatus != null)
				&& (fundRulesStatus.equals("3"))) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
			builder.setTitle(R.string.fund_risk_alert_title);
			builder.setPositiveButton(R.string.dialog_ok_btn_text,
					new RiskAgreeListener(this));

			builder.setNegativeButton(R.string.dialog_cancel_btn_text,
					new FinishActivityListener4(this));

			builder.setCancelable(false);
			builder.setMessage(R.string.fund_risk_level_error_outtime);
			builder.show();
			outOfTime = true;
		}
		return outOfTime;
	}

	/**
	 * Posts the rule-mode chain, which adds the default-risk step, to the UI thread.
	 */
	private void runRuleCheck() {
		this.activity.runOnUiThread(new RiskCheckTask(this));
	}

	/**
	 * 检查是否已进行风险测评.
	 */
	private void checkRisk() {
		// Order matters: the status "0" and "3" dialogs are tried before the plain valid_flag "0"
		// check, and each step returns once its dialog is shown, so at most one appears.
		if (isRiskEnabled()) {
			if (showNeverDoneDialog()) {
				return;
			}
			if (showOutOfTimeDialog()) {
				return;
			}
			String validFlag = getSessionData().getParams().get(VALID_FLAG);
			if (("0".equals(validFlag))) {
				showRiskLevelErrorDialog();
			}
		}
	}

	/**
	 * Gates both dialog chains; when this function is disabled, no status dialog appears.
	 */
	final boolean isRiskEnabled() {
		return WinnerApplication.getInstance().getFunctionConfig().isFunctionEnabled(TRADE_RISK_ID);
	}

	private boolean isAlwaysEnabled() {
		return true;
	}

	/**
	 * True only when the fund_risk_never_done config equals "0"; this selects the
	 * set-a-default-level path in the listeners.
	 */
	final boolean isNeverDone() {
		String ret = WinnerApplication.getInstance().getParamConfig().getConfig("fund_risk_never_done");
		return ret.equals("0");
	}

	/**
	 * Sends the new level and, without waiting for the reply, marks the session valid with status
	 * "1" and a name derived from the level.
	 */
	protected void setRiskLevel(String risk_level) {
		FundRiskLevelPacket riskLevelPacket = new FundRiskLevelPacket();
		riskLevelPacket.setInfoByParam("client_risklevel",
				risk_level);
		TradeRequests.sendPacketNoPage(riskLevelPacket,
				this.innerHandler);
		// The rules status is marked valid, and the name comes from the level that was set.
		saveRiskStatus("1", "1", risk_level, StringUtils.getRiskLevelName(risk_level),
				null);
	}

	/**
	 * Per-fund check before a trade. The progress shown here is dismissed by RiskPacketHandler on
	 * reply or error, and the result reaches callbackHandler through TradeRiskResultTask.
	 */
	public void queryTradeRisk(String fundCode, String fundCompany, String businessFlag) {
		activity.showProgress();
		FundTradeRiskPacket packet = new FundTradeRiskPacket();
		packet.setFundCode(fundCode);
		packet.setFundCompany(fundCompany);
		packet.setBusinessFlag(businessFlag);
		TradeRequests.sendPacketNoPage(packet,
				this.innerHandler);
	}
}
