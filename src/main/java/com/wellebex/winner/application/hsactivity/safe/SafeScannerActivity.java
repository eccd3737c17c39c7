/*
 * Scanner screen. It binds the progress, status and result views and fills its list through a
 * ScannedAppAdapter. It then registers its ScanViewUpdater as the manager's callback and asks the
 * shared manager to start the scan type given in the intent. The callback must be set before
 * startScan, because startScan may replay progress and results into it straight away.
 * ScanViewUpdater and SafeScannerClickListener read the package-visible fields directly.
 */
package com.wellebex.winner.application.hsactivity.safe;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;

public class SafeScannerActivity extends AbstractActivity {
	TextView valueView;
	TextView statusView;
	View progressLayout;
	ProgressBar progressBar;
	TextView tipsView;
	TextView listTipsView;
	ListView listView;
	Button restartButton;
	ScannedAppAdapter adapter;
	private Button stopButton;

	/**
	 * Each activity creates its own updater, and the manager keeps whichever callback was set
	 * last.
	 */
	ScanCallback scanCallback = new ScanViewUpdater(SafeScannerActivity.this);

	View.OnClickListener clickListener = new SafeScannerClickListener(
			SafeScannerActivity.this);

	@Override
	public void initData(Bundle bundle) {
		this.setContentView(R.layout.safe_scanner_activity);

		valueView = (TextView) findViewById(R.id.safe_scanner_value);
		statusView = (TextView) findViewById(R.id.safe_scanner_status);
		progressLayout = findViewById(R.id.safe_scanner_progress_layout);
		progressBar = (ProgressBar) findViewById(R.id.safe_scanner_progress);
		stopButton = (Button) findViewById(R.id.safe_scanner_stop);
		tipsView = (TextView) findViewById(R.id.safe_scanner_tips);
		listTipsView = (TextView) findViewById(R.id.safe_scanner_list_tips);
		restartButton = (Button) findViewById(R.id.safe_scanner_restart);
		listView = (ListView) findViewById(R.id.safe_scanner_list);

		stopButton.setOnClickListener(clickListener);
		restartButton.setOnClickListener(clickListener);

		adapter = new ScannedAppAdapter(this);
		listView.setAdapter(adapter);

		SafeScanManager.getInstance(SafeScannerActivity.this).setCallback(
				scanCallback);
		// A missing extra falls back to type 0, the quick scan.
		int type = this.getIntent().getIntExtra("type", 0);
		SafeScanManager.getInstance(SafeScannerActivity.this).startScan(type);
	}

	@Override
	public CharSequence getTitleText() {
		return this.getRouteInfo().getName();
	}

}
