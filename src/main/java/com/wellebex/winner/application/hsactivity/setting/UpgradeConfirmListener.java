/*
 * Starts the app upgrade when any button of its dialog is pressed. It reads the download address
 * from the config key c_update_url, passes it to AppUpgradeService in the mDownloadUrl extra, and
 * then closes the dialog.
 */
package com.wellebex.winner.application.hsactivity.setting;

import android.content.DialogInterface;
import android.content.Intent;

import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.service.AppUpgradeService;

class UpgradeConfirmListener implements DialogInterface.OnClickListener {
    final UserSetActivity activity;

    UpgradeConfirmListener(UserSetActivity aActivity) {
        activity = aActivity;
    }

    public void onClick(DialogInterface dialog, int which) {
        // The cast relies on the activity's Application object being a WinnerApplication.
        String url = ((WinnerApplication) activity.getApplication())
                .getConfigManager().getValue("c_update_url");
        Intent intent = new Intent(activity, AppUpgradeService.class);
        intent.putExtra("mDownloadUrl", url);
        activity.startService(intent);
        dialog.dismiss();
    }
}
