/*
 * Routes each network response event to the consumer's Handler. When the global dispatch flag is
 * on, it posts a Message carrying the event. Otherwise it hands the event and the handler to
 * NetworkDataWorker.
 */
package com.wellebex.armo.sdk.common.net;

import android.os.Handler;
import android.os.Message;

import com.wellebex.armo.sdk.common.config.DtkConfig;
import com.wellebex.armo.sdk.common.util.NetworkDataWorker;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.armo.sdk.interfaces.net.NetworkListener;

/**
 * 事件网络派发用的侦听器 根据配置 通过handler交给UI线程或者 交给NetworkDataWorker派发
 */
public class NetworkListenerImpl extends NetworkListener {

	private Handler handler = null;

	/**
	 * 事件网络派发 在UI线程派发时通过handler发送消息, 否则交给NetworkDataWorker处理
	 * 
	 */
	@Override
	public void onNetResponse(INetworkEvent event) {

		if (DtkConfig.getInstance().getDispatchUI()) {
			// In UI mode, events are dropped until setHandler provides a handler.
			if (handler != null) {
				Message msg = new Message();
				msg.obj = event;
				handler.sendMessage(msg);
			}
		} else {
			NetworkDataWorker.getInstance().disPatchWork(handler, event);
		}
	}

	/**
	 * 设置用于派发事件的handler
	 * 
	 * @param h
	 */
	public void setHandler(Handler h) {

		this.handler = h;

	}
}
