/*
 * Home component that reads the advertisement config when its view is created, shows the text on a
 * fixed-height strip, and on click navigates to the web page route with the url and text as
 * extras. The start, network, pause and destroy hooks do nothing.
 */
package com.wellebex.winner.application.hsactivity.home.components;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.application.navigation.Navigator;

/**
 * Home advertisement strip. The "advertisement" config holds "type,url,text": the strip shows the
 * text, and a click opens the url as a plain web page ("1-90").
 */
public class AdvertisementWidget extends HomeComponent implements View.OnClickListener {
	TextView adView;
	String adUrl;
	String adText;

	public AdvertisementWidget(AbstractActivity activity, Handler handler) {
		super(activity, handler);
	}

	private void loadConfig() {
		String value = WinnerApplication.getInstance().getConfigManager().getValue("advertisement");
		// Cleared first so an empty or short config leaves no earlier values behind.
		adUrl = null;
		adText = null;
		if (TextUtils.isEmpty(value)) {
			return;
		}
		// Example: a config of 1,u,Sale gives adUrl u and adText Sale; the first part is not read,
		// and text containing a comma is cut at it, since only parts[2] is kept.
		String[] parts = value.split(",");
		if (parts.length > 1) {
			adUrl = parts[1].trim();
		}
		if (parts.length > 2) {
			adText = parts[2].trim();
		}
	}

	@Override
	public void createView(ViewGroup parent) {
		loadConfig();
		adView = new TextView(activity);
		adView.setId(R.id.home_advertisement);
		adView.setGravity(Gravity.CENTER);
		adView.setTextSize(20);
		adView.setTextColor(0xFFFFFFFF);
		adView.setBackgroundColor(0xFF1E5AA8);
		// Without configured text, the strip falls back to the app name.
		adView.setText(TextUtils.isEmpty(adText) ? activity.getString(R.string.app_name) : adText);
		adView.setOnClickListener(this);
		// The height comes from a dimension resource, already converted to pixels.
		int height = activity.getResources().getDimensionPixelSize(R.dimen.advertise_height);
		parent.addView(adView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
	}

	@Override
	public void onClick(View v) {
		// With no url configured, the click does nothing.
		if (TextUtils.isEmpty(adUrl)) {
			return;
		}
		Intent intent = new Intent();
		intent.putExtra("key_url", adUrl);
		// adText may be null here; it then goes in as a null extra.
		intent.putExtra("activity_title_key", adText);
		Navigator.navigateWithIntent(activity, "1-90", intent);
	}

	@Override
	public void start() {
	}

	@Override
	public void onNetworkEvent(INetworkEvent event) {
	}

	@Override
	public void onPause() {
	}

	@Override
	public void onDestroy() {
	}
}
