/*
 * Opens the detail page for a tapped row in the home info list. In the enabled data mode, the tap
 * first requires a logged-in session, a received index query and a lock flag of "1". The row is
 * then read from indexQuery. In the other mode it is read from serialNoPacket with no checks.
 * HomeInfoMessageHandler fills these fields from server replies.
 */
package com.wellebex.winner.application.widget;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.navigation.Navigator;
import com.wellebex.winner.config.trade.OrderConstants;
import com.wellebex.winner.util.ActivityNavigator;
import com.wellebex.winner.util.StringUtils;

class HomeInfoItemClickListener implements AdapterView.OnItemClickListener {
	final HomeInfoListView listView;

	HomeInfoItemClickListener(HomeInfoListView listView) {
		this.listView = listView;
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (view != null) {
			// infoDataMode picks which data source the rows come from and whether login and
			// permission are required.
			if (this.listView.infoDataMode.equals(OrderConstants.enabledFlag)) {
				// A user who is not logged in is sent to route 1-21-1 and is told to log in first.
				// The next and from ids travel with the intent, and the tap goes no further.
				if (!WinnerApplication.getInstance().getSession().isLoggedIn()) {
					Intent intent = new Intent();
					intent.putExtra("next_activity_id", "1-18");
					intent.putExtra("from_activity_id", "1-4");
					Navigator.navigateWithIntent(this.listView.getContext(), "1-21-1", intent);
					StringUtils.showMessage("请先登录");
				} else {
					// The check returns until indexQuery, which is
					// read below, has arrived.
					if (this.listView.indexQuery == null) {
						return;
					}

					// An empty lock flag means the verify reply has not granted anything, shown as
					// "未获得权限！". Any other value except "1" shows "权限不足！".
					if (this.listView.lockFlag.equals("")) {
						StringUtils.showToast(this.listView.getContext(), "未获得权限！");
						return;
					}

					if (!this.listView.lockFlag.equals("1")) {
						StringUtils.showToast(this.listView.getContext(), "权限不足！");
						return;
					}

					// Moves the query cursor to the tapped row so the getters below read that
					// row's fields.
					this.listView.indexQuery.setIndex(position);
					String indexNo = this.listView.indexQuery.getIndexNo();
					String title = this.listView.indexQuery.getTitle();
					// Date and time are joined with two spaces, for example a date D and a time T
					// become "D  T".
					String sendTime = this.listView.indexQuery.getSendDate() + "  " + this.listView.indexQuery.getSendTime();
					String summary = this.listView.indexQuery.getSummary();
					ActivityNavigator.openInfoDetail(this.listView.getContext(), summary, title, sendTime, indexNo, this.listView.indexQuery.getIndexNo(), this.listView.indexQuery.getAtattchNum());
				}
			} else {
				// In this mode the summary is passed as empty and the attachment count as "0".
				this.listView.serialNoPacket.setIndex(position);
				String serialNo = this.listView.serialNoPacket.getSerialNo();
				String title = this.listView.serialNoPacket.getTitle();
				String sendTime = this.listView.serialNoPacket.getSendDate() + "  " + this.listView.serialNoPacket.getSendTime();
				ActivityNavigator.openInfoDetail(this.listView.getContext(), "", title, sendTime, serialNo, "", "0");
				return;
			}
		}

	}
}
