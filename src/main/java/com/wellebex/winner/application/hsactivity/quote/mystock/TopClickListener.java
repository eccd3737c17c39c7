/*
 * Move-to-top button handler for one row. It moves the stock to the front of the stored config by
 * position, mirrors the move in the activity's codes and names lists, then refreshes the adapter.
 */
package com.wellebex.winner.application.hsactivity.quote.mystock;

import android.view.View;

class TopClickListener implements View.OnClickListener {
    final MyStockListAdapter adapter;
    final int position;

    TopClickListener(MyStockListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        this.adapter.activity.getWinnerApplication().getMyStockConfig().getMyStockCodes();
        String code = this.adapter.activity.codes.get(this.position);
        this.adapter.activity.getWinnerApplication().getMyStockConfig().moveStockToTop(this.position);
        // Removing by value and inserting at 0 turns, for example, [A, B, C] with position 2 into
        // [C, A, B].
        this.adapter.activity.codes.remove(code);
        this.adapter.activity.codes.add(0, code);
        // names may be shorter than codes; when it has no entry at this position, only codes is
        // reordered.
        if (this.adapter.activity.names.size() > this.position) {
            String name = this.adapter.activity.names.get(this.position);
            this.adapter.activity.names.remove(name);
            this.adapter.activity.names.add(0, name);
        }
        this.adapter.notifyDataSetChanged();
    }
}
