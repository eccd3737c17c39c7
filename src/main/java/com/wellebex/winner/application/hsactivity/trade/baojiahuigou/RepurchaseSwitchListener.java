package com.wellebex.winner.application.hsactivity.trade.baojiahuigou;

import android.view.View;
import android.widget.CompoundButton;

class RepurchaseSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final XinKaiHuiGouActivity activity;

    RepurchaseSwitchListener(XinKaiHuiGouActivity xinKaiHuiGouActivity) {
        this.activity = xinKaiHuiGouActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // When switched on, the end-date row is shown only for flag "1" and hidden for "0". Other
        // flags or no items leave the row as it is.
        if (isChecked) {
            if (this.activity.pinzhongItems != null && this.activity.pinzhongItems.length > 0) {
                String dateFlag = this.activity.pinzhongItems[this.activity.selectedIndex].getHint();
                if ("0".equals(dateFlag)) {
                    this.activity.endDateRow.setVisibility(View.GONE);
                } else if ("1".equals(dateFlag)) {
                    this.activity.endDateRow.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // When switched off, the row is always hidden.
            this.activity.endDateRow.setVisibility(View.GONE);
        }
    }
}
