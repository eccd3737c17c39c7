/*
 * Handles a tap on an account row. The Integer in the view's tag becomes the activity's selected
 * index and moves the trade query to that record. Then a dialog asks the user to confirm opening
 * the account, and OpenAccountConfirmListener handles the positive answer. The dialog is built
 * once and cached on the activity for later taps.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.app.AlertDialog;
import android.view.View;

import com.wellebex.winner.application.base.WinnerApplication;

class FundAccountClickListener implements View.OnClickListener {
    final FundMoreAccountActivity activity;
    
    FundAccountClickListener(FundMoreAccountActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        // The tag must be an Integer set when the row was bound, or this cast throws.
        activity.selectedIndex = (Integer) v.getTag();
        // With no query loaded, the index is still recorded but no dialog appears.
        if( activity.tradeQuery != null ) {
            activity.tradeQuery.setIndex(activity.selectedIndex);
            if (activity.confirmDialog == null) {
                String title = WinnerApplication.getInstance().getDataManager().getTitle(activity.tradeTitle);
                activity.confirmDialog = new AlertDialog.Builder(activity).setTitle(title)
                        .setMessage("确认开户?").setPositiveButton(android.R.string.ok,
                                new OpenAccountConfirmListener(this))
                        .setNegativeButton(android.R.string.cancel, null).show();
            }
            // The builder's show() already displays a newly built dialog, so this only reopens a
            // cached one that was dismissed earlier.
            if (activity.confirmDialog != null && !activity.confirmDialog.isShowing()) {
                activity.confirmDialog.show();
            }
        }
    }
}
