/*
 * Shows the detail popup for a tapped contract on the return add screen, creating
 * activity.itemHelper on first use and reusing it afterwards. The tag is a position in the static
 * returnAdapter, and toRowIndex maps it to the row of activity.query.
 */
package com.wellebex.winner.application.hsactivity.trade.stockrepurchase;

import android.view.Gravity;
import android.view.View;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.items.DetailPopupWindow;
import com.wellebex.winner.util.StringUtils;

class RepurchaseReturnDetailClickListener implements View.OnClickListener {
    final RepurchaseReturnAddActivity activity;

    RepurchaseReturnDetailClickListener(RepurchaseReturnAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.itemHelper == null) {
            activity.itemHelper = new DetailPopupWindow(activity);
            activity.itemHelper.setFocusable(true);
            activity.itemHelper.setOutsideTouchable(false);
        }

        if (StringUtils.isEmpty(activity.getTitleText())) {
            activity.itemHelper.setTitle(R.string.trade_query_detail_title);
        } else {
            activity.itemHelper.setTitle(activity.getTitleText() + "详情");
        }
        // returnAdapter is a static field, so the mapping uses whichever adapter
        // RepurchaseReturnAddActivity last stored there.
        activity.itemHelper.showDetail(activity.query, RepurchaseReturnAddActivity.returnAdapter.toRowIndex(((Integer) v.getTag()).intValue()));
        activity.itemHelper.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }
}
