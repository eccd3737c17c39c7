/*
 * Shows a message body in the activity's popup on the UI thread. It creates and sizes the popup
 * the first time, and shows it again if it was dismissed. It then sets the paging buttons and
 * fills position, title and date from the msgListQuery row at currentIndex.
 */
package com.wellebex.winner.application.hsactivity.message;

import android.view.Gravity;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.util.StringUtils;

class ShowDetailRunnable implements Runnable {
	final MessageCenterActivity activity;
	final String msgContent;

	ShowDetailRunnable(MessageCenterActivity activity, String msgContent) {
		this.activity = activity;
		this.msgContent = msgContent;
	}

	@Override
	public void run() {
		// On first use, the popup is sized 300 by 440 dp, centred over the decor view and wired to
		// the activity's page listener.
		if (activity.detailWindow == null) {
			activity.detailWindow = new MessageDetailWindow(activity);
			activity.detailWindow
					.setDetailListener(activity.pageChangeListener);
			activity.detailWindow
					.setHeight(StringUtils.dpToPx(440.0F));
			activity.detailWindow.setWidth(StringUtils
					.dpToPx(300.0F));
			activity.detailWindow.setBackgroundDrawable(activity.getResources()
					.getDrawable(R.drawable.transparent));
			activity.detailWindow.showAtLocation(activity.getWindow()
					.getDecorView(), Gravity.CENTER, 0, 0);
			activity.detailWindow.setOutsideTouchable(true);
			activity.detailWindow.setTouchable(true);
		} else {
			// A reused popup is shown again only when it is not showing; an exception while
			// showing is caught and the text below is still filled in.
			if (!activity.detailWindow.isShowing()) {
				try {
					activity.detailWindow.showAtLocation(activity.getWindow()
							.getDecorView(), Gravity.CENTER, 0, 0);
				} catch (Exception e) {
				}
			}
		}
		activity.shouldHideHome();
		// The position is shown one-based: currentIndex 2 of 7 rows reads "3/7".
		int currentPosition = activity.currentIndex + 1;
		int total = activity.msgListQuery.getRowCount();
		activity.detailWindow.setNumberText(currentPosition + "/" + (total));
		// The cursor is set again because other code walks msgListQuery, such as the notification
		// row scan in onMessageListReceived.
		activity.msgListQuery.setIndex(activity.currentIndex);
		activity.detailWindow.setTitleText(activity.msgListQuery
				.getPushMsgTitle());
		activity.detailWindow.setDateText(activity.msgListQuery.getCreateDate());
		activity.detailWindow.setContentIdText(msgContent);
	}
}
