/*
 * Handles clicks on the single-page list's sort columns. A click picks the new sort field and
 * order, returns paging to row 0, toasts the sort title and requests data. It does not set
 * resetPending, so this listener never asks for the scroll to the top when the reply arrives.
 */
package com.wellebex.winner.application.hsactivity.base.activity;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

/**
 * Click handler for the sortable column headers of the list header; each header view carries its
 * column index as an Integer tag.
 */
class SinglePageTabClickListener implements OnClickListener {
    SinglePageTabClickListener(AbstractSinglePageHListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The previous sort field is compared later to tell a repeat click from a column switch.
        int id = this.activity.sortFieldId;
        if (v instanceof TextView && v.getTag() != null) {
            // A tag that is not an Integer fails this cast, and the index must lie inside
            // columnIds.
            int index = ((Integer) v.getTag()).intValue();
            int sortId = this.activity.columnIds[index];
            // A -1 entry in columnIds marks an unsortable column, so the click does nothing.
            if (sortId != -1) {
                // Puts the title from fieldTitles back on the column that was sorted until now.
                if (this.activity.fieldTitles.get(this.activity.sortFieldId) != null) {
                    this.activity.listView.setColumnText(
                            this.activity.sortColumnIndex,
                            this.activity.fieldTitles
                                    .get(this.activity.sortFieldId));
                }
                this.activity.sortColumnIndex = index;
                this.activity.sortFieldId = this.activity.columnIds[this.activity.sortColumnIndex];

                // headerView learns the clicked field id, even if the fallback below then switches
                // to counter.
                if (activity.headerView != null) {
                    activity.headerView.onPageChanged(
                            this.activity.sortFieldId);
                }
                // Same column clicked twice: toggle the sort order, or with dirty set and order
                // 0, fall back to the default sort (counter).
                if (id == this.activity.sortFieldId) { // 如果点击列为当前排序列
                    // Worked case: with sortOrder 1, a click on the same column flips it to 0. A
                    // further click with dirty set falls back to column 0; with dirty clear, it
                    // flips back to 1.
                    if (this.activity.dirty) {
                        if (this.activity.sortOrder == 0
                                && this.activity.sortFieldId != 0) {
                            // 如果当前排序为0,则恢复初始排序，并对字段标题进行处理
                            this.activity.sortColumnIndex = 0;
                            this.activity.sortFieldId = this.activity.counter;
                            this.activity.sortFieldName = null;
                        } else {
                            this.activity.sortOrder ^= 1;
                        }
                    } else {
                        this.activity.sortOrder ^= 1;
                    }
                } else {
                    // 如果当前点击列非排序列，则重置排序为1
                    this.activity.sortOrder = 1;
                }
                // pageNum and startIndex both return to 0, so the request asks for the first rows
                // of the new order.
                this.activity.startIndex = (this.activity.pageNum = 0);
                // After a fallback, sortFieldName is null unless fieldTitles holds an entry for
                // counter.
                if (this.activity.fieldTitles.get(this.activity.sortFieldId) != null) {
                    this.activity.sortFieldName = this.activity.fieldTitles
                            .get(this.activity.sortFieldId);
                }
                // buildSortTitle is called only after every sort field above has been updated.
                String title = this.activity.buildSortTitle();
                this.activity.showMessage(title);
                this.activity.requestData();
            }

        }
    }
    final AbstractSinglePageHListActivity activity;

}
