/*
 * Handles "确认升级" on the optional upgrade dialog. It starts AppUpgradeService with the c_update_url
 * preference as mDownloadUrl, dismisses the dialog, then marks the upgrade done and registers the
 * device, so startup continues the same way as with the skip button.
 */
package com.wellebex.winner.application.hsactivity.splash;

import android.content.DialogInterface;
import android.content.Intent;

import com.wellebex.winner.service.AppUpgradeService;

class UpgradeConfirmClickListener implements DialogInterface.OnClickListener {
    final SplashMessageHandler handler;

    UpgradeConfirmClickListener(SplashMessageHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String url = this.handler.activity.app.getPrefs().getString("c_update_url");
        Intent intent = new Intent(this.handler.activity, AppUpgradeService.class);
        intent.putExtra("mDownloadUrl", url);
        this.handler.activity.startService(intent);
        dialog.dismiss();
        this.handler.activity.app.setUpgradeDone();
        this.handler.activity.registerDevice();
    }
}
