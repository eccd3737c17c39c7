/*
 * Screens replies to one-tap registration requests before QuickRegisterView sees them: accepted
 * replies go on to onNetworkEvent, and any other reply becomes a toast with its error text.
 */
package com.wellebex.winner.application.hsactivity.register.views;

import android.os.Message;

import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.util.NetworkEventHandler;

// 返回结果处理类
class QuickRegisterResultHandler extends NetworkEventHandler {

	final QuickRegisterView view;

	QuickRegisterResultHandler(QuickRegisterView view) {
		this.view = view;
	}

	/**
	 * 请求成功
	 */
	@Override
	public void onSuccess(Message msg) {
		INetworkEvent event = (INetworkEvent) msg.obj;
		// The error number is read only when the return code is non-zero; either a zero return
		// code or an error number of "0" counts as accepted.
		if (event.getReturnCode() == 0 || event.getErrorNo().equals("0")) {
			view.onNetworkEvent(event);
		} else {
			view.showToast(event.getErrorInfo());
		}
	}

	/**
	 * Empty override, so the end of a request triggers nothing here.
	 */
	@Override
	public void onRequestEnd() {
	}
}
