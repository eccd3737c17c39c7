/*
 * Shows or clears the notification icon on the message tab according to
 * HomeNewsComponent.hasNotification, which is set from the last message list reply;
 * messageTabIndex comes from applyTabs.
 */
package com.wellebex.winner.application.hsactivity.home.components;

import com.wellebex.stockwinner.zyjys.R;

class TabNotificationTask implements Runnable {

	final HomeNewsComponent owner;

	TabNotificationTask(HomeNewsComponent owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		if (HomeNewsComponent.hasNotification) {
			owner.tabView.setTabIcon(owner.messageTabIndex, R.drawable.xy_notification_icon);
		} else {
			owner.tabView.setTabIcon(owner.messageTabIndex, null);
		}
	}

}
