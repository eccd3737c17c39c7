/*
 * OK button of the trade risk dialog shown for enable flag "0". With no fund_super_danger_prompt
 * configured, the risk flag is forwarded at once; otherwise a second agreement dialog must be
 * accepted first.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.content.DialogInterface;

import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.util.StringUtils;

class RiskSuperDangerConfirmListener implements DialogInterface.OnClickListener {
	final TradeRiskResultTask task;

	final String riskFlag;

	RiskSuperDangerConfirmListener(TradeRiskResultTask task, String riskFlag) {
		this.task = task;
		this.riskFlag = riskFlag;
	}

	public void onClick(DialogInterface dialog, int which) {
		String prompt = WinnerApplication.getInstance().getParamConfig().getConfig("fund_super_danger_prompt");
		if (StringUtils.isEmpty((CharSequence) prompt)) {
			this.task.manager.sendCorpValidFlag(this.riskFlag);
		} else {
			this.task.manager.showSuperDangerDialog(this.riskFlag);
		}
	}
}
