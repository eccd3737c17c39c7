/*
 * Creates request events, each stamped with the next packet ID from a process-wide counter that
 * wraps back to 1 after Integer.MAX_VALUE.
 */
package com.wellebex.armo.sdk.common.event;

import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;

/**
 * 事件工厂：每个新事件是一个请求，带一个新的包号(事件ID)
 */
public class EventFactory {

	/**
	 * Shared by all threads and changed only under the class lock in nextPacketId.
	 */
	private static int sPacketId = 0;

	private static synchronized int nextPacketId() {
		sPacketId++;
		// 包号0留给服务器的推送
		if (sPacketId <= 0) {
			sPacketId = 1;
		}
		return sPacketId;
	}

	public static INetworkEvent getEvent() {
		CommonEvent event = new CommonEvent();
		event.setEventType(CommonEvent.EVENT_TYPE_REQUEST);
		// Stored as attribute "11", which getEventId reads.
		event.setIntegerAttributeValue(CommonEvent.TAG_PACKET_ID, nextPacketId());
		return event;
	}
}
