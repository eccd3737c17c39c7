/*
 * Routes taps from the operations popup: the popup is closed first, then the tapped view's id
 * picks the modify or cancel dialog.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.view.View;

import com.wellebex.stockwinner.zyjys.R;

/**
 * 弹出菜单按钮的监听器
 */
class CashQueryOperationClickListener implements View.OnClickListener {
    final CashQueryActivity activity;

    CashQueryOperationClickListener(CashQueryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        if (activity.popupWindow != null && activity.popupWindow.isShowing()) {
            activity.popupWindow.dismiss();
        }

        // The ids compared here are string resource ids, so the popup's buttons must carry those
        // ids. Any other id only closes the popup.
        switch (v.getId()) {
        case R.string.xjb_cash_query_opera_modify:
            activity.showModifyDialog();
            break;

        case R.string.xjb_cash_query_opera_cancel:
            activity.showCancelDialog();
            break;

        default:
            break;
        }
    }
}
