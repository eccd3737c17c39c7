/*
 * Handles successful replies from the message service by their function id. A list reply becomes
 * the list view's query, its paging total and a fresh adapter. A content reply becomes the detail
 * text. View changes are posted as tasks rather than made inline, and loading is cancelled both
 * when a request ends and on success.
 */
package com.wellebex.winner.application.widget;

import android.os.Message;

import com.wellebex.armo.sdk.common.busi.message.MsgContentQuery;
import com.wellebex.armo.sdk.common.busi.message.MsgListQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.util.NetworkEventHandler;
import com.wellebex.winner.util.StringUtils;

/**
 * MessageHandler: 帮助处理从消息中心得到的消息
 */
class MessageHandler extends NetworkEventHandler {

	final HomeMessageListView listView;
	
	MessageHandler(HomeMessageListView listView) {
		this.listView = listView;
	}
	
	@Override
	public void onRequestEnd() {
		listView.cancelLoading();
	}

	@Override
	public void onSuccess(Message message) {
		listView.cancelLoading();
		INetworkEvent event = (INetworkEvent) message.obj;
		switch (event.getFunctionId()) {
		// 解析获得消息列表
		case MsgListQuery.FUNCTION_ID:
			MsgListQuery listQuery = new MsgListQuery(event
					.getMessageBody());
			// The query is stored before the adapter is built and posted, because the adapter
			// reads this field on every call.
			listView.msgListQuery = listQuery;
			listView.msgListQuery.beforeFirst();
			// The paging total is 0 when the reply has no rows, whatever its total field holds.
			listView.infoState.setTotal(StringUtils.parseInt(listView.msgListQuery.getRowCount() > 0 ? listView
					.msgListQuery.getTotalCount() : "0", 0));

			// A new adapter is made for each list reply; the posted task reads this field when it
			// runs, so the latest adapter is the one installed.
			listView.messageAdapter = new MessageAdapter(listView);
			
			/**
			 * 通过 post 在处理器所在线程中设置适配器
			 */
			post(new AdapterSetTask(this));
			
			break;
		// 解析得到详细的消息
		case MsgContentQuery.FUNCTION_ID:
			MsgContentQuery contentQuery = new MsgContentQuery(
					event.getMessageBody());
			// The content is read from the reply here and handed to the task, so the posted task
			// needs only the text.
			final String content = contentQuery.getMsgContent();
			post(new ContentShowTask(this, content));
		default:
			break;
		}
	}
}
