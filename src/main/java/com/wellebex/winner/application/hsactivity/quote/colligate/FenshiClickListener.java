/*
 * Opens the fenshi detail screen for the activity's current stock when the view with id
 * quote_colligate_fenshi_view is clicked; clicks on any other view are ignored.
 */
package com.wellebex.winner.application.hsactivity.quote.colligate;

import android.view.View;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.util.ActivityNavigator;

class FenshiClickListener implements View.OnClickListener {
    FenshiClickListener(ColligateActivity colligateActivity) {
        activity = colligateActivity;
    }
    final ColligateActivity activity;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.quote_colligate_fenshi_view: {
                ActivityNavigator.openFenshiDetail(activity, activity.currentStock, true);
                break;
            }
        }
    }
}
