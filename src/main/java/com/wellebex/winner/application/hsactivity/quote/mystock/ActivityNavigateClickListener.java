/*
 * Dialog button handler for the edit screen that ignores which button was pressed and opens the
 * default page through ActivityNavigator, using the edit activity as context.
 */
package com.wellebex.winner.application.hsactivity.quote.mystock;

import android.content.DialogInterface;

import com.wellebex.winner.util.ActivityNavigator;

class ActivityNavigateClickListener implements DialogInterface.OnClickListener {
    final EditMyStockActivity activity;

    ActivityNavigateClickListener(EditMyStockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ActivityNavigator.openDefaultPage(this.activity);
    }
}
