package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.view.View;

import com.wellebex.winner.util.StringUtils;

/**
 * Click listener for showing option selection dialog.
 *
 * <p>When submitConfig is 0 or 4, the options are built from the sorted accounts
 * of the user info ("first-second"); otherwise the account list is used.
 */
class ShowOptionsClickListener implements View.OnClickListener {

    final DanBWDActivity activity;

    ShowOptionsClickListener(DanBWDActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View clickedView) {
        // Configs 0 and 4 take their options from the user info. Every other type uses
        // accountList.
        if (activity.submitConfig != 0
                && activity.submitConfig != 4) {
            if (activity.accountList != null) {
                final int count = activity.accountList.size();
                final String[] options = new String[count];
                for (int idx = 0; idx < count; idx++) {
                    // Each entry is cast to String, so any other type throws ClassCastException.
                    options[idx] = activity.accountList.get(idx);
                }
                DanBWDActivity.access$2600(activity, options);
            }
        } else if (activity.session != null
                && activity.session.getSortedAccounts() != null) {
            final CharSequence[][] sortedAccounts =
                    activity.session.getSortedAccounts();
            if (sortedAccounts != null) {
                // Row 0 sets the count, so row 1 must be at least as long. Each option is the
                // display name from row 0, a hyphen, then the row 1 entry at the same index.
                final int count = sortedAccounts[0].length;
                final String[] options = new String[count];
                String custName;
                for (int idx = 0; idx < count; idx++) {
                    custName = StringUtils.toDisplayName(
                            sortedAccounts[0][idx].toString());
                    options[idx] = custName + "-" + sortedAccounts[1][idx].toString();
                }
                // If the source list is null, no chooser opens.
                DanBWDActivity.access$2600(activity, options);
            }
        }
    }
}
