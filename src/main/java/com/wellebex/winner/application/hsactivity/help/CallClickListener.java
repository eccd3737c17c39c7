/*
 * Click handler for the help screen's hotline buttons that dials the number stored in the clicked
 * view's tag.
 */
package com.wellebex.winner.application.hsactivity.help;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.wellebex.winner.application.navigation.Navigator;
import com.wellebex.winner.util.StringUtils;

class CallClickListener implements View.OnClickListener {
	final HelpActivity activity;

	CallClickListener(HelpActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// buildCallButtons sets each tag to one number; a null or empty tag only shows a toast.
		String phoneNum = (String) v.getTag();
		if(TextUtils.isEmpty(phoneNum)){
			StringUtils.showToast("号码为空");
		}else{
			// ACTION_CALL places the call directly rather than opening the dialer; a failure to
			// start it is caught and ignored.
			Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNum));
			try {
				Navigator.startActivityIntent(activity, intent);
			} catch (Exception e) {
			}
		}
	}
}
