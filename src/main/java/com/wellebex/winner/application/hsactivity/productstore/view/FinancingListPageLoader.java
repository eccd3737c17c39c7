/*
 * Runnable that installs the financing list adapter and updates the page indicator, where page is
 * offset / pageSize + 1.
 */
package com.wellebex.winner.application.hsactivity.productstore.view;

import com.wellebex.winner.util.StringUtils;

class FinancingListPageLoader
implements Runnable {
    final FinancingListView view;

    FinancingListPageLoader(FinancingListView v) {
        this.view = v;
    }

    @Override
    public void run() {
        this.view.setAdapter(this.view.adapter);
        int page = this.view.offset / this.view.pageSize + 1;
        this.view.setPageInfo(page, this.view.hasPrevPage, this.view.hasNextPage);
        // The first load after initialLoad is set shows no toast. Clearing the flag makes every
        // later load show one; paused is set on every run.
        if (!this.view.initialLoad) {
            StringUtils.showToast("\u7b2c" + page + "\u9875");
        }
        this.view.initialLoad = false;
        this.view.paused = true;
    }
}
