/*
 * Runnable that installs the adapter on a service list view. In wrap-content mode it sizes the
 * view to its content and sets paused. Otherwise it updates the page indicator and shows a page
 * toast. Focus on the list is off while the adapter and layout change.
 */
package com.wellebex.winner.application.hsactivity.productstore.view;

import com.wellebex.winner.util.StringUtils;

class ServiceListPageLoader
implements Runnable {
    final ServiceListView view;

    ServiceListPageLoader(ServiceListView v) {
        this.view = v;
    }

    @Override
    public void run() {
        this.view.listView.setFocusable(false);
        this.view.setAdapter(this.view.adapter);
        if (this.view.wrapContent) {
            this.view.fitHeightToContent();
        } else {
            // Pages are 1-based, so with offset 20 and pageSize 10 this gives page 3.
            int page = this.view.offset / this.view.pageSize + 1;
            this.view.setPageInfo(page, this.view.hasPrevPage, this.view.hasNextPage);
            StringUtils.showToast("\u7b2c" + page + "\u9875");
        }
        this.view.listView.setFocusable(true);
        if (this.view.wrapContent) {
            this.view.paused = true;
        }
    }
}
