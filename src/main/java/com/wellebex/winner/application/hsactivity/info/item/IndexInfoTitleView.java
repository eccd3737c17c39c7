/*
 * Index-info list row built on ColligateInfoTitleView that inflates its own layout with a text, a
 * date and a new-item flag view, and forces the text to black.
 */
package com.wellebex.winner.application.hsactivity.info.item;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.base.items.ColligateInfoTitleView;

public class IndexInfoTitleView extends ColligateInfoTitleView {

	protected TextView dateView;
	/**
	 * Public so callers can show or hide the flag directly; setDate hides it whenever a date is
	 * set.
	 */
	public TextView newFlagView;
	private TextView indexTextView;

	public IndexInfoTitleView(Context context) {
		super(context);
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.index_info_list_item, this, true);

		indexTextView = (TextView) findViewById(R.id.index_info_text);
		dateView = (TextView) findViewById(R.id.index_info_date);
		newFlagView = (TextView) findViewById(R.id.infonewIv);
		indexTextView.setTextColor(Color.BLACK);
	}

	@Override
	public void setDate(String time) {
		// A null time leaves both the date and the flag unchanged.
		if (time != null) {
			this.dateView.setText(time);
			newFlagView.setVisibility(View.GONE);
		}
	}

}
