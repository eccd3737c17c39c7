/*
 * Push subscription keyed by the service's phone number: getRequest builds the request text, and
 * onPush walks every record, notifying once per new content. lastMessage on the service carries
 * the duplicate check from one push to the next.
 */
package com.wellebex.winner.service;

import com.eno.net.push.face.PushRequest;
import com.eno.utils.TCRS;

import java.util.HashMap;
import java.util.Map;

/**
 * 短信推送订阅：按绑定的手机号订阅，收到的每条消息显示在通知栏
 */
class SmsPushMessage implements PushRequest {

	final XyMessageService service;

	SmsPushMessage(XyMessageService service) {
		this.service = service;
	}

	@Override
	public String getRequest() {
		return "tel=" + service.telephone;
	}

	@Override
	public void onPush(TCRS records) {
		// Rewinds first so the whole record set is read even if the cursor has already moved.
		records.moveFirst();
		while (!records.IsEof()) {
			String content = records.toString("content");
			String date = records.toString("date");
			// 同一条消息重复推送时只提示一次
			if (content != null && !content.equals(service.lastMessage)) {
				// Only the last content is remembered, so A, B, A notifies three times while A, A
				// notifies once.
				service.lastMessage = content;
				service.showNotification("消息", content, date);
			}
			records.moveNext();
		}
	}
}
