/*
 * Reloads the message list whenever the title-bar checkbox toggles. Checked asks for unreceipted
 * messages only, unchecked asks for all messages, and the returned request id goes into the
 * activity field for that filter.
 */
package com.wellebex.winner.application.hsactivity.message;

import android.widget.CompoundButton;

import com.wellebex.winner.application.hsactivity.info.activity.InfoActivityState;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
	final MessageCenterActivity activity;

	CheckedChangeListener(MessageCenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Replacing the paging state drops whatever page the user had reached, and the request
		// below takes its begin index and page size from the new state.
		activity.pageHelper = new InfoActivityState();
		if (isChecked) {
			activity.checkedRequestId = TradeRequests
					.requestMsgListUnreceipted(StringUtils.getUserMobile(),
							activity.pageHelper.getBeginIndex(), activity.pageHelper.getPageSize(),
							activity.eventHandler);
		} else {
			activity.uncheckedRequestId = TradeRequests.requestMsgList(
					StringUtils.getUserMobile(), activity.pageHelper.getBeginIndex(),
					activity.pageHelper.getPageSize(), activity.eventHandler);
		}

	}

}
