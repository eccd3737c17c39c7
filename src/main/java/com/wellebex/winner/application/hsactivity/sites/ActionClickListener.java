/*
 * Handles the two action buttons of the site selection screen. The speed-test button starts a
 * background measurement of every listed site. The confirm button moves the chosen site to the
 * front of the stored "site_current" list, tells the user a restart is needed and closes the
 * screen. The listener reads and writes the activity's package-visible fields directly, so
 * selectedAddr is expected to be set already by the row listener or by the initial list build.
 */
package com.wellebex.winner.application.hsactivity.sites;

import android.view.View;
import android.widget.Toast;

import com.wellebex.armo.sdk.common.config.DtkConfig;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.util.SiteSpeedTester;

class ActionClickListener implements View.OnClickListener {
    final SiteSelectActivity activity;

    ActionClickListener(SiteSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == activity.velocimetryButton.getId()) {
            // The current mark id is copied into the activity and written back to DtkConfig right
            // after the speed test thread is started.
            activity.markId = DtkConfig.getInstance().getMarkId();
            activity.shouldHideHome();
            DtkConfig.getInstance().setMarkId(activity.markId);
        } else if (v.getId() == activity.confirmButton.getId()) {
            if (activity.selectedAddr == null) {
                Toast.makeText(activity, "请选择一个地址.", Toast.LENGTH_SHORT).show();
            } else {
                // When the site tester reports it is disabled, nothing is saved: the message goes
                // to persistString and the screen closes.
                if (SiteSpeedTester.getInstance().isDisabled()) {
                    activity.persistString("站点更新，请重启后修改");
                    activity.finish();
                    return;
                }
                // Rebuilds the stored list with the chosen site first and every other copy of it
                // dropped. For example, stored "b,a,c" with "a" chosen goes "a," then "a,b," then
                // "a,b,c,", and the trailing comma is cut to give "a,b,c".
                String[] sites = WinnerApplication.getInstance().getSettingsManager().getValue("site_current").split(",");
                String str = activity.selectedAddr + ",";
                for (int i = 0; i < sites.length; i++) {
                    if (!activity.selectedAddr.equals(sites[i])) {
                        str += sites[i] + ",";
                    }
                }
                // The flag tells initData, on the next opening of this screen, to preselect the
                // first entry of the saved list instead of the live network address.
                SiteSelectActivity.siteChanged = true;
                SiteSpeedTester.getInstance().lockSite();
                WinnerApplication.getInstance().getSettingsManager().putValue("site_current", str.substring(0, str.length() - 1));
                activity.initMoreMenuDialog();
            }
        }
    }
}
