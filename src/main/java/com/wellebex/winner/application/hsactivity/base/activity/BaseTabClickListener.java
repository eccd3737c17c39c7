/*
 * Click handler for the sortable column headers of the paged list. It picks the new sort field and
 * order from the clicked column, resets paging to row 0, toasts the sort title and requests data
 * again. Header views carry their column index as an Integer tag.
 */
package com.wellebex.winner.application.hsactivity.base.activity;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

class BaseTabClickListener implements OnClickListener {
    BaseTabClickListener(AbstractBaseHListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // The previous sort field is kept so that a repeat click on the same column can be told
        // apart from a switch.
        int id = this.activity.sortFieldId;
        if (v instanceof TextView && v.getTag() != null) {
            int index = ((Integer) v.getTag()).intValue();
            int sortId = this.activity.columnIds[index];
            // A columnIds entry of -1 marks a column that cannot be sorted, and clicks on it
            // change nothing.
            if (sortId != -1) {
                // Puts the old sort column's header back to its title from fieldTitles before the
                // new column takes over.
                if (this.activity.fieldTitles.get(this.activity.sortFieldId) != null) {
                    this.activity.listView.setColumnText(
                            this.activity.sortColumnIndex,
                            this.activity.fieldTitles
                                    .get(this.activity.sortFieldId));
                }
                this.activity.sortColumnIndex = index;
                this.activity.sortFieldId = this.activity.columnIds[this.activity.sortColumnIndex];
                if (this.activity.headerView != null) {
                    this.activity.headerView.onPageChanged(this.activity.sortFieldId);
                }
                // Clicking the same field again toggles sortOrder between 0 and 1. When dirty is
                // set and the order is 0, the sort instead falls back to column 0 and the counter
                // field, and order stays 0. A different field always starts at order 1.
                if (id == this.activity.sortFieldId) {
                    if (this.activity.dirty) {
                        if (this.activity.sortOrder == 0
                                && this.activity.sortFieldId != 0) {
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
                    this.activity.sortOrder = 1;
                }
                // Both startIndex and pageNum go to 0, so the new sort starts on the first page.
                this.activity.startIndex = (this.activity.pageNum = 0);
                // After the fallback, sortFieldName stays null unless fieldTitles has an entry for
                // counter.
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

    final AbstractBaseHListActivity activity;

}
