/*
 * Draws scan state onto the scanner screen's views. onScanStart resets the display. onProgress and
 * onScanRefresh update the bar and the centre value using the same badge and tip rules. onAppFound
 * appends one result, while onScanRefresh replaces the whole list. onScanEnd swaps the progress
 * area for the tips and the restart button.
 */
package com.wellebex.winner.application.hsactivity.safe;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Toast;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.model.ScannedApp;

import java.util.List;

class ScanViewUpdater implements ScanCallback {
	final SafeScannerActivity activity;

	ScanViewUpdater(SafeScannerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScanStart(int totalProgress) {
		activity.progressBar.setProgress(0);
		activity.valueView.setText("0");
		activity.valueView.setBackgroundResource(R.drawable.safe_icon_red_bg);
		activity.statusView.setText(R.string.safe_scanner_running);
		activity.progressLayout.setVisibility(View.VISIBLE);
		activity.tipsView.setVisibility(View.GONE);
		activity.restartButton.setVisibility(View.GONE);

		// The bar's maximum is the total from the manager, which is 100.
		activity.progressBar.setMax(totalProgress);
	}

	@Override
	public void onProgress(int progressValue, int displayValue) {
		activity.progressBar.setProgress(progressValue);
		// A display value of 100 means nothing was flagged at full progress, so the number is
		// cleared and the plain icon is shown. Values above 20 switch to the normal badge; 20 or
		// less keeps the badge last set, which is red after a start.
		if (displayValue == 100) {
			activity.valueView.setText("");
			activity.valueView.setBackgroundResource(R.drawable.safe_icon);
		} else {
			activity.valueView.setText(String.valueOf(displayValue));
			if (displayValue > 20) {
				activity.valueView.setBackgroundResource(R.drawable.safe_icon_bg);
			}
		}

		// The display value drops below the progress value once any app is flagged. The list tip
		// is then shown and animated, and isShown stops the animation from repeating while the tip
		// stays visible.
		if (displayValue < progressValue && !activity.listTipsView.isShown()) {
			activity.listTipsView.setVisibility(View.VISIBLE);

			// Scales from 1 to 1.1 in width and from 0 to full height, with the pivot at the left
			// edge and at twice the view's height.
			ScaleAnimation scaleAnim = new ScaleAnimation(1f, 1.1f, 0f, 1f,
					Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 2.0f);
			scaleAnim.setDuration(1000);
			activity.listTipsView.startAnimation(scaleAnim);
		}
	}

	@Override
	public void onAppFound(ScannedApp malware) {
		activity.adapter.addItem(malware);
		activity.adapter.notifyDataSetChanged();
		// Selecting the last row scrolls the newest result into view.
		activity.listView
				.setSelection(activity.adapter.getCount() - 1);
	}

	@Override
	public void onScanRefresh(int progressValue, int totalProgress,
			int displayValue, List<ScannedApp> allResults) {
		activity.progressBar.setMax(totalProgress);
		activity.progressBar.setProgress(progressValue);
		if (displayValue == 100) {
			activity.valueView.setText("");
			activity.valueView.setBackgroundResource(R.drawable.safe_icon);
		} else {
			activity.valueView.setText(String.valueOf(displayValue));
			if (displayValue > 20) {
				activity.valueView.setBackgroundResource(R.drawable.safe_icon_bg);
			}
		}

		if (displayValue < progressValue && !activity.listTipsView.isShown()) {
			activity.listTipsView.setVisibility(View.VISIBLE);

			ScaleAnimation scaleAnim = new ScaleAnimation(1f, 1.1f, 0f, 1f,
					Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 2.0f);
			scaleAnim.setDuration(1000);
			activity.listTipsView.startAnimation(scaleAnim);
		}

		// The adapter now holds the manager's own list object, not a copy of it.
		activity.adapter.setItems(allResults);
		activity.adapter.notifyDataSetChanged();
		activity.listView
				.setSelection(activity.adapter.getCount() - 1);
	}

	@Override
	public void onScanEnd() {
		// The end state hides the progress area and shows the tips and the restart button.
		activity.statusView.setText(R.string.safe_scanner_end);
		activity.progressLayout.setVisibility(View.GONE);
		activity.tipsView.setVisibility(View.VISIBLE);
		activity.restartButton.setVisibility(View.VISIBLE);
	}

	@Override
	public void onScanComplete() {
		// The toast shows only while the activity is finishing. Scan type 1 is named the safety
		// scan and any other type the quick scan.
		if (activity.isFinishing()) {
			Toast.makeText(
					activity,
					(SafeScanManager.getInstance(activity).getScanType() == 1 ? "安全扫描"
							: "快速扫描") + "已完成.", Toast.LENGTH_SHORT).show();
		}
	}
}
