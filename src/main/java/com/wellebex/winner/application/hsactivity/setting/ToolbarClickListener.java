/*
 * Handles two toolbar buttons: home closes the activity, and search brings up the soft keyboard
 * stored on the activity.
 */
package com.wellebex.winner.application.hsactivity.setting;

import android.view.View;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.items.MySoftKeyBoard;

class ToolbarClickListener implements View.OnClickListener {
    final UserSetActivity activity;

    ToolbarClickListener(UserSetActivity aActivity) {
        activity = aActivity;
    }

    public void onClick(View v) {
        // Clicks from any other view id match no case and do nothing.
        switch (v.getId()) {
            case R.id.home_button: {
                activity.finish();
                break;
            }
            case R.id.search_button:
                // The keyboard is created with type 1 on first use and reused after that; if it is
                // already showing, a click does nothing.
                if (activity.keyboard == null) {
                    activity.keyboard = new MySoftKeyBoard(
                            activity,
                            1);
                    activity.keyboard.show();
                } else if (!activity.keyboard.isKeyboardShowing()) {
                    activity.keyboard
                            .setKeyboardType(1);
                    activity.keyboard.show();
                }
                break;
        }
    }
}
