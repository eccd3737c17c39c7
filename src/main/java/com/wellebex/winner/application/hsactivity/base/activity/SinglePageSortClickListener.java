/*
 * Click handler for the sortable column headers of the single-page list. The clicked column,
 * carried as an Integer view tag, sets the new sort field and order. Paging then resets to row 0,
 * a sort title is toasted and data is requested again. It also sets resetPending, so the reply to
 * that request scrolls the list to the top.
 */
package com.wellebex.winner.application.hsactivity.base.activity;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

class SinglePageSortClickListener implements OnClickListener {
    SinglePageSortClickListener(AbstractSinglePageHListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The old sort field is kept so that a repeat click on the same column can be told apart
        // from a switch.
        int id = this.activity.sortFieldId;
        if (v instanceof TextView && v.getTag() != null) {
            int index = ((Integer) v.getTag()).intValue();
            int sortId = this.activity.columnIds[index];
            // Columns whose columnIds entry is -1 are not sortable, and clicks on them are
            // ignored.
            if (sortId != -1) {
                // SinglePageEventHandler clears this flag when it scrolls back to row 0.
                this.activity.resetPending = true;
                // The previously sorted column's header gets its fieldTitles text back before the
                // new column is chosen.
                if (this.activity.fieldTitles.get(this.activity.sortFieldId) != null) {
                    this.activity.listView.setColumnText(
                            this.activity.sortColumnIndex,
                            this.activity.fieldTitles
                                    .get(this.activity.sortFieldId));
                }
                this.activity.sortColumnIndex = index;
                this.activity.sortFieldId = this.activity.columnIds[this.activity.sortColumnIndex];

                // headerView hears the clicked field id before the order is worked out, so after a
                // fallback it has been told that field rather than counter.
                if (activity.headerView != null) {
                    activity.headerView.onPageChanged(
                            this.activity.sortFieldId);
                }

                // Same column clicked twice: toggle the order, or with dirty set and order 0,
                // return to the default sort (counter).
                if (id == this.activity.sortFieldId) { // 如果点击列为当前排序列
                    if (this.activity.dirty) {
                        if (this.activity.sortOrder == 0
                                && this.activity.sortFieldId != 0) {
                            // 如果当前排序为0,则恢复初始排序，并对字段标题进行处理
                            this.activity.sortColumnIndex = 0;
                            // For example, with dirty set and order 0, a second click on the
                            // sorted column moves to column 0 and the counter field, with order
                            // staying 0. With dirty clear, the same click just flips 0 to 1.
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
                // Resetting both indexes to 0 makes the request start from the first row of the
                // new order.
                this.activity.startIndex = (this.activity.pageNum = 0);
                if (this.activity.fieldTitles.get(this.activity.sortFieldId) != null) {
                    this.activity.sortFieldName = this.activity.fieldTitles
                            .get(this.activity.sortFieldId);
                }
                String title = this.activity.buildSortTitle();
                this.activity.showMessage(title);
                this.activity.requestData();
            }

        }
    }

    final AbstractSinglePageHListActivity activity;

}
