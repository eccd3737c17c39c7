/*
 * Rule-mode dialog chain posted to the UI thread by runRuleCheck; each step returns once its
 * dialog shows, in the order never-done, out-of-time, default-risk, then an expired valid_flag.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

class RiskCheckTask implements Runnable {
	final RiskCheckManager manager;

	RiskCheckTask(RiskCheckManager manager) {
		this.manager = manager;
	}

	public void run() {
		if (this.manager.isRiskEnabled()) {
			if (this.manager.showNeverDoneDialog()) {
				return;
			}
			if (this.manager.showOutOfTimeDialog()) {
				return;
			}
			if (this.manager.showDefaultRiskDialog()) {
				return;
			}

			String status = RiskCheckManager.getSessionData().getParams().get("valid_flag");
			if (("0".equals(status))) {
				this.manager.showRiskLevelErrorDialog();
			}
		}
	}
}
