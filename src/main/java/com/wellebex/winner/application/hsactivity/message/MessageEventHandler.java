/*
 * Routes network replies for the message center back to the activity by function id. List replies
 * go to onMessageListReceived, and content replies with rows go to showMessageContent. Error
 * replies are routed the same way and then their error text is shown as a toast.
 */
package com.wellebex.winner.application.hsactivity.message;

import android.os.Message;

import com.wellebex.armo.sdk.common.busi.message.MsgContentQuery;
import com.wellebex.armo.sdk.common.busi.message.MsgListQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.util.NetworkEventHandler;
import com.wellebex.winner.util.StringUtils;

class MessageEventHandler extends NetworkEventHandler {
	final MessageCenterActivity activity;

	MessageEventHandler(MessageCenterActivity activity) {
		this.activity = activity;
	}

	@Override
	protected void showErrorInfo(INetworkEvent event) {
		// Even a failed list reply rebuilds the list from its message body before the error is
		// toasted.
		if (event.getFunctionId() == MsgListQuery.FUNCTION_ID) {

			activity.onMessageListReceived(event);
		} else if (event.getFunctionId() == MsgContentQuery.FUNCTION_ID) {
			MsgContentQuery contentQuery = new MsgContentQuery(
					event.getMessageBody());
			// A content reply without rows opens nothing.
			if (contentQuery.getRowCount() > 0) {
				activity.showMessageContent(contentQuery.getMsgContent(), false);
			}
		}
		String errorInfo = event.getErrorInfo();
		StringUtils.showToast(errorInfo);
		onRequestEnd();
	}

	@Override
	public void onSuccess(Message msg) {
		if (msg == null) {
			return;
		}
		Object obj = msg.obj;
		if (obj instanceof INetworkEvent) {
			INetworkEvent networkEvent = (INetworkEvent) obj;
			if (networkEvent.getFunctionId() == MsgListQuery.FUNCTION_ID) {

				activity.onMessageListReceived(networkEvent);
			} else if (networkEvent.getFunctionId() == MsgContentQuery.FUNCTION_ID) {
				MsgContentQuery contentQuery = new MsgContentQuery(
						networkEvent.getMessageBody());
				if (contentQuery.getRowCount() > 0) {
					activity.showMessageContent(contentQuery.getMsgContent(),
							networkEvent.getEventId() == activity.pendingRequestId);
					activity.pendingRequestId = -1;
				}
			}
		}
	}

	@Override
	public void onRequestEnd() {

	}

}
