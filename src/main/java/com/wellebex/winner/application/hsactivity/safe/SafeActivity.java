/*
 * Landing screen for the security scanner. It wires the quick scan, full scan and update buttons
 * to one shared listener. On each resume it reads the stored last-scan date to decide what status
 * to show. With a date it shows the date and the day count from StringUtils.getSafeOutDays;
 * without one it shows the no-scan label and hides the day panel. The click listener writes that
 * date when a scan starts, so coming back from a scan refreshes this screen.
 */
package com.wellebex.winner.application.hsactivity.safe;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.util.StringUtils;

public class SafeActivity extends AbstractActivity {
	private TextView timeLabel;
	private TextView timeView;
	private View outDayLayout;
	private TextView outDayView;
	private View outDay1;
	private View outDay2;
	private View outDay3;

	/**
	 * One listener instance serves all three buttons and tells them apart by view id.
	 */
	private View.OnClickListener clickListener = new SafeActivityClickListener(
			SafeActivity.this);

	@Override
	public void initData(Bundle bundle) {
		this.setContentView(R.layout.safe_activity);

		findViewById(R.id.safe_scanner_quick).setOnClickListener(clickListener);
		findViewById(R.id.safe_scanner_all).setOnClickListener(clickListener);
		findViewById(R.id.safe_update).setOnClickListener(clickListener);

		timeLabel = (TextView) findViewById(R.id.safe_time_label);
		timeView = (TextView) findViewById(R.id.safe_time);
		outDayLayout = findViewById(R.id.safe_out_day_layout);
		outDayView = (TextView) findViewById(R.id.safe_out_day);
		outDay1 = findViewById(R.id.safe_out_day1);
		outDay2 = findViewById(R.id.safe_out_day2);
		outDay3 = findViewById(R.id.safe_out_day3);
	}

	@Override
	public CharSequence getTitleText() {
		return this.getRouteInfo().getName();
	}

	@Override
	protected void onResume() {
		super.onResume();

		// This key must be spelled exactly as SafeActivityClickListener writes it, or no date is
		// ever found.
		String time = WinnerApplication.getInstance().getSettingsManager()
				.getValue("last_sacnner_time");
		if (!TextUtils.isEmpty(time)) {
			timeLabel.setText(R.string.safe_time);
			timeView.setVisibility(View.VISIBLE);
			timeView.setText(time);

			outDayLayout.setVisibility(View.VISIBLE);

			int days = StringUtils.getSafeOutDays();
			// Zero days hides the three day markers and shows a good-status message in place of a
			// number.
			if (days == 0) {
				outDay1.setVisibility(View.GONE);
				outDay2.setVisibility(View.GONE);
				outDay3.setVisibility(View.GONE);
				outDayView.setText("系统状态良好");
			} else {
				outDayView.setText(String.valueOf(days));
			}
		} else {
			timeLabel.setText(R.string.safe_time_null);
			timeView.setVisibility(View.GONE);
			// INVISIBLE rather than GONE keeps the day panel's space in the layout.
			outDayLayout.setVisibility(View.INVISIBLE);
		}
	}

}
