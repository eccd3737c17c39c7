/*
 * Handles the buttons of the session-switch dialog for the entry at selectedIndex in
 * accountAdapter. For the positive button, a logged-in entry is matched to a stored UserSession,
 * which is made current and remembered in ConfigManager; an entry that is not logged in opens
 * login route 1-21-1 with its account, account type and trade type as extras. The negative button
 * only dismisses the dialog.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.content.DialogInterface;
import android.content.Intent;

import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.navigation.ActivityStack;
import com.wellebex.winner.application.navigation.Navigator;
import com.wellebex.winner.model.ClientRiskInfo;
import com.wellebex.winner.model.UserSession;
import com.wellebex.winner.util.ActivityNavigator;
import com.wellebex.winner.util.ConfigManager;

import java.util.List;

class SwitchAccountDialogListener implements DialogInterface.OnClickListener {
	final SwitchSessionActivity activity;

	SwitchAccountDialogListener(SwitchSessionActivity switchSessionActivity) {
		activity = switchSessionActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE; any other button does
		// nothing.
		if (which == -1) {
			SessionItem selectedSessionItem = activity.accountAdapter.getItem(activity.selectedIndex);
			if (selectedSessionItem.isLoggedIn()) {
				List<UserSession> userSessions = WinnerApplication.getInstance().getStorage().getSessions();
				if ((userSessions != null) && (userSessions.size() > 0)) {
					int length = userSessions.size();
					for (int i = 0; i < length; i++) {
						UserSession session = userSessions.get(i);
						// A session matches when its risk level as text equals the item's trade
						// type and the item's account equals its account content or its fund
						// account; only the first match is used because of the break below.
						if (!String.valueOf(userSessions.get(i).getRiskInfo().getRiskLevel()).equals(selectedSessionItem.getTradeType()) || (!session.getAccountContent().equals(selectedSessionItem.getAccount()) && !session.getFundAccount().equals(selectedSessionItem.getAccount()))) {
							continue;
						}
						WinnerApplication.getInstance().getStorage().setCurrentSession(session);
						ActivityStack.getInstance().finishByRoute("1-21-4");
						ConfigManager config = ConfigManager.getInstance(activity.getApplicationContext());
						// The config writes run in one database transaction while the
						// ConfigManager instance is locked.
						synchronized (config) {
							config.getDatabase().beginTransaction();
							String type = selectedSessionItem.getTradeType();
							List<ClientRiskInfo> riskInfos = WinnerApplication.getInstance().getStorage().getRiskInfos();
							// The trade type is turned into its index in the risk info list, so
							// with levels 1, 2 and 3 the type "3" becomes "2"; with no match the
							// raw type is kept as the key suffix.
							for (int index2 = 0; index2 < riskInfos.size(); index2++) {
								if (String.valueOf(riskInfos.get(index2).getRiskLevel()).equals(type)) {
									type = String.valueOf(index2);
									break;
								}
							}
							config.putValue("remember" + type, "true", null);
							config.putValue("account" + type, selectedSessionItem.getAccount(), null);
							config.putValue("acctype" + type, selectedSessionItem.getAccountType(), null);
							config.putValue("tradetype", String.valueOf(type), null);
							config.getDatabase().setTransactionSuccessful();
							config.getDatabase().endTransaction();
						}
						if (activity.getIntent().getBooleanExtra("my_info_switch_account", false)) {
							activity.finish();
						} else {
							ActivityNavigator.openDefaultPage(activity);
						}
						break;
					}
				}
			} else {
				Intent intent = new Intent();
				intent.putExtra("login_account", selectedSessionItem.getAccount());
				intent.putExtra("login_account_type", selectedSessionItem.getAccountType());
				intent.putExtra("login_trade_type", selectedSessionItem.getTradeType());
				intent.putExtra("my_info_switch_account", true);
				Navigator.navigateWithIntent(activity, "1-21-1", intent);
			}
			// Both branches end here, so the dialog closes and this activity finishes after either
			// one.
			dialog.dismiss();
			activity.finish();
		} else if (which == -2) {
			dialog.dismiss();
		}
	}
}
