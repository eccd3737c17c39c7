/*
 * Handles network replies on an Android Handler. handleMessage sends a zero return code to
 * onSuccess and any other event through dispatchError, which picks a toast, a silent end or a
 * dialog by error number. Each base error path ends with onRequestEnd, which handleMessage does
 * not call after onSuccess.
 */
package com.wellebex.winner.util;

import android.os.Handler;
import android.os.Message;

import com.wellebex.armo.sdk.interfaces.error.ErrorUtils;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.navigation.ActivityStack;

public abstract class NetworkEventHandler extends Handler {

	public abstract void onSuccess(Message msg);

	public abstract void onRequestEnd();
	
	/**
	 * Null or non-numeric error numbers go to onDataError; numeric ones outside the four listed
	 * codes show the server message in a dialog.
	 */
	public void dispatchError(INetworkEvent event) {
		String errNo = event.getErrorNo();

		if (errNo != null && Tool.isNumeric(errNo)) {
			switch (Integer.parseInt(errNo)) {
			case -10500:
			case -10400:
				Tool.showToast(ErrorUtils.getErrorInfoByNo(Integer.parseInt(errNo)));
				onRequestEnd();
				break;
			case -10300:
			case -10200:
				onRequestEnd();
				break;

			default:
				showErrorInfo(event);
				break;
			}
		} else {
			onDataError(event);
		}
	}

	protected void showErrorInfo(INetworkEvent event) {

		String errMessage = event.getErrorInfo();
		// A failure getting or showing the message is caught, so onRequestEnd still runs.
		try {
			if (errMessage.trim().length() != 0){
				Tool.showAlertDialog(ActivityStack.getInstance().getTopActivity(), errMessage);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		onRequestEnd();
	}

	public void onEmptyResponse() {
		Tool.showToast("无数据返回，请稍后再试！");
		onRequestEnd();
	}
	protected void onDataError(INetworkEvent event) {
		Tool.showToast("数据返回错误，请稍后再试！");
		onRequestEnd();
	}
	
	@Override
	public void handleMessage(Message msg) {
		
		// Objects that are not network events are treated like an empty reply.
		if(msg == null || msg.obj == null) {
			onEmptyResponse();
		} else if(msg.obj instanceof INetworkEvent) {
			INetworkEvent event = (INetworkEvent)msg.obj; 
			if(event.getReturnCode() != 0) {
				dispatchError(event);
			} else {
				onSuccess(msg);
			}
		} else {
			onEmptyResponse();
		}
	}

}
