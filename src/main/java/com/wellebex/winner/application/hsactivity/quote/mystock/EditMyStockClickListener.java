/*
 * Routes clicks on the stock-editing screen's controls to the shared EditMyStockActivity. The
 * select-all box rewrites every code's check state. Upload and download either go through the
 * login guide or start the sync, and delete asks for confirmation. The listener keeps no state
 * beyond the activity reference.
 */
package com.wellebex.winner.application.hsactivity.quote.mystock;

import android.view.View;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.navigation.Navigator;

class EditMyStockClickListener implements View.OnClickListener {

    final EditMyStockActivity activity;
    
    EditMyStockClickListener(EditMyStockActivity activity){
        this.activity = activity;
    }
    
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.all_stock_check_box:
                // The box has already toggled when onClick runs, so its new state is copied to
                // every code in activity.codes; stockStates holds the flag as the strings "true"
                // or "false", not as booleans.
                if (activity.selectAllBox.isChecked()) {
                    for (int i = 0; i < activity.codes.size(); i++) {
                        activity.stockStates.put(activity.codes.get(i), "true");
                    }
                } else {
                    for (int i = 0; i < activity.codes.size(); i++) {
                        activity.stockStates.put(activity.codes.get(i), "false");
                    }
                }
                // Redraws the rows so each row's checkbox picks up the rewritten flags.
                activity.adapter.notifyDataSetChanged();
                break;
            case R.id.upload_mystock:
                // With the login guide enabled, the user is sent to navigation target "1-3"
                // instead of syncing; download below applies the same check.
                if (activity.getWinnerApplication().getRuntimeConfig().isLoginGuideEnabled()) {
                    Navigator.navigateTo(activity, "1-3");
                } else {
                    activity.uploadMyStock();
                }
                break;
            case R.id.download_mystock:
                if (activity.getWinnerApplication().getRuntimeConfig().isLoginGuideEnabled()) {
                    Navigator.navigateTo(activity, "1-3");
                } else {
                    activity.downloadMyStock();
                }
                break;
            case R.id.download_mystock_delete:
                activity.confirmDelete();
                break;
            default:
                break;
        }
    }

}
