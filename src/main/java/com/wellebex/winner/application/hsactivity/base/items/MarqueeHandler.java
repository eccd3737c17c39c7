/*
 * Handles messages on the looper of the thread that created it and forwards those carrying an
 * INetworkEvent to the view's announcement; other messages, or a view without an announcement yet,
 * are dropped.
 */
package com.wellebex.winner.application.hsactivity.base.items;

import android.os.Handler;
import android.os.Message;

import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;

/**
 * 把跑马灯公告的网络应答交给公告组件
 */
class MarqueeHandler extends Handler {
	final MarqueeView view;

	MarqueeHandler(MarqueeView view) {
		this.view = view;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.obj instanceof INetworkEvent && view.announcement != null) {
			view.announcement.onNetworkEvent((INetworkEvent) msg.obj);
		}
	}
}
