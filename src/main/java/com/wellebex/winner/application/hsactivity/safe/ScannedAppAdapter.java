/*
 * List adapter for apps flagged by a scan. Items arrive one at a time through addItem or as a
 * whole list through setItems. selectedPackages records by package name which rows are in delete
 * mode, so that mode survives row recycling. getView rebinds every row from this state and tags
 * each button with its position for the shared click listener.
 */
package com.wellebex.winner.application.hsactivity.safe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.model.ScannedApp;

import java.util.ArrayList;
import java.util.List;

public class ScannedAppAdapter extends BaseAdapter {
	/**
	 * Null until the first addItem or setItems call; getCount and getItem treat null as an empty
	 * list.
	 */
	List<ScannedApp> items;
	/**
	 * Package names of rows in delete mode, added and removed by ScannedAppClickListener.
	 */
	List<String> selectedPackages;
	Context context;

	public View.OnClickListener clickListener = new ScannedAppClickListener(this);

	public ScannedAppAdapter(Context context) {
		this.context = context;
		selectedPackages = new ArrayList<String>();
	}

	public void addItem(ScannedApp app) {
		if (items == null) {
			items = new ArrayList<ScannedApp>();
		}
		items.add(app);
	}

	public void setItems(List<ScannedApp> items) {
		this.items = items;
	}

	@Override
	public int getCount() {
		return (items == null ? 0 : items.size());
	}

	@Override
	public Object getItem(int position) {
		return (items == null ? null : items.get(position));
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.safe_scanner_list_item, null);
		}

		ImageButton delButton = (ImageButton) convertView
				.findViewById(R.id.safe_app_delete);
		TextView name = (TextView) convertView.findViewById(R.id.safe_app_name);
		TextView packageName = (TextView) convertView
				.findViewById(R.id.safe_app_status);
		Button stopButton = (Button) convertView
				.findViewById(R.id.safe_app_stop);
		Button killButton = (Button) convertView
				.findViewById(R.id.safe_app_kill);

		ScannedApp app = items.get(position);
		if (app != null) {
			// A row that is not selected shows the delete icon and the stop area and hides the
			// kill button. A selected row shows the other icon and the kill button instead.
			if (selectedPackages.indexOf(app.getPackageName()) == -1) {
				delButton.setImageResource(R.drawable.delmystock);
				convertView.findViewById(R.id.safe_app_stop_layout)
						.setVisibility(View.VISIBLE);
				killButton.setVisibility(View.GONE);
			} else {
				delButton.setImageResource(R.drawable.delbtn2);
				convertView.findViewById(R.id.safe_app_stop_layout)
						.setVisibility(View.GONE);
				killButton.setVisibility(View.VISIBLE);
			}
			// Each button's tag holds the row position, which the click listener parses back to
			// find the app.
			delButton.setTag(position);
			delButton.setOnClickListener(clickListener);

			name.setText(app.getAppName());
			packageName.setText(app.getPackageName());
			stopButton.setTag(position);
			// Both branches set the button's state because a recycled row keeps whatever the
			// previous item left on it. A stopped app gets a disabled button with no listener.
			if (app.isStopped()) {
				stopButton.setEnabled(false);
				stopButton.setOnClickListener(null);
			} else {
				stopButton.setEnabled(true);
				stopButton.setOnClickListener(clickListener);
			}
			killButton.setTag(position);
			killButton.setOnClickListener(clickListener);
		}
		return convertView;
	}
}
