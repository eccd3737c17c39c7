/*
 * Starts the app upgrade on any button press of its dialog. The address under the config key
 * c_update_url goes to AppUpgradeService as the mDownloadUrl extra, and the dialog is dismissed
 * afterwards.
 */
package com.wellebex.winner.application.hsactivity.setting;

import android.content.DialogInterface;
import android.content.Intent;

import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.service.AppUpgradeService;

class UpgradeDialogListener implements DialogInterface.OnClickListener {
    final UserSetActivity activity;

    UpgradeDialogListener(UserSetActivity aActivity) {
        activity = aActivity;
    }

    public void onClick(DialogInterface dialog, int which) {
        // The cast relies on the activity's Application object being a WinnerApplication.
        String downUrl = ((WinnerApplication) activity.getApplication()).getConfigManager().getValue(
                "c_update_url");
        Intent intent = new Intent(activity, AppUpgradeService.class);
        intent.putExtra("mDownloadUrl", downUrl);
        activity.startService(intent);
        dialog.dismiss();
    }
}
