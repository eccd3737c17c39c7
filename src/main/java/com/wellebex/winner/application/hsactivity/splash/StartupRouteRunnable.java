/*
 * Chooses the screen that follows the splash and finishes the splash activity. On first launch it
 * goes to route 1. If the device is registered or registration is forbidden, it starts the message
 * service and opens the default page or route 1-4. In every other case it opens the registration
 * route 1-3, with next_activity_id naming where to go afterwards.
 */
package com.wellebex.winner.application.hsactivity.splash;

import android.content.Intent;

import com.wellebex.winner.application.hsactivity.message.MessageCenterHelper;
import com.wellebex.winner.application.navigation.Navigator;
import com.wellebex.winner.util.ActivityNavigator;
import com.wellebex.winner.util.StringUtils;

class StartupRouteRunnable implements Runnable {
    final SplashActivity activity;

    StartupRouteRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (SplashActivity.firstLaunch) {
            Navigator.navigateTo(this.activity, "1");
            activity.finish();
            // The condition reduces to "registered, or is_forbidden_reg is set", because the first
            // operand only adds the case where registration is forbidden.
            if ((!activity.app.getUserInfo().isRegistered() && activity.app.getPrefs().getBoolean("is_forbidden_reg")) || activity.app.getUserInfo().isRegistered()) {
                MessageCenterHelper.initMessageService(activity, this.activity.handler);
            }
        } else if (activity.app.getPrefs().getBoolean("is_forbidden_reg") || "true".equals(activity.app.getUserInfo().getString("is_registed"))) {
            // An empty stored telephone is filled from getPhoneNumber before the message service
            // starts.
            if (StringUtils.isEmpty(activity.app.getUserInfo().getString("user_telephone"))) {
                activity.app.getUserInfo().putString("user_telephone", activity.app.getUserInfo().getPhoneNumber());
            }
            MessageCenterHelper.initMessageService(activity, this.activity.handler);
            if (activity.app.getDbManager().opensDefaultPage()) {
                activity.postStatus("启动交易...");
                ActivityNavigator.openDefaultPage(activity);
            } else {
                activity.postStatus("启动主页...");
                Navigator.navigateTo(this.activity, "1-4");
            }
            activity.finish();
        } else {
            activity.postStatus("启动注册页面...");
            Intent intent = new Intent();
            // The follow-up route is 1-21-1 when opensDefaultPage is true and 1-4 otherwise,
            // matching the choice made in the registered branch.
            if (this.activity.app.getDbManager().opensDefaultPage()) {
                intent.putExtra("next_activity_id", "1-21-1");
            } else {
                intent.putExtra("next_activity_id", "1-4");
            }
            Navigator.navigateWithIntent(this.activity, "1-3", intent);
            activity.finish();
        }
    }
}
