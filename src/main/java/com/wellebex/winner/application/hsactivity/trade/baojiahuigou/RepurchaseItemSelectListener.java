/*
 * Keeps XinKaiHuiGouActivity.selectedIndex in step with the spinner and refreshes the screen on
 * each selection; clearing the selection changes nothing.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou;

import android.view.View;
import android.widget.AdapterView;

class RepurchaseItemSelectListener implements AdapterView.OnItemSelectedListener {
    final XinKaiHuiGouActivity activity;

    RepurchaseItemSelectListener(XinKaiHuiGouActivity xinKaiHuiGouActivity) {
        this.activity = xinKaiHuiGouActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // selectedIndex is written before refreshOnUi, so anything the refresh reads sees the new
        // position.
        this.activity.selectedIndex = position;
        this.activity.refreshOnUi();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
