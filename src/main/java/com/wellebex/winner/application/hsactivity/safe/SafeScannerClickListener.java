package com.wellebex.winner.application.hsactivity.safe;

import android.view.View;

import com.wellebex.stockwinner.zyjys.R;

/**
 * Stop and restart buttons of the scanner screen; both act on the shared SafeScanManager.
 */
class SafeScannerClickListener implements View.OnClickListener {
	final SafeScannerActivity activity;

	SafeScannerClickListener(SafeScannerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		SafeScanManager manager = SafeScanManager.getInstance(activity);
		switch (view.getId()) {
		case R.id.safe_scanner_stop:
			manager.stopScan();
			break;
		case R.id.safe_scanner_restart:
			// 重新扫描: 按当前扫描方式重新开始, 新的结果列表在扫描开始时交给列表
			activity.listTipsView.setVisibility(View.GONE);
			manager.beginScan();
			break;
		}
	}
}
