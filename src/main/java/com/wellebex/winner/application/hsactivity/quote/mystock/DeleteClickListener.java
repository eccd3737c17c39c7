/*
 * Delete button handler for one list row that removes the stock from the stored my-stock config
 * and from the activity's codes and names lists, then refreshes the adapter.
 */
package com.wellebex.winner.application.hsactivity.quote.mystock;

import android.view.View;

class DeleteClickListener implements View.OnClickListener {
    final MyStockListAdapter adapter;
    final int position;

    DeleteClickListener(MyStockListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Any IndexOutOfBoundsException from these steps is caught and ignored, and the steps
        // after it are skipped.
        try {
            String[] array = this.adapter.activity.getWinnerApplication().getMyStockConfig().getMyStockCodes();
            // The same position indexes the config's code array and the codes list, so both must
            // be in the same order.
            this.adapter.activity.getWinnerApplication().getMyStockConfig().removeMyStock(array[this.position]);
            this.adapter.activity.codes.remove(this.position);
            // names may be shorter than codes, so a name is removed only when one exists at this
            // position.
            if (this.adapter.activity.names.size() > this.position) {
                this.adapter.activity.names.remove(this.position);
            }
            this.adapter.notifyDataSetChanged();
        } catch (IndexOutOfBoundsException e) {
        }
    }
}
