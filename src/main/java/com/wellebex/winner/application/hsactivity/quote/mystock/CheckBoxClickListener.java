/*
 * Row checkbox click handler that records the row's new checked state in the activity's
 * stockStates map, keyed by the code at this row's position, then syncs the select-all box.
 */
package com.wellebex.winner.application.hsactivity.quote.mystock;

import android.view.View;

class CheckBoxClickListener implements View.OnClickListener {
    final MyStockListAdapter adapter;
    final MyStockViewHolder holder;
    final int position;

    CheckBoxClickListener(MyStockListAdapter adapter, MyStockViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // A CheckBox toggles itself before its click listener runs, so isChecked() is already the
        // new state; the map stores it as the string "true" or "false", not a Boolean.
        if (this.holder.checkBox.isChecked()) {
            this.holder.checkBox.setChecked(true);
            this.adapter.activity.stockStates.put(this.adapter.activity.codes.get(this.position), "true");
        } else {
            this.holder.checkBox.setChecked(false);
            this.adapter.activity.stockStates.put(this.adapter.activity.codes.get(this.position), "false");
        }
        // The select-all box is set from isAllSelected() after every single change.
        this.adapter.activity.selectAllBox.setChecked(this.adapter.activity.isAllSelected());
    }
}
