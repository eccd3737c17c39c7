/*
 * Adapter behind the edit my-stock list. Each row is inflated fresh, its views are gathered in a
 * MyStockViewHolder, and it gets checkbox, delete and move-to-top listeners bound to its position
 * before the activity's bindRow fills it. The activity's unusedStates map, keyed by the shown code
 * and name, decides whether the row shows a delete button or a drag icon, and the row at
 * selectedPosition is hidden.
 */
package com.wellebex.winner.application.hsactivity.quote.mystock;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;

import java.util.ArrayList;

class MyStockListAdapter extends ArrayAdapter<String> {
    final EditMyStockActivity activity;
    /**
     * Parallel to items by index; moveItem keeps the two lists aligned.
     */
    private ArrayList<String> extras;
    private ArrayList<String> items;
    /**
     * -1 matches no row, so nothing is hidden until setSelectedPosition sets a real position.
     */
    private int selectedPosition = -1;

    MyStockListAdapter(EditMyStockActivity context, ArrayList<String> objects,
            ArrayList<String> extra) {
        super(context, R.layout.item_list_element, objects);
        this.items = objects;
        this.extras = extra;
        this.activity = context;
    }

    public void setSelectedPosition(int pos) {
        this.selectedPosition = pos;
    }

    public void moveItem(int oldPos, int newPos) {
        // Moves the entry at oldPos to newPos in both lists together; for example oldPos 0, newPos
        // 2 turns [A, B, C] into [B, C, A]. Nothing moves if either list is empty.
        if (this.items.size() != 0 && this.extras.size() != 0) {
            this.items.add(newPos, this.items.remove(oldPos));
            this.extras.add(newPos, this.extras.remove(oldPos));
        }
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        MyStockViewHolder holder = new MyStockViewHolder();
        LayoutInflater inflater = this.activity.getLayoutInflater();
        // The recycled view passed in is replaced, so every call inflates a new row and its
        // listeners always carry the current position.
        view = inflater.inflate(R.layout.item_list_element, parent, false);

        holder.nameText = (TextView) view.findViewById(R.id.stock_name);
        holder.codeText = (TextView) view.findViewById(R.id.stock_code);
        holder.topIcon = (ImageView) view.findViewById(R.id.first_top);
        holder.dragIcon = (ImageView) view.findViewById(R.id.dragId);
        holder.deleteButton = (TextView) view.findViewById(R.id.delBtn);
        holder.checkBox = (CheckBox) view.findViewById(R.id.my_stock_check_box);

        view.setMinimumHeight(60);
        holder.checkBox.setOnClickListener(new CheckBoxClickListener(this, holder, position));

        holder.deleteButton.setOnClickListener(new DeleteClickListener(this, position));

        holder.topIcon.setOnClickListener(new TopClickListener(this, position));

        // bindRow fills the code and name views that the lookup key below is read from, so it must
        // run first.
        this.activity.bindRow(holder, position);
        // The key is code, two spaces, then name; a missing or false entry shows the drag icon and
        // hides delete, and true does the opposite.
        String codeAndName = holder.codeText.getText().toString() + "  " + holder.nameText.getText().toString();
        if (this.activity.unusedStates.get(codeAndName) == null || !this.activity.unusedStates.get(codeAndName).booleanValue()) {
            holder.deleteButton.setVisibility(View.GONE);
            holder.dragIcon.setVisibility(View.VISIBLE);
        } else {
            holder.deleteButton.setVisibility(View.VISIBLE);
            holder.dragIcon.setVisibility(View.GONE);
        }
        if (position == this.selectedPosition) {
            // INVISIBLE keeps the row's space in the list while hiding its content.
            view.setVisibility(View.INVISIBLE);
        }
        return view;
    }
}
