/*
 * Plain holder for one edit-list row's views, filled in MyStockListAdapter.getView and read by the
 * row's checkbox listener and bindRow.
 */
package com.wellebex.winner.application.hsactivity.quote.mystock;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

class MyStockViewHolder {
    CheckBox checkBox;
    TextView codeText;
    ImageView dragIcon;
    TextView deleteButton;
    TextView nameText;
    ImageView topIcon;

    MyStockViewHolder() {
    }
}
