/*
 * Records the notice checkbox choice. In common mode it saves is_common_notice_switch_open as a
 * string; otherwise it flags the current notice id in the shared map, and a checked box stores
 * false so shouldShowNotice later skips that id.
 */
package com.wellebex.winner.application.base;

import android.widget.CompoundButton;

class NoticeCheckListener implements CompoundButton.OnCheckedChangeListener {
	final HomeNoticeDialog owner;

	NoticeCheckListener(HomeNoticeDialog owner) {
		this.owner = owner;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (owner.commonNotice) {
			if (isChecked) {
				WinnerApplication.getInstance().getSettingsManager().putSetting("is_common_notice_switch_open", "true");
			} else {
				WinnerApplication.getInstance().getSettingsManager().putSetting("is_common_notice_switch_open", "false");
			}
		} else {
			if (isChecked) {
				owner.noticeReadMap.put(owner.noticeId, false);
			} else {
				owner.noticeReadMap.put(owner.noticeId, true);
			}
		}
	}
}
