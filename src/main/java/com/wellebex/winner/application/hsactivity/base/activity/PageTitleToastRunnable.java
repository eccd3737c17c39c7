/*
 * Runnable that updates the list's page indicator with the page number and the prev/more flags,
 * then toasts a page title.
 */
package com.wellebex.winner.application.hsactivity.base.activity;

import com.wellebex.winner.util.StringUtils;

class PageTitleToastRunnable implements Runnable {
    PageTitleToastRunnable(BaseEventHandler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        int pageNo = this.owner.activity.selectedIndex;
        String title = null;
        // A selectedIndex of -1 means no explicit page, so the number comes from the row offset:
        // pageNum 40 with pageSize 20 gives page 3. Otherwise selectedIndex is both shown and
        // passed on as the page.
        if (this.owner.activity.selectedIndex == -1) {
            pageNo = this.owner.activity.pageNum
                    / this.owner.activity.pageSize + 1;
            title = "第" + pageNo + "页";
        } else {
            title = "第" + this.owner.activity.selectedIndex + "页";
        }

        this.owner.activity.listView.updatePageState(pageNo,
                this.owner.activity.hasPrev, this.owner.activity.hasMore);

        StringUtils.showMessage(title);
    }

    final BaseEventHandler owner;

}
