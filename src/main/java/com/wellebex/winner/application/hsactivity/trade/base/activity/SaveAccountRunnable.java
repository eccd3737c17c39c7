/*
 * Records the account just entered on the login screen in the account history by building
 * "account,riskLevel,accountType" from the form and passing it with syncFlag to
 * AccountHelper.updateAccountHistory.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import com.wellebex.winner.util.AccountHelper;
import com.wellebex.winner.util.ConfigManager;

class SaveAccountRunnable implements Runnable {
	final LoginActivity activity;
	final ConfigManager configStore;
	final boolean syncFlag;

	SaveAccountRunnable(LoginActivity loginActivity, ConfigManager configManager, boolean syncFlag) {
		activity = loginActivity;
		configStore = configManager;
		this.syncFlag = syncFlag;
	}

	@Override
	public void run() {
		int riskLevel = activity.selectedRiskInfo.getRiskLevel();
		StringBuilder builder = new StringBuilder(String.valueOf(activity.accountEdit.getText().toString()));
		// The third part is the toString of the selected account-type item; account 12345 at risk
		// level 2 gives "12345,2," followed by that text.
		builder.append(",").append(riskLevel).append(",").append(activity.accountTypeSpinner.getAdapter().getItem(activity.accountTypeSpinner.getSelectedItemPosition()));
		AccountHelper.updateAccountHistory(configStore, builder.toString(), syncFlag);
	}
}
