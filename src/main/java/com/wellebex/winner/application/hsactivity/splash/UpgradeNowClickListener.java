/*
 * Handles the only button of the forced upgrade dialog. It starts AppUpgradeService with the
 * c_update_url preference as mDownloadUrl and dismisses the dialog. Unlike
 * UpgradeConfirmClickListener, it neither marks the upgrade done nor registers the device.
 */
package com.wellebex.winner.application.hsactivity.splash;

import android.content.DialogInterface;
import android.content.Intent;

import com.wellebex.winner.service.AppUpgradeService;

class UpgradeNowClickListener implements DialogInterface.OnClickListener {
    final SplashMessageHandler handler;

    UpgradeNowClickListener(SplashMessageHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String url = this.handler.activity.app.getPrefs().getString("c_update_url");
        Intent intent = new Intent(this.handler.activity, AppUpgradeService.class);
        intent.putExtra("mDownloadUrl", url);
        this.handler.activity.startService(intent);
        dialog.dismiss();
    }
}
