/*
 * Binds a list of style entries to rows of the image_and_title_view layout, one entry per
 * position. Each row shows the entry's icon, title and summary from resource ids, and the entry's
 * URL is stored as the row's tag.
 */
package com.wellebex.winner.application.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;

import java.util.ArrayList;

class AEStyleItemAdapter extends BaseAdapter {

	final AEStyle style;

	private ArrayList<AEStyleItem> items;

	public AEStyleItemAdapter(AEStyle style, ArrayList<AEStyleItem> list) {
		this.style = style;
		items = list;
	}

	public int getCount() {
		return items.size();
	}

	public Object getItem(int position) {
		return items.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	/**
	 * Reuses convertView when the list hands one back and inflates a fresh row only when it is
	 * null; the three child views are looked up again on every call.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		if (view == null) {
			view = LayoutInflater.from(parent.getContext()).inflate(
					R.layout.image_and_title_view, null);

		}
		ImageView iv = (ImageView) view.findViewById(R.id.iv);
		TextView tv = (TextView) view.findViewById(R.id.tv);
		TextView textView = (TextView) view.findViewById(R.id.detail);

		// titleRes and summary go through setText(int), so both must be valid string resource ids,
		// not literal text.
		AEStyleItem item = items.get(position);
		iv.setImageResource(item.iconRes);
		tv.setText(item.titleRes);
		textView.setText(item.summary);
		view.setTag(item.url);

		return view;
	}
}
