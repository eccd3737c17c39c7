/*
 * Shows the user's push messages in a paged pull-to-refresh list and opens a popup with each
 * message's body. Paging state lives in pageHelper, and requests go out through TradeRequests with
 * eventHandler as the callback. MessageEventHandler passes replies back to onMessageListReceived
 * and showMessageContent. msgListQuery holds the current page and currentIndex marks the row shown
 * in the popup, and the helper classes in this package read and move both. A message id found in
 * pending notification extras is opened when the next list reply arrives, or at once when a new
 * intent reaches a running activity.
 */
package com.wellebex.winner.application.hsactivity.message;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.wellebex.armo.sdk.common.busi.message.MsgListQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.application.hsactivity.base.adapter.TableAdapter;
import com.wellebex.winner.application.hsactivity.base.adapter.TextFormatter;
import com.wellebex.winner.application.hsactivity.home.components.HomeNewsComponent;
import com.wellebex.winner.application.hsactivity.info.activity.InfoActivityState;
import com.wellebex.winner.application.navigation.Navigator;
import com.wellebex.winner.application.widget.RefreshCallback;
import com.wellebex.winner.application.widget.pulllist.PullToRefreshListView;
import com.wellebex.winner.config.function.DesktopItem;
import com.wellebex.winner.broadcastReceiver.BaseBroadcastReceiver;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.NetworkEventHandler;
import com.wellebex.winner.util.StringUtils;

