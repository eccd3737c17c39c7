/*
 * Polls every five seconds through the activity's messageHandler until the message service is no
 * longer running. It then re-enables the disable_message_service preference and sets its summary.
 */
package com.wellebex.winner.application.hsactivity.setting;

import com.wellebex.winner.util.StringUtils;

class MessageServiceStatusChecker implements Runnable {
    final UserSetActivity activity;

    MessageServiceStatusChecker(UserSetActivity aActivity) {
        activity = aActivity;
    }

    public void run() {
        // Re-enable the preference once the message service has stopped, otherwise poll again
        if (!StringUtils.isServiceRunning(StringUtils.getMessageServiceName(), activity)) {
            activity.findPreference("disable_message_service").setEnabled(
                    true);
            activity.findPreference("disable_message_service")
                    .setSummary("是否禁用后台消息中心服务");
        } else {
            // Re-posts this same instance, so the loop stops only once the service is found
            // stopped.
            activity.messageHandler.postDelayed(this, 5000);
        }
    }
}
