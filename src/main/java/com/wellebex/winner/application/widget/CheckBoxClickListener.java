/*
 * Handles a tap on one checkbox row by making that position the adapter's single selection.
 */
package com.wellebex.winner.application.widget;

import android.view.View;

class CheckBoxClickListener implements View.OnClickListener {

    final CheckBoxAdapter adapter;
    final int position;

    CheckBoxClickListener(CheckBoxAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public void onClick(View v) {
        adapter.selectedIndex = this.position;
        CheckBoxAdapter.selectedText = adapter.items.get(position);
        adapter.editText.setText(CheckBoxAdapter.selectedText);
        // Redrawing rebinds every row, so the previously checked box is cleared by getView.
        adapter.notifyDataSetChanged();
    }
}
