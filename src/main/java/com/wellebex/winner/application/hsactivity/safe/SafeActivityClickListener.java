/*
 * Handles the three buttons on the security landing screen. Each scan button is refused with a
 * toast while a scan of the other type runs. Otherwise it stores today's date as the last scan
 * time and opens the scanner screen with a type extra. The update button opens the updater route.
 */
package com.wellebex.winner.application.hsactivity.safe;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.navigation.Navigator;

import java.text.SimpleDateFormat;
import java.util.Date;

class SafeActivityClickListener implements View.OnClickListener {
	final SafeActivity activity;

	SafeActivityClickListener(SafeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = null;
		SimpleDateFormat formater = null;

		// 另一种扫描正在进行时不能开始新的扫描
		switch (view.getId()) {
		case R.id.safe_scanner_quick:
			// The quick scan is type 0, so this check blocks only while a type-1 scan runs. A
			// type-0 scan already in progress lets the screen reopen, and the manager then replays
			// its progress.
			if (!SafeScanManager.getInstance(activity).isScanning(1)) {
				// Stored as yyyy-MM-dd text, which SafeActivity shows unchanged on resume.
				formater = new SimpleDateFormat("yyyy-MM-dd");
				String lastTime = formater.format(new Date());
				WinnerApplication.getInstance().getSettingsManager()
						.setValue("last_sacnner_time", lastTime);

				intent = new Intent();
				intent.putExtra("type", 0);
				Navigator.navigateWithIntent(activity, "1-31-1", intent);
			} else {
				Toast.makeText(activity, "安全扫描正在扫描中, 请先停止.", Toast.LENGTH_SHORT)
						.show();
			}
			break;
		case R.id.safe_scanner_all:
			if (!SafeScanManager.getInstance(activity).isScanning(0)) {
				formater = new SimpleDateFormat("yyyy-MM-dd");
				String lastTime = formater.format(new Date());
				WinnerApplication.getInstance().getSettingsManager()
						.setValue("last_sacnner_time", lastTime);

				intent = new Intent();
				// The full scan passes type 1, which makes the manager scan installed packages.
				intent.putExtra("type", 1);
				Navigator.navigateWithIntent(activity, "1-31-2", intent);
			} else {
				Toast.makeText(activity, "快速扫描正在扫描中, 请先停止.", Toast.LENGTH_SHORT)
						.show();
			}
			break;
		case R.id.safe_update:
			Navigator.navigateTo(activity, "1-31-3");
			break;
		}

	}
}
