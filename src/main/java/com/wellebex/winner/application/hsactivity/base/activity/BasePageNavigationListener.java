/*
 * Pull-refresh callback that pages the list: onRefresh steps back one page and onRefreshFinished
 * steps forward one. Each moves startIndex by pageSize and calls requestData, and pageNum is left
 * for the reply handler to commit.
 */
package com.wellebex.winner.application.hsactivity.base.activity;

import android.view.View;

import com.wellebex.winner.application.widget.RefreshCallback;
import com.wellebex.winner.util.StringUtils;

class BasePageNavigationListener implements RefreshCallback {
    BasePageNavigationListener(AbstractBaseHListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // On the first page there is nothing earlier. If a sort field is set and its column is not
        // column 0, that column's header is clicked through performClick to switch the sort;
        // otherwise a first-page toast is shown. The refresh is ended here because no page request
        // follows.
        if (this.activity.pageNum == 0) {
            if ((this.activity.sortFieldId != 0) && (this.activity.sortColumnIndex != 0)) {
                final View sortColumn = this.activity.listView
                        .getColumnView(this.activity.sortColumnIndex);
                sortColumn.performClick();
                StringUtils.showMessage("切换排序");
            } else {
                StringUtils.showMessage("已经是第一页");
            }
            this.activity.listView.finishRefresh();
        } else {
            // For example, pageNum 40 with pageSize 20 gives startIndex 20; the short cast keeps
            // the value in the type of startIndex.
            this.activity.startIndex = ((short) (this.activity.pageNum - this.activity.pageSize));
            this.activity.initMoreMenuDialog();
            this.activity.requestData();
        }
    }

    @Override
    public void onRefreshFinished() {
        // When hasMore is false there is no later page, so only a last-page toast is shown and
        // refreshing ends without a request.
        if (!this.activity.hasMore) {
            StringUtils.showMessage("已经是最后一页了");

            this.activity.listView.finishRefresh();
        } else {
            this.activity.startIndex = ((short) (this.activity.pageNum + this.activity.pageSize));
            this.activity.onLoadStart();
            this.activity.requestData();
        }
    }

    final AbstractBaseHListActivity activity;

}
