/*
 * Signature-update screen. On resume it shows the cached pattern versions if both are known;
 * otherwise it asks the SDK update agent to check and report to checkListener. getCodes compares
 * the two versions and either offers the update button or says no update is needed. The version
 * info is static, so it outlives this activity and lets a later visit skip the check. Separate
 * listener classes, each given this activity, fill in and use that info.
 */
package com.wellebex.winner.application.hsactivity.safe;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.trendmicro.tmmssuite.sdk.PatternCheckUpdateListener;
import com.trendmicro.tmmssuite.sdk.PatternInfo;
import com.trendmicro.tmmssuite.sdk.PatternUpdateAgent;
import com.trendmicro.tmmssuite.sdk.PatternUpdateListener;

public class SafeUpdaterActivity extends AbstractActivity {
	private TextView tipsView;
	TextView codesView;
	Button updateButton;

	private View.OnClickListener clickListener = new WifiUpdateClickListener(
			SafeUpdaterActivity.this);

	PatternCheckUpdateListener checkListener = new PatternCheckResultListener(
			SafeUpdaterActivity.this);

	PatternUpdateListener updateListener = new PatternUpdateProgressListener(
			SafeUpdaterActivity.this);

	/**
	 * Shared across instances. Both values must be non-null for onResume to skip the update check.
	 */
	static PatternInfo latestInfo;
	static PatternInfo currentInfo;

	@Override
	public void initData(Bundle bundle) {
		this.setContentView(R.layout.safe_updater_activity);

		tipsView = (TextView) findViewById(R.id.safe_update_tips);
		codesView = (TextView) findViewById(R.id.safe_update_codes);
		updateButton = (Button) findViewById(R.id.safe_update);

		updateButton.setOnClickListener(clickListener);
	}

	@Override
	public CharSequence getTitleText() {
		return this.getRouteInfo().getName();
	}

	@Override
	protected void onResume() {
		super.onResume();

		if (latestInfo != null && currentInfo != null) {
			getCodes();
		} else {
			PatternUpdateAgent.checkUpdateInfo(SafeUpdaterActivity.this,
					checkListener);
		}
	}

	final void getCodes() {
		// Version codes are compared as numbers. For example, latest 12 over current 11 enables
		// the upgrade button, while an equal or lower code hides it.
		if (latestInfo != null && latestInfo.versionCode > currentInfo.versionCode) {
			updateButton.setEnabled(true);
			updateButton.setText("升级");
			updateButton.setVisibility(View.VISIBLE);
			tipsView.setText("检测到新的安全特征码，是否需要升级?");
			codesView.setText("当前特征库版本号:" + currentInfo.getVersionName() + "\n"
					+ "最新特征库版本号:" + latestInfo.getVersionName());
		} else {
			updateButton.setVisibility(View.GONE);
			tipsView.setText("您的特征码无需升级");
			codesView.setText("当前特征库版本号:" + currentInfo.getVersionName());
		}
	}
}
