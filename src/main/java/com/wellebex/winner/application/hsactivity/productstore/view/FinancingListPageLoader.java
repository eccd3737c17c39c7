package com.wellebex.winner.application.hsactivity.productstore.view;

import com.wellebex.winner.util.StringUtils;

/**
 * Always shows page info, and shows the page toast unless the load was silent.
 */
class FinancingListPageLoader
implements Runnable {
    final FinancingListView view;

    FinancingListPageLoader(FinancingListView v) {
        this.view = v;
    }

    @Override
    public void run() {
        this.view.refreshList(this.view.data);
        int page = this.view.startIndex / this.view.pageSize + 1;
        this.view.showPageInfo(page, this.view.totalCount, this.view.pageCount);
        if (!this.view.silentLoad) {
            StringUtils.showToast("\u7b2c" + page + "\u9875");
        }
        // The silent flag lasts for one load only, so the next page shows its toast again.
        this.view.silentLoad = false;
        this.view.isSwitched = true;
    }
}
