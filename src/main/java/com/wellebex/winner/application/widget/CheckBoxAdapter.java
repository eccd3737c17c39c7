/*
 * Single-choice list of text options drawn as checkboxes. The item at selectedIndex is the only
 * one shown checked. The chosen text is copied into a shared static field and into an edit field
 * taken from JiaoGeApplicationView. Clicks go through CheckBoxClickListener, which updates both
 * and asks the list to redraw.
 */
package com.wellebex.winner.application.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.cultural.JiaoGeApplicationView;

import java.util.ArrayList;

public class CheckBoxAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Context context;
    public ArrayList<String> items;
    /**
     * Static, so it is shared by every adapter instance and keeps the last choice made through any
     * of them.
     */
    public static String selectedText;
    /**
     * Starts at 0 to match the constructor, which pre-selects the first item.
     */
    public int selectedIndex = 0;
    /**
     * Borrowed from a static field of JiaoGeApplicationView, so that field must be set before this
     * adapter is built.
     */
    EditText editText;

    public CheckBoxAdapter(Context context, ArrayList<String> list) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = list;
        // The list must hold at least one entry; get(0) throws on an empty list.
        selectedText = items.get(0);
        editText = JiaoGeApplicationView.deliverAddressEdit;
        editText.setText(items.get(0));
    }

    public String getStringAt(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return getStringAt(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        CheckBoxHolder holder = null;
        // Holder pattern: a new row stores its CheckBox in the tag, and a recycled row reads it
        // back from there.
        if (view == null) {
            holder = new CheckBoxHolder();
            view = inflater.inflate(R.layout.checkbox_item, null);
            holder.checkBox = (CheckBox) view.findViewById(R.id.checkBox);
            view.setTag(holder);
        } else {
            holder = (CheckBoxHolder) view.getTag();
        }
        // Every bind resets the checked state, so a recycled row never keeps a stale check from
        // another position.
        if(position == selectedIndex){
            holder.checkBox.setChecked(true);
        }else {
            holder.checkBox.setChecked(false);
        }
        holder.checkBox.setText(items.get(position));
        // A new listener is attached on each bind so that it holds this row's current position.
        holder.checkBox.setOnClickListener(new CheckBoxClickListener(this, position));
        return view;
    }

}
