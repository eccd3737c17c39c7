/*
 * Opens the detail screen for a tapped announcement. The view's tag gives the index into the
 * component's parallel lists, and the title, send date and serial number at that index go as
 * intent extras to Navigator with the code "1-18-2".
 */
package com.wellebex.winner.application.hsactivity.home.components;

import android.content.Intent;
import android.view.View;

import com.wellebex.winner.application.navigation.Navigator;

class AnnouncementItemClickListener implements View.OnClickListener {
	final AnnouncementComponent component;

	AnnouncementItemClickListener(AnnouncementComponent announcementComponent) {
		component = announcementComponent;
	}

	@Override
	public void onClick(View v) {
		int i = (Integer) v.getTag();
		Intent intent = new Intent();
		intent.putExtra("content_title_key", component.titles.get(i));
		intent.putExtra("info_date", component.sendDates.get(i));
		intent.putExtra("content_key", "");
		intent.putExtra("info_serial", component.serialNos.get(i));
		Navigator.navigateWithIntent(component.activity, "1-18-2", intent);
	}

}
