/*
 * Backs a flat list with one InfoServiceItemView per InfoNode, passing each node's title, service,
 * children and summary into the view. The list is swapped in whole through setItems; with no list
 * set the adapter reports zero rows.
 */
package com.wellebex.winner.application.hsactivity.info.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.wellebex.winner.application.hsactivity.info.item.InfoServiceItemView;

import java.util.ArrayList;

public class InfoServiceAdapter extends BaseAdapter {
	private Context context = null;
	private ArrayList<InfoNode> items;

	public InfoServiceAdapter(Context context) {
		super();
		this.context = context;
	}

	public void setItems(ArrayList<InfoNode> items) {
		this.items = items;
	}

	@Override
	public int getCount() {
		if (items != null) {
			return items.size();
		} else {
			return 0;
		}
	}

	@Override
	public Object getItem(int position) {
		// Positions outside 0 to size() - 1, or a missing list, give null instead of throwing.
		if (position >= 0 && items != null && position < items.size()) {
			return items.get(position);
		}else {
			return null;
		}
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = null;
		if (position >= 0 && items != null && position < items.size()) {
			view = convertView;
			if (view == null) {
				// A recycled view is reused and cast to InfoServiceItemView, so the list must hold
				// only views this adapter created.
				view = new InfoServiceItemView(context);
			}
			((InfoServiceItemView) view).setText(items.get(position).getTitle());
			((InfoServiceItemView) view).setServiceTag(items.get(position).getService());
			((InfoServiceItemView) view).setItems(items.get(position).getChildren());
			((InfoServiceItemView) view).setExtra(items.get(position).getSummary());
		}
		return view;
	}
}
