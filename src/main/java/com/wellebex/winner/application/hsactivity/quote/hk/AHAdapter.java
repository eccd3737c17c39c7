/*
 * Shows AHItem rows through HkAhListItemView; setItems swaps in a whole new list and notifies the
 * list view.
 */
package com.wellebex.winner.application.hsactivity.quote.hk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class AHAdapter extends BaseAdapter {

	private Context context;

	private List<AHItem> items = new ArrayList<AHItem>();

	public AHAdapter(Context context) {
		this.context = context;
	}

	public void setItems(List<AHItem> items) {
		this.items = items;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id equals the item index, which click handlers use to find rows behind a list
		// header.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		HkAhListItemView itemView;
		// Recycled views are cast to HkAhListItemView, since this adapter creates no other view
		// type.
		if (convertView != null) {
			itemView = (HkAhListItemView) convertView;
		} else {
			itemView = new HkAhListItemView(context);
		}
		AHItem item = items.get(position);
		itemView.bindItem(item);
		return itemView;
	}

}
