/*
 * Row click handler: the view's Integer tag becomes pageIndex and the current tradeQuery row, then
 * the confirm dialog is shown.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou;

import android.view.View;

class QueryClickListener implements View.OnClickListener {
    final TiQianGouHuiYuYueChaXunActivity activity;

    QueryClickListener(TiQianGouHuiYuYueChaXunActivity tiQianGouHuiYuYueChaXunActivity) {
        this.activity = tiQianGouHuiYuYueChaXunActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.pageIndex = ((Integer) view.getTag()).intValue();
        // The row is selected first, so tradeQuery points at the tapped row when the dialog opens.
        this.activity.tradeQuery.setIndex(this.activity.pageIndex);
        this.activity.showConfirmDialog();
    }

}
