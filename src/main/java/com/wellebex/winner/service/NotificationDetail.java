/*
 * Shows one pushed message. It reads the "content" and "date" extras set by
 * XyMessageService.showNotification into the two text views of the detail layout.
 */
package com.wellebex.winner.service;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;

public class NotificationDetail extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.detail);
		Intent intent = getIntent();
		String content = intent.getStringExtra("content");
		String date = intent.getStringExtra("date");
		((TextView) findViewById(R.id.notification_content)).setText(content);
		((TextView) findViewById(R.id.notification_date)).setText(date);
	}

}
