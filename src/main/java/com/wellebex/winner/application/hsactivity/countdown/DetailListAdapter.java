package com.wellebex.winner.application.hsactivity.countdown;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * List adapter over ready-made detail rows (one key/value row view each). The list is kept, not
 * copied, so rows added after construction show too.
 */
public class DetailListAdapter extends BaseAdapter {
	private final Context context;
	private final List<ViewGroup> rows;

	public DetailListAdapter(Context context, List<ViewGroup> rows) {
		this.context = context;
		this.rows = rows;
	}

	@Override
	public int getCount() {
		return rows.size();
	}

	@Override
	public Object getItem(int position) {
		return rows.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return rows.get(position);
	}
}
