/*
 * Displays a network event's error text in an information alert on the handler's activity. It is
 * wrapped as a Runnable so the dialog can be shown from the UI thread.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.app.AlertDialog;

import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;

class ErrorInfoRunnable implements Runnable {
    final CancelEntrustHandler owner;
    final INetworkEvent event;
    
    ErrorInfoRunnable(CancelEntrustHandler handler,INetworkEvent event)
    {
        this.owner = handler;
        this.event = event;
    }
    
    @Override
    public void run() {
    	// With a null button listener, the confirm button only closes the alert.
    	new AlertDialog.Builder(owner.activity).setIcon(android.R.drawable.ic_menu_agenda).setMessage(event.getErrorInfo())
    	.setTitle("信息提示").setPositiveButton("确认", null).show();
    }
}
