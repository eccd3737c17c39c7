/*
 * Shows a centred detail popup for the tapped row of the add activity's query. The popup is built
 * on the first click and kept in activity.itemHelper, so later clicks reuse it and only set its
 * title and row again.
 */
package com.wellebex.winner.application.hsactivity.trade.stockrepurchase;

import android.view.Gravity;
import android.view.View;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.items.DetailPopupWindow;
import com.wellebex.winner.util.StringUtils;

class RepurchaseNormalDetailClickListener implements View.OnClickListener {
    final RepurchaseNormalAddActivity activity;

    RepurchaseNormalDetailClickListener(RepurchaseNormalAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.itemHelper == null) {
            activity.itemHelper = new DetailPopupWindow(activity);
            activity.itemHelper.setFocusable(true);
            activity.itemHelper.setOutsideTouchable(false);
        }

        // An empty activity title falls back to the detail-title resource; otherwise a fixed
        // suffix is appended to the title.
        if (StringUtils.isEmpty(activity.getTitleText())) {
            activity.itemHelper.setTitle(R.string.trade_query_detail_title);
        } else {
            activity.itemHelper.setTitle(activity.getTitleText() + "详情");
        }
        // The tag is used directly as the row of activity.query. The return screen's listener
        // first maps the tag through its adapter.
        activity.itemHelper.showDetail(activity.query, ((Integer) v.getTag()).intValue());
        activity.itemHelper.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }
}
