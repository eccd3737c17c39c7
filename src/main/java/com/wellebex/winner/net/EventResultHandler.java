/*
 * Sits between the network manager and a caller's Handler. Each reply event first updates the
 * session token kept in TradeNetwork, then a copy of the message goes to the wrapped target
 * handler. TradeNetwork.postEventWhenReady and ConnectStatusListener create one for each posted
 * trade event, on the target's looper.
 */
package com.wellebex.winner.net;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.navigation.ActivityStack;
import com.wellebex.winner.application.navigation.Navigator;
import com.wellebex.winner.util.ActivityNavigator;
import com.wellebex.winner.util.StringUtils;

class EventResultHandler extends Handler {
	private Handler targetHandler;

	public EventResultHandler(Handler targetHandler,
			Looper looper) {
		super(looper);
		this.targetHandler = targetHandler;
	}
	
	/**
	 * Clears the stored token and session, navigates the top activity to "1-4", then opens the
	 * login page with SHOW_TOKEN_ERROR set.
	 */
	private void showTokenError() {
		TradeNetwork.setToken(null);
		Activity activity = ActivityStack.getInstance().getTopActivity();
		Navigator.navigateTo(activity, "1-4");
		WinnerApplication.getInstance().getStorage().clearSession();
		Intent intent = new Intent();
		intent.putExtra("SHOW_TOKEN_ERROR", true);
		ActivityNavigator.openPageWithLogin(activity, null, intent);
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg == null || msg.obj == null || !(msg.obj instanceof INetworkEvent)) {
			return;
		}
		INetworkEvent event = (INetworkEvent) msg.obj;
		// A nonzero return code with this error number drops the session. Otherwise any non-empty
		// token in the reply replaces the stored one, so later sendPacket calls carry it.
		if (event.getReturnCode() != 0 && "-20121012".equals(event.getErrorNo())) {
			showTokenError();
		} else {
			String newToken = event.getToken();
			if(!StringUtils.isEmpty(newToken)) {
				TradeNetwork.setToken(newToken);
			}
		}
		// The copy is forwarded even after showTokenError, so the caller still receives the failed
		// event.
		if(targetHandler != null) {
			Message targetMsg = targetHandler.obtainMessage();
			targetMsg.copyFrom(msg);
			targetHandler.sendMessage(targetMsg);
		}
	}
}
