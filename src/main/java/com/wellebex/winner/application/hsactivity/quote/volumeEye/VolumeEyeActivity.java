/*
 * Shows the volume-eye screen with a fixed title. initData sets the layout and calls init on the
 * inflated VolumeEyeMainView with the application context. init then builds its children and sends
 * the first data request.
 */
package com.wellebex.winner.application.hsactivity.quote.volumeEye;

import android.content.Intent;
import android.os.Bundle;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;

/**
 * 量眼看盘
 */

public class VolumeEyeActivity extends AbstractActivity {

	private void initView(Intent intent) {
		// 设置主视图
		setContentView(R.layout.volume_eye_activity);
		VolumeEyeMainView volumeEyeMain = (VolumeEyeMainView) this.findViewById(R.id.volume_eye_main);
		volumeEyeMain.init(this.getApplicationContext());
	}

	public String getCodes() {
		// Returns a fixed label that serves as the title, not a list of codes.
		return "量眼看盘";
	}

	@Override
	public void initData(Bundle bundle) {
		initView(getIntent());
	}

	@Override
	public CharSequence getTitleText() {
		return getCodes();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}
}