public class MessageCenterActivity extends AbstractActivity implements
		RefreshCallback {

	PullToRefreshListView pullListView;
	TableAdapter<MessageItemView> adapter;
	MessageDetailWindow detailWindow;
	MsgListQuery msgListQuery;
	int uncheckedRequestId;
	int checkedRequestId;
	private CheckBox checkBox;
	InfoActivityState pageHelper = new InfoActivityState();
	/**
	 * Request id of a content request started from a notification. MessageEventHandler compares
	 * reply event ids against it and resets it to -1 after a content reply that has rows.
	 */
	int pendingRequestId = -1;
	/**
	 * The text "-1" means no notification message is waiting to be opened. getCodes sets this
	 * field and onMessageListReceived clears it after acting on it.
	 */
	private String pushMsgId = "-1";
	private CompoundButton.OnCheckedChangeListener checkedChangeListener = new CheckedChangeListener(
			this);

	/**
	 * Row of msgListQuery shown in the popup, counted from 0 within the current page.
	 */
	int currentIndex;
	private AdapterView.OnItemClickListener itemClickListener = new ItemClickListener(
			this);

	MessageDetailListener pageChangeListener = new PageChangeListener(this);

	private final TextFormatter dateProvider = new CreateDateProvider(this);

	NetworkEventHandler eventHandler = new MessageEventHandler(this);

	@Override
	public void closeActivity() {
		if (detailWindow != null && detailWindow.isShowing()) {
			detailWindow.dismiss();
		}
		finish();
		Navigator.navigateTo(this, "1-4");
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		setContentView(R.layout.message_center_activity);
		pullListView = (PullToRefreshListView) findViewById(R.id.message_list);
		pullListView.setItemClickListener(itemClickListener);
		pullListView.setOnRefreshListener(this);
		getCodes();
	}

	@Override
	public void onRefresh() {
		if (pageHelper.hasPrevPage()) {
			pageHelper.prevPage();
			initMoreMenuDialog();
		}
	}

	@Override
	public void onRefreshFinished() {

		if (pageHelper.hasNextPage()) {
			pageHelper.nextPage();
			initMoreMenuDialog();
		}
	}

	@Override
	protected void initTitleBar() {
		super.initTitleBar();
		LinearLayout container = (LinearLayout) findViewById(R.id.title_button_layout);
		container.setVisibility(View.VISIBLE);
		checkBox = new CheckBox(this);
		container.addView(checkBox, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		checkBox.setButtonDrawable(R.drawable.checkbox_selector_message_status);
		checkBox.setOnCheckedChangeListener(checkedChangeListener);
		ViewGroup.LayoutParams params = searchButton.getLayoutParams();
		params.width = 1;
		params.height = 1;
		searchButton.setLayoutParams(params);
		searchButton.setVisibility(View.INVISIBLE);
	}

	@Override
	public CharSequence getTitleText() {
		DesktopItem item = WinnerApplication.getInstance()
				.getDbManager().getPageItems().get("1-22");
		if (item != null) {
			return item.getName();
		}
		return "消息中心";
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// activity销毁时，若仍有pushReceiptStatus为"0"的消息，则设置通知标志
		if (msgListQuery == null) {
			return;
		}
		// beforeFirst resets the cursor so that nextRow visits every row; the scan stops at the
		// first row whose status is "0".
		msgListQuery.beforeFirst();
		while (msgListQuery.nextRow()) {
			if (!"0".equals(msgListQuery.getPushReceiptStatus())) {
				continue;
			} else {
				HomeNewsComponent.hasNotification = true;
				return;
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean isKeyCodeDown = true;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (detailWindow != null && detailWindow.isShowing()) {
				detailWindow.dismiss();
			} else {
				finish();
				Navigator.navigateTo(this, "1-4");
			}
		} else {
			isKeyCodeDown = super.onKeyDown(keyCode, event);
		}
		return isKeyCodeDown;
	}

	// 1.来自通知的请求
	// 2.activity已经开启
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		getCodes();
		// Only a real message id triggers the content request and the receipt; "-1" means no
		// message id was found in pending extras.
		if (!pushMsgId.equals("-1")) {
			synchronized (eventHandler) {
				pendingRequestId = requestMessageContent(pushMsgId);
			}
			// 推送消息被点击后，pushReceiptStatus需要改变并发送给服务器
			TradeRequests.requestMsgReceipt(StringUtils.getUserMobile(), pushMsgId,
					eventHandler);
		}

	}

	@Override
	protected void onResume() {
		// setChecked(false) fires CheckedChangeListener only if the box was checked. The list
		// request below is sent in every case, using the current pageHelper.
		super.onResume();
		checkBox.setChecked(false);
		uncheckedRequestId = TradeRequests.requestMsgList(StringUtils.getUserMobile(),
				pageHelper.getBeginIndex(), pageHelper.getPageSize(), eventHandler);
	}

	/**
	 * Takes pending notification extras at most once. It resets pushMsgId to "-1" and replaces it
	 * with the msg_id integer as text only when non-empty extras are waiting; for example, msg_id
	 * 57 becomes "57".
	 */
	private void getCodes() {
		pushMsgId = "-1";
		if (BaseBroadcastReceiver.hasPendingExtras()) {
			Bundle extras = BaseBroadcastReceiver.takePendingExtras();
			if (extras == null) {
				Log.e("processMessageData", "KEY_MSG_ID is null");
				return;
			}
			if (extras.isEmpty()) {
				Log.e("processMessageData", "bundle.isEmpty()");
				return;
			} else {
				pushMsgId = extras.getInt("msg_id") + "";
			}
		}
	}

	// 1.更新pushReceiptStatus的值
	// 2.发送"0"至"3"的请求，否则重复点击listItem会一直发送消息
	final void onBottomReached() {
		// Acts on the row msgListQuery currently points at, so every caller must call setIndex
		// first.
		if (msgListQuery.getPushReceiptStatus().equals("0")) {
			TradeRequests.requestMsgReceipt(StringUtils.getUserMobile(),
					msgListQuery.getPushMsgId(), eventHandler);
		}
		msgListQuery.setPushReceiptStatus("3");
		// A list reply also calls this, on the network thread, so the redraw is posted.
		runOnUiThread(new NotifyListRunnable(this));
	}

	/**
	 * Enables next only when a row follows currentIndex and prev only when one precedes it. With 5
	 * rows, index 4 disables next and index 0 disables prev. detailWindow must already exist.
	 */
	final void shouldHideHome() {
		if (currentIndex < msgListQuery.getRowCount() - 1) {
			detailWindow.setNextEnabled(true);
		} else {
			detailWindow.setNextEnabled(false);
		}
		if (currentIndex > 0) {
			detailWindow.setPrevEnabled(true);
		} else {
			detailWindow.setPrevEnabled(false);
		}
	}

	private void initMoreMenuDialog() {
		// Reloads the page pageHelper points at with the filter the checkbox shows: unreceipted
		// messages when checked, all messages otherwise.
		if (checkBox.isChecked()) {

			checkedRequestId = TradeRequests.requestMsgListUnreceipted(
					StringUtils.getUserMobile(), pageHelper.getBeginIndex(), pageHelper.getPageSize(),
					eventHandler);
		} else {
			uncheckedRequestId = TradeRequests.requestMsgList(StringUtils.getUserMobile(),
					pageHelper.getBeginIndex(), pageHelper.getPageSize(), eventHandler);
		}
	}

	void onMessageListReceived(INetworkEvent event) {
		// Each list reply rebuilds both the adapter and msgListQuery, so row indexes from the
		// previous page no longer apply.
		pullListView.onRefreshCompleteSafe();
		adapter = new TableAdapter<MessageItemView>(this,
				MessageItemView.class);
		msgListQuery = new MsgListQuery(event.getMessageBody());
		// The total comes from the reply's total count only when the page has rows, parsed with 0
		// as the fallback. An empty page gives 0, which pageHelper uses to decide whether further
		// pages exist.
		pageHelper
				.setTotal(msgListQuery.getRowCount() > 0 ? StringUtils.parseInt(msgListQuery.getTotalCount(), 0)
						: 0);
		adapter.setDataWithFormatter(msgListQuery, dateProvider);
		// The list view is updated on the UI thread because this method runs from network
		// callbacks.
		runOnUiThread(new RefreshListRunnable(this));
		if (pushMsgId.equals("-1")) {
			return;
		} else {
			// For a waiting notification message, the body is requested and, if the id is on this
			// page, that row's receipt is updated. pushMsgId is then reset so that later list
			// replies do not open it again.
			requestMessageContent(pushMsgId);
			msgListQuery.beforeFirst();
			while (msgListQuery.nextRow()) {
				if (msgListQuery.getPushMsgId().equals(pushMsgId)) {
					// 推送消息被点击后，pushReceiptStatus需要改变并发送给服务器
					onBottomReached();
					break;
				}
			}
			pushMsgId = "-1";
		}
	}

	void showMessageContent(String contentId, boolean pending) {
		// Builds or updates the popup on the UI thread with the given body, for the row at
		// currentIndex.
		runOnUiThread(new ShowDetailRunnable(this, contentId));
	}

	/**
	 * Returns the request id so a caller can match the reply's event id, as onNewIntent does
	 * through pendingRequestId.
	 */
	final int requestMessageContent(String msgId) {
		return TradeRequests.requestMsgContent(msgId, eventHandler);
	}
}
